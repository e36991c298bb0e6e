/*
 * Checks the admin's main screen against a new StandInServer, with the seeded platform admin
 * logged in. It covers the pager's two tabs, the navigation items, the float-window service start,
 * the orders to handle, the badge count that matches them, and the reload when the list's bus tag
 * is posted. The order list fills asynchronously, so each check on its data first idles the main
 * looper until the server's answer has landed.
 */
package com.weltezo.app.mode.admin;

import static com.weltezo.app.TestSession.waitWhile;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.weltezo.app.TestSession;
import com.blankj.utilcode.util.BusUtils;
import com.project.app.helper.notice.badge.BadgeManager;
import com.weltezo.app.R;
import com.weltezo.app.manager.UserManager;
import com.weltezo.app.mode.admin.adapter.IndentManagerAdapter;
import com.weltezo.app.mode.admin.http.bean.AdminOrderBean;
import com.weltezo.app.service.FloatWindowService;
import com.weltezo.core.ui.FragmentPagerAdapter;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.stream.Collectors;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowSettings;

import app.admin.fragment.AdminMineFragment;
import app.admin.fragment.AdminOrderFragment;
import server.StandInServer;

/** The seeded admin opens AdminMainActivity and sees the orders to handle, their count on the badge; the bus tag reloads them. */
@RunWith(RobolectricTestRunner.class)
public class AdminMainActivityTest {

    private StandInServer server;

    @Before
    public void setUp() throws Exception {
        // User 2001 logs in with the admin flag 1 and the platform role; tearDown stops the
        // returned server after each test.
        server = TestSession.login("2001", "13800000002", 1, UserManager.ROLE_PLATFORM);
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void adminSeesTwoTabsAndTheOrdersToHandle() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // Overlay drawing is allowed before the screen starts; the test then expects
        // FloatWindowService to have been started.
        ShadowSettings.setCanDrawOverlays(true);
        AdminMainActivity.start(app, 1);
        Intent intent = shadowOf(app).getNextStartedActivity();
        AdminMainActivity activity = Robolectric.buildActivity(AdminMainActivity.class, intent).setup().get();

        ViewPager pager = activity.findViewById(R.id.vp_home_pager);
        FragmentPagerAdapter<?> tabs = (FragmentPagerAdapter<?>) pager.getAdapter();
        assertEquals(2, tabs.getCount());
        assertTrue(tabs.getItem(0) instanceof AdminOrderFragment);
        assertTrue(tabs.getItem(1) instanceof AdminMineFragment);
        assertEquals(0, pager.getCurrentItem());
        assertEquals(2, ((RecyclerView) activity.findViewById(R.id.rv_home_navigation)).getAdapter().getItemCount());
        assertEquals(FloatWindowService.class.getName(), shadowOf(app).getNextStartedService().getComponent().getClassName());

        RecyclerView list = tabs.getItem(0).requireView().findViewById(R.id.recyclerView);
        IndentManagerAdapter orders = (IndentManagerAdapter) list.getAdapter();
        // Waits until the first tab's list has filled from the server; waitWhile gives up after 5
        // s without failing, so the assertion below decides.
        waitWhile(() -> orders.getData().isEmpty());
        // seeded orders in the admin's platforms 101 and 102 with status 2 (paid) to 7 (to finish)
        assertEquals(Arrays.asList("QMD3002", "QMD3003", "QMD3004", "QMD3005", "QMD3006", "QMD3007", "QMD3009", "QMD3020"),
                orders.getData().stream().map(AdminOrderBean::getOrderNo).sorted().collect(Collectors.toList()));
        // The badge shows the same count as the 8 orders listed.
        assertEquals(8, BadgeManager.getInstance().getBadgeCount());
        // a row shows its assigned masseur (jishi_name, jishi_phone)
        AdminOrderBean row = orders.getData().stream().filter(o -> "QMD3020".equals(o.getOrderNo())).findFirst().get();
        assertEquals(Arrays.asList("芳芳", "13800000003"), Arrays.asList(row.getWxName(), row.getPhone()));

        // the list loads again when its bus tag is posted
        orders.setNewData(new ArrayList<>());
        BusUtils.post("admin_order_list_refresh");
        waitWhile(() -> orders.getData().isEmpty());
        // The reload brings back the same 8 orders.
        assertEquals(8, orders.getData().size());
    }
}
