/*
 * Drives ClockService under Robolectric against a local HTTP server that holds a logged-in
 * technician's orders, and checks what one order poll produces: the order-count float with the
 * new-order sound and vibration, or the in-service countdown float with its single five-minute
 * alert. setUp points the app's base URL and auth header at that server and records every
 * ShadowMediaPlayer created, so lastSound reads the newest sound's resource id. Each test calls
 * fetchOrders itself, then uses waitWhile until the asynchronous answer has changed the service's
 * fields.
 */
package com.weltezo.app.service;

import static com.weltezo.app.TestSession.waitWhile;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.os.Vibrator;
import android.widget.TextView;

import com.hjq.http.EasyConfig;
import com.weltezo.app.R;
import com.weltezo.app.manager.UserManager;
import com.weltezo.app.mode.technician.MainActivity;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowMediaPlayer;

import app.config.AppConfig;
import server.StandInServer;

/** ClockService's poll raises the new-order alert and float, and the in-service countdown float. */
@RunWith(RobolectricTestRunner.class)
public class ClockServiceTest {

    private StandInServer server;
    private String token;
    private ServiceController<ClockService> controller;
    private final List<ShadowMediaPlayer> players = new ArrayList<>();

    @Before
    public void setUp() throws Exception {
        // The server is started on port 0, so every URL is taken from baseUrl() afterwards rather
        // than from a fixed port.
        server = StandInServer.start(0);
        AppConfig.setBaseUrl(server.baseUrl());
        // The same token is saved as a massagist login, sent by EasyConfig on the app's requests,
        // and sent by put, so every route reaches the server as user 1001.
        token = server.tokenFor("13800000001", null);
        UserManager.getInstance().saveLogin("1001", token, 0, UserManager.ROLE_MASSAGIST, false, "13800000001");
        EasyConfig.getInstance().addHeader("Authorization", token);
        // Without a MediaInfo for a data source, ShadowMediaPlayer refuses it, so any sound
        // resource the service plays is accepted here.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo());
        // Players are appended in creation order, which lets lastSound and the five_min count see
        // both which sound played and how often.
        ShadowMediaPlayer.setCreateListener((player, shadow) -> players.add(shadow));
        // These are static fields of ClockService, so they are zeroed here and not left to a new
        // service instance; the waits below rely on remainingMillis starting at 0.
        ClockService.remainingMillis = 0;
        ClockService.totalMillis = 0;
    }

    @After
    public void tearDown() {
        // controller stays null when a test fails before startService.
        if (controller != null) {
            controller.destroy();
        }
        server.stop();
    }

    @Test
    public void aNewOrderPlaysTheAlertAndShowsTheFloatingCount() throws Exception {
        // the in-service order 3006 ends, so the float shows the order count; 3002 still waits for acceptance
        put("api/order/", "{\"orderId\":3006,\"orderStatus\":7}");
        Application app = RuntimeEnvironment.getApplication();
        // MainActivity.start only records the launch intent; building the activity from that
        // intent runs it, and its setup requests ClockService, which Robolectric records but does
        // not run.
        MainActivity.start(app);
        Robolectric.buildActivity(MainActivity.class, shadowOf(app).getNextStartedActivity()).setup();
        Intent started = shadowOf(app).getNextStartedService();
        assertEquals(ClockService.class.getName(), started.getComponent().getClassName());
        ClockService service = startService(started);

        // The poll answers asynchronously, so orderCount stays 0 until the answer arrives.
        service.fetchOrders();
        waitWhile(() -> service.orderCount == 0);
        assertEquals(9, service.orderCount);
        // The count is read from the percent view inside the order window's content view, and must
        // match orderCount as text.
        TextView count = ClockService.getOrderWindow(service).getContentView().findViewById(R.id.percent);
        assertEquals("9", count.getText().toString());
        assertEquals(R.raw.new_indent, lastSound());
        assertTrue(shadowOf((Vibrator) app.getSystemService(Context.VIBRATOR_SERVICE)).isVibrating());
    }

    @Test
    public void theInServiceOrderShowsTheCountdownFloatAndAlertsAtFiveMinutesAfterTheNewOrderAlert() throws Exception {
        ClockService service = startService(new Intent(RuntimeEnvironment.getApplication(), ClockService.class));
        service.fetchOrders();
        waitWhile(() -> service.timeText == null || ClockService.remainingMillis == 0);
        // With an order still in service, the countdown float replaces the order window, so none
        // exists.
        assertNull(ClockService.getOrderWindow(service));
        assertEquals(R.raw.new_indent, lastSound()); // order 3002 waits for acceptance
        long left = ClockService.remainingMillis;
        // order 3006 started 30 minutes ago
        assertTrue(String.valueOf(left), left > Duration.ofMinutes(5).toMillis());
        // Idles up to three seconds before the five-minute mark: with left = 1,800,000 ms this
        // idles 1,800,000 − 300,000 − 3,000 = 1,497,000 ms, leaving 303 s, so the last sound must
        // still be the new-order one.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(left - Duration.ofMinutes(5).toMillis() - 3000));
        assertEquals(R.raw.new_indent, lastSound());
        // Five more seconds bring the remaining time to about 298 s, below five minutes, so
        // five_min is now the newest sound and the text reads 00:04:xx.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        assertEquals(R.raw.five_min, lastSound());
        assertTrue(service.timeText.getText().toString().startsWith("00:04:"));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(1)); // further ticks, the alert long over
        // Exactly one five_min player in the whole list shows the alert fires once, when the mark
        // is crossed, not on each later tick.
        assertEquals(1, players.stream().filter(p -> p.getSourceResId() == R.raw.five_min).count());
    }

    @Test
    public void withoutAnOrderInServiceTheCountdownFloatGivesWayToTheCount() throws Exception {
        ClockService service = startService(new Intent(RuntimeEnvironment.getApplication(), ClockService.class));
        service.fetchOrders();
        waitWhile(() -> service.timeText == null || ClockService.remainingMillis == 0);
        // Status 7 ends order 3006 on the server, so the second poll finds no order in service.
        put("api/order/", "{\"orderId\":3006,\"orderStatus\":7}");
        service.fetchOrders();
        waitWhile(() -> ClockService.getOrderWindow(service) == null);
        assertNotNull(ClockService.getOrderWindow(service));
        assertTrue(ClockService.getOrderWindow(service).isShowing());
    }

    private ClockService startService(Intent intent) {
        // create() runs only onCreate; the controller is kept so tearDown can destroy the service.
        controller = Robolectric.buildService(ClockService.class, intent).create();
        return controller.get();
    }

    private int lastSound() {
        // Fails here when nothing played, instead of raising an index error.
        assertTrue(!players.isEmpty());
        return players.get(players.size() - 1).getSourceResId();
    }

    /**
     * Changes a server row through plain HttpURLConnection, outside the app's HTTP stack, with the
     * test's token. The 200 check makes a rejected change fail at once rather than as a timeout in
     * a later wait.
     */
    private void put(String path, String json) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(server.baseUrl() + path).openConnection();
        c.setRequestMethod("PUT");
        c.setDoOutput(true);
        c.setRequestProperty("Authorization", token);
        c.setRequestProperty("Content-Type", "application/json");
        try (OutputStream out = c.getOutputStream()) {
            out.write(json.getBytes(StandardCharsets.UTF_8));
        }
        assertEquals(200, c.getResponseCode());
        c.disconnect();
    }
}
