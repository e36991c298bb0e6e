/*
 * Shared helpers for the home-order tests. loginTechnician starts a server and stores a technician
 * login whose token the HTTP library sends; homeOrders and cardActions reach the loaded home list
 * and its card listener. next, waitWhile and withText drive screens and find views, and send
 * reaches the server directly with the same token. waitWhile is how each step waits for server
 * answers: it alternates real sleeps, which give background HTTP threads time, with main-looper
 * time for the callbacks they post.
 */
package com.weltezo.app.module.home;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.hjq.http.EasyConfig;
import com.weltezo.app.manager.UserManager;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.weltezo.app.R;
import com.weltezo.app.mode.technician.MainActivity;
import com.weltezo.app.module.home.adapter.OrderListAdapter;
import com.weltezo.app.module.home.http.bean.OrderBean;
import com.weltezo.core.ui.FragmentPagerAdapter;

import java.io.IOException;
import java.lang.reflect.Field;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import app.config.AppConfig;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import server.StandInServer;

/** What the order-screen tests share: the seeded technician's login, waiting for HTTP, finding views. */
final class HomeTest {

    private HomeTest() {
    }

    static StandInServer loginTechnician() throws IOException {
        StandInServer server = StandInServer.start(0);
        // The server's base URL is set in the app config before the login, so the app's requests
        // go to this server.
        AppConfig.setBaseUrl(server.baseUrl());
        String token = server.tokenFor("13800000001", null);
        UserManager.getInstance().saveLogin("1001", token, 0, UserManager.ROLE_MASSAGIST, false, "13800000001");
        // The same token is saved in the user login and added as the Authorization header that
        // EasyConfig sends with each request.
        EasyConfig.getInstance().addHeader("Authorization", token);
        Application app = RuntimeEnvironment.getApplication();
        // Background location is not granted here, unlike in the Mine tab setup.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO, Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
        return server;
    }

    /** The order list of the technician's home tab, once loaded, with the unread-notice popup closed. */
    static OrderListAdapter homeOrders(MainActivity activity) throws InterruptedException {
        ViewPager pager = activity.findViewById(R.id.vp_home_pager);
        RecyclerView list = ((FragmentPagerAdapter<?>) pager.getAdapter()).getItem(0).requireView().findViewById(R.id.recyclerView);
        OrderListAdapter orders = (OrderListAdapter) list.getAdapter();
        // Waits for both the orders and the unread-notice dialog, because dismissing the latest
        // dialog on the next line needs it to exist.
        waitWhile(() -> orders.getData().isEmpty() || ShadowDialog.getLatestDialog() == null);
        ShadowDialog.getLatestDialog().dismiss();
        return orders;
    }

    /** What the buttons of the home cards call. */
    static OrderListAdapter.OrderOptionListener cardActions(OrderListAdapter orders) throws ReflectiveOperationException {
        // The listener is private in OrderListAdapter, so it is read by reflection; renaming the
        // field breaks every card test.
        Field field = OrderListAdapter.class.getDeclaredField("optionListener");
        field.setAccessible(true);
        return (OrderListAdapter.OrderOptionListener) field.get(orders);
    }

    static OrderBean order(OrderListAdapter orders, int id) {
        // Returns the first order with this id, or null when none is listed.
        return orders.getData().stream().filter(o -> o.getId() == id).findFirst().orElse(null);
    }

    /** A request straight to the server as the technician (for settings made on other screens). */
    static String send(StandInServer server, String method, String pathAndQuery) throws IOException {
        // OkHttp refuses a body on GET and requires one for methods such as POST, so all other
        // methods send an empty body.
        Request request = new Request.Builder().url(server.baseUrl() + pathAndQuery)
                .header("Authorization", server.tokenFor("13800000001", null))
                .method(method, "GET".equals(method) ? null : RequestBody.create(null, "")).build();
        try (Response response = new OkHttpClient().newCall(request).execute()) {
            return response.body().string();
        }
    }

    /** The screen the app started last, created and shown. */
    static <T extends Activity> T next(Class<T> screen) {
        // getNextStartedActivity removes the intent from the queue, so each started screen can be
        // taken only once; the class check fails when a different screen was started.
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    static void waitWhile(BooleanSupplier condition) throws InterruptedException {
        // At most 250 rounds of 20 ms each, about 5 s of wall time plus the same on the main
        // looper's clock. If the condition still holds, the loop just ends and the caller's next
        // assertion reports it.
        for (int i = 0; i < 250 && condition.getAsBoolean(); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20)); // lets layout passes and short delays run
        }
    }

    /** The first view under root showing exactly this text. */
    static View withText(View root, String text) {
        // Checks the root first, then its children in order, depth first, so the first match in
        // layout order wins.
        if (root instanceof TextView && text.contentEquals(((TextView) root).getText())) {
            return root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View found = withText(((ViewGroup) root).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
