package app.admin.fragment;

import static com.weltezo.app.TestSession.waitWhile;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActivityManager;
import android.app.Application;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.hjq.http.EasyConfig;
import com.weltezo.app.R;
import com.weltezo.app.manager.UserManager;
import com.weltezo.app.mode.admin.AdminMainActivity;
import com.weltezo.app.mode.admin.activity.AdminHistoryActivity;
import com.weltezo.app.mode.admin.adapter.IndentManagerAdapter;
import com.weltezo.app.mode.admin.http.bean.AdminOrderBean;
import com.weltezo.app.module.login.activity.LoginActivity;
import com.weltezo.app.service.FloatWindowService;
import com.weltezo.core.ui.FragmentPagerAdapter;
import com.weltezo.core.widget.layout.SettingBar;

import java.util.Arrays;
import java.util.Collections;
import java.util.stream.Collectors;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowSettings;

import app.config.AppConfig;
import app.ui.admin.FloatWindowManager;
import server.StandInServer;

/** From the admin's Mine tab: balance, order history, the floating window, log out. */
@RunWith(RobolectricTestRunner.class)
public class AdminMineFragmentTest {

    private StandInServer server;
    private final Application app = RuntimeEnvironment.getApplication();
    private ActivityController<AdminMainActivity> screen;
    private AdminMainActivity activity;
    private View mine;

    @Before
    public void setUp() throws Exception {
        // Every test has its own server, and the app's base URL points at it.
        server = StandInServer.start(0);
        AppConfig.setBaseUrl(server.baseUrl());
        open("2001", "13800000002", UserManager.ROLE_PLATFORM);
    }

    /**
     * Can be called again in a test: the later login replaces screen, activity and mine.
     */
    private void open(String id, String phone, String roleCode) {
        String token = server.tokenFor(phone, roleCode);
        UserManager.getInstance().saveLogin(id, token, 1, roleCode, false, phone);
        EasyConfig.getInstance().addHeader("Authorization", token);
        // Overlay drawing is allowed so the floating window can be shown. The float test picks up
        // the service start this screen makes during setup.
        ShadowSettings.setCanDrawOverlays(true);
        AdminMainActivity.start(app, 1);
        screen = Robolectric.buildActivity(AdminMainActivity.class, shadowOf(app).getNextStartedActivity()).setup();
        activity = screen.get();
        ViewPager pager = activity.findViewById(R.id.vp_home_pager);
        pager.setCurrentItem(1);
        // Runs the queued work so the Mine tab's view exists before requireView.
        shadowOf(Looper.getMainLooper()).idle();
        mine = ((FragmentPagerAdapter<?>) pager.getAdapter()).getItem(1).requireView();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void mineTabShowsTheBalance() throws Exception {
        SettingBar accounting = mine.findViewById(R.id.sb_setting_accounting);
        // The balance arrives asynchronously; wait until the bar shows any text.
        waitWhile(() -> accounting.getRightText() == null || accounting.getRightText().length() == 0);
        assertEquals("余额：10000.00", accounting.getRightText().toString());
    }

    @Test
    public void cityAdminHasNoFinancialRecordsOrApprovals() {
        // Logs in again as a city admin; the platform admin's screen is left as it is.
        open("2002", "13800000003", UserManager.ROLE_CITY);
        assertEquals(View.GONE, mine.findViewById(R.id.sb_setting_accounting).getVisibility());
        assertEquals(View.GONE, mine.findViewById(R.id.sb_setting_accounting_approval).getVisibility());
        assertEquals(View.VISIBLE, mine.findViewById(R.id.sb_setting_order).getVisibility());
    }

    @Test
    public void orderHistoryListsTheFinishedAndCancelledOrders() throws Exception {
        mine.findViewById(R.id.sb_setting_order).performClick();
        // Skips any other activities started before the history screen.
        AdminHistoryActivity history = Robolectric.buildActivity(AdminHistoryActivity.class, next(AdminHistoryActivity.class)).setup().get();
        IndentManagerAdapter orders = (IndentManagerAdapter) ((RecyclerView) history.findViewById(R.id.rv_order_list)).getAdapter();
        waitWhile(() -> orders.getData().isEmpty());
        // seeded orders of platforms 101 and 102 that are cancelled (0) or finished and settled (8 to 10)
        assertEquals(Arrays.asList("QMD3008", "QMD3010", "QMD3011", "QMD3012", "QMD3013", "QMD3021"),
                orders.getData().stream().map(AdminOrderBean::getOrderNo).sorted().collect(Collectors.toList()));
    }

    @Test
    public void floatSwitchStopsAndStartsTheWindowWithThePendingCount() throws Exception {
        // The start intent is the one the main screen sent during setup in open.
        ServiceController<FloatWindowService> service = Robolectric.buildService(FloatWindowService.class, shadowOf(app).getNextStartedService())
                .create().startCommand(0, 1);
        assertTrue(FloatWindowManager.isShowing());
        // The running list is faked first and the screen paused and resumed, so its resume sees
        // the service running before the switch is tapped.
        running(true);
        screen.pause().resume();
        mine.findViewById(R.id.sb_switch).performClick();
        assertEquals(FloatWindowService.class.getName(), shadowOf(app).getNextStoppedService().getComponent().getClassName());
        // Robolectric only records the stop; destroying by hand runs the service's teardown, which
        // must hide the window.
        service.destroy();
        assertFalse(FloatWindowManager.isShowing());

        // Now reported as not running, so the same tap starts the service again.
        running(false);
        mine.findViewById(R.id.sb_switch).performClick();
        Intent start = shadowOf(app).getNextStartedService();
        assertEquals(FloatWindowService.class.getName(), start.getComponent().getClassName());
        // A new start id, 2, for the second start.
        service = Robolectric.buildService(FloatWindowService.class, start).create().startCommand(0, 2);
        TextView count = FloatWindowManager.showSmallWindow(app).findViewById(R.id.percent);
        // seeded orders of platforms 101 and 102 that are paid and wait for a masseur: QMD3002 and QMD3020
        waitWhile(() -> !"2".contentEquals(count.getText()));
        assertEquals("2", count.getText().toString());
        service.destroy();
    }

    @Test
    public void logoutReturnsToLoginAndClearsTheLogin() {
        mine.findViewById(R.id.btn_login_out).performClick();
        assertEquals(LoginActivity.class.getName(), next(LoginActivity.class).getComponent().getClassName());
        assertFalse(UserManager.getInstance().isLogin());
    }

    /** What the host's running-services list says about the floating window service. */
    private void running(boolean running) {
        ActivityManager.RunningServiceInfo info = new ActivityManager.RunningServiceInfo();
        info.service = new ComponentName(app, FloatWindowService.class);
        shadowOf((ActivityManager) app.getSystemService(Context.ACTIVITY_SERVICE))
                .setServices(running ? Collections.singletonList(info) : Collections.emptyList());
    }

    private Intent next(Class<?> screen) {
        Intent intent;
        // Drains the started activities until one of the wanted class turns up. If none does, the
        // assertion names the missing screen.
        do {
            intent = shadowOf(activity).getNextStartedActivity();
        } while (intent != null && !screen.getName().equals(intent.getComponent().getClassName()));
        assertTrue(screen.getSimpleName(), intent != null);
        return intent;
    }
}
