/*
 * Checks the technician's floating ball, CoachWindowService, against the Settings switch, logout,
 * ClockService's floats and the overlay permission. Each test logs user 1001 in as a massagist
 * through TestSession.login and stops the returned server in tearDown. Robolectric only records
 * startService, so tests take the recorded intent and run create().startCommand themselves. A ball
 * counts as shown when a FloatMenuView is among the views Robolectric's WindowManager shadow
 * holds; the second test also checks that the ball carries ClockService's order count and
 * countdown while ClockService's own floats stay hidden, and that they return once the switch is
 * off.
 */
package com.weltezo.app.service;

import static com.weltezo.app.TestSession.waitWhile;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.weltezo.app.TestSession;
import com.weltezo.app.R;
import com.weltezo.app.manager.UserManager;
import com.weltezo.app.mode.technician.MainActivity;
import com.weltezo.app.module.mine.activity.SettingActivity;
import com.weltezo.app.view.FloatMenuView;
import com.weltezo.core.widget.view.SwitchButton;

import java.time.Duration;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowSettings;
import org.robolectric.shadows.ShadowWindowManagerImpl;

import server.StandInServer;

/** The technician's floating ball, switched on in Settings, shown after login with ClockService's order count and
 *  countdown in place of its floats, hidden on logout. */
@RunWith(RobolectricTestRunner.class)
public class CoachWindowServiceTest {

    private StandInServer server;

    @Before
    public void setUp() throws Exception {
        server = TestSession.login("1001", "13800000001", 0, UserManager.ROLE_MASSAGIST);
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void theBallShowsWhenSwitchedOnInSettingsAndHidesOnLogout() throws Exception {
        // With overlay drawing allowed, turning the switch on goes straight to starting the
        // service instead of asking for permission.
        ShadowSettings.setCanDrawOverlays(true);
        SettingActivity settings = Robolectric.buildActivity(SettingActivity.class).setup().get();
        ((SwitchButton) settings.findViewById(R.id.sb_switch)).setChecked(true);
        // peekNextStartedService leaves the intent in place, so getNextStartedService below still
        // returns it.
        waitWhile(() -> shadowOf(settings).peekNextStartedService() == null);
        // The switch also stores status 1 in UserManager.
        assertEquals(1, UserManager.getInstance().getFloatingWindowStatus());
        Intent started = shadowOf(settings).getNextStartedService();
        assertEquals(CoachWindowService.class.getName(), started.getComponent().getClassName());

        // startCommand(0, 1) passes no flags and start id 1, running onStartCommand after onCreate
        // as the system would.
        CoachWindowService service = Robolectric.buildService(CoachWindowService.class, started).create().startCommand(0, 1).get();
        // getInstance must return this very object, so other code reaches the running ball through
        // it.
        assertSame(service, CoachWindowService.getInstance());
        assertEquals(1, balls(service));

        settings.findViewById(R.id.btn_login_out).performClick();
        assertEquals(0, balls(service));
        // isStoppedBySelf is true only if the service called stopSelf, so logout both removes the
        // ball and ends the service.
        assertTrue(shadowOf(service).isStoppedBySelf());
    }

    @Test
    public void theBallShowsAtStartWithTheOrderCountAndCountdownInPlaceOfTheClockFloats() throws Exception {
        ShadowSettings.setCanDrawOverlays(true);
        // ClockService plays sounds during its poll; this lets the shadow accept them.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo());
        Application app = RuntimeEnvironment.getApplication(); // just logged in: the ball is switched on only on the server
        MainActivity.start(app);
        MainActivity main = Robolectric.buildActivity(MainActivity.class, shadowOf(app).getNextStartedActivity()).setup().get();
        Intent clockIntent = shadowOf(app).getNextStartedService();
        assertEquals(ClockService.class.getName(), clockIntent.getComponent().getClassName());
        // ClockService's minute poll: a waiting order (3002) and the service of order 3006, shown in its own floats
        ClockService clock = Robolectric.buildService(ClockService.class, clockIntent).create().get();
        clock.fetchOrders();
        // timeText is set once the poll has put up the countdown for order 3006.
        waitWhile(() -> clock.timeText == null);

        ((ViewPager) main.findViewById(R.id.vp_home_pager)).setCurrentItem(2); // the Mine tab's user info brings the setting
        // The ball service is requested only after the Mine tab loads, because the switch is on
        // only on the server until then.
        waitWhile(() -> shadowOf(app).peekNextStartedService() == null);
        Intent ballIntent = shadowOf(app).getNextStartedService();
        assertEquals(CoachWindowService.class.getName(), ballIntent.getComponent().getClassName());
        CoachWindowService ball = Robolectric.buildService(CoachWindowService.class, ballIntent).create().startCommand(0, 1).get();
        assertEquals(1, balls(ball));
        FloatMenuView menu = menu(ball); // at once, before the next poll
        // The ball's button tagged 订单 shows the same number as ClockService's orderCount.
        assertEquals(String.valueOf(clock.orderCount), ((TextView) menu.findViewWithTag("订单").findViewById(R.id.button_value)).getText().toString());
        // Two seconds of main-looper time let the countdown tick into the ball's 倒计时 button.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        String left = ((TextView) menu.findViewWithTag("倒计时").findViewById(R.id.button_value)).getText().toString();
        // Accepts either h:mm:ss with any number of hours or mm:ss.
        assertTrue(left, left.matches("\\d+:\\d{2}:\\d{2}|\\d{2}:\\d{2}"));
        assertNull(ClockService.getOrderWindow(clock));
        assertFalse(views(ball).contains(clock.timeText.getRootView())); // nor its countdown float

        // switched off in Settings: ClockService's own float comes back
        SettingActivity settings = Robolectric.buildActivity(SettingActivity.class).setup().get();
        ((SwitchButton) settings.findViewById(R.id.sb_switch)).setChecked(false);
        // Switching off must make ClockService build its order window again while the ball goes
        // away.
        waitWhile(() -> ClockService.getOrderWindow(clock) == null);
        assertEquals(0, balls(ball));
        assertTrue(ClockService.getOrderWindow(clock).isShowing());
    }

    @Test
    public void withoutTheOverlayPermissionTheSwitchAsksForItAndNoBallShows() {
        // Without the permission the switch shows a dialog and starts nothing.
        ShadowSettings.setCanDrawOverlays(false);
        SettingActivity settings = Robolectric.buildActivity(SettingActivity.class).setup().get();
        ((SwitchButton) settings.findViewById(R.id.sb_switch)).setChecked(true);
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        assertNull(shadowOf(settings).peekNextStartedService());

        // Even when started anyway, without an intent, the service adds no ball and stops itself.
        CoachWindowService service = Robolectric.buildService(CoachWindowService.class).create().startCommand(0, 1).get();
        assertEquals(0, balls(service));
        assertTrue(shadowOf(service).isStoppedBySelf());
    }

    private static int balls(Context context) {
        return (int) views(context).stream().filter(v -> v instanceof FloatMenuView).count();
    }

    private static FloatMenuView menu(Context context) {
        // findFirst().get() throws when no ball is shown, failing the caller.
        return (FloatMenuView) views(context).stream().filter(v -> v instanceof FloatMenuView).findFirst().get();
    }

    /**
     * Reads the views Robolectric's WindowManager shadow records as added; balls and menu filter
     * this list.
     */
    private static List<View> views(Context context) {
        WindowManager manager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        return ((ShadowWindowManagerImpl) Shadow.extract(manager)).getViews();
    }
}
