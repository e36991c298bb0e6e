/*
 * Signs in as the seeded technician, grants every runtime permission except background location,
 * and builds MainActivity until the home tab's order list has loaded. The tests drive orders
 * through OrderListAdapter's private option listener, read server rows to check status changes,
 * and wait on asynchronous answers with waitWhile and looper idling. One test follows a started
 * service through the timer dialog's long-press end into ServicesAppraiseActivity, where an
 * uploaded photo brings the order to status 8. tearDown stops the adapter's timer and then the
 * server.
 */
package com.weltezo.app.mode.technician;

import static com.weltezo.app.TestSession.waitWhile;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.hjq.permissions.XXPermissions;
import com.weltezo.app.TestSession;
import com.weltezo.app.R;
import com.weltezo.app.manager.UserManager;
import com.weltezo.app.module.home.activity.GoodsDetailActivity;
import com.weltezo.app.module.home.activity.ServicesAppraiseActivity;
import com.weltezo.app.module.home.adapter.OrderListAdapter;
import com.weltezo.app.module.home.http.bean.OrderBean;
import com.weltezo.core.ui.FragmentPagerAdapter;

import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Field;
import java.time.Duration;
import java.util.Arrays;
import java.util.stream.Collectors;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;

import app.dialog.NoticeDialog;
import app.home.order.action.HomeFragment;
import app.module.technician.shop.ShopFragment;
import server.StandInServer;

/** The seeded technician's home tab, moving orders forward, unread notices. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    private StandInServer server;
    private ActivityController<MainActivity> controller;
    private MainActivity activity;
    /**
     * Adapter of the home tab's order list; every order lookup and option call goes through it.
     */
    private OrderListAdapter orders;

    @Before
    public void setUp() throws Exception {
        server = TestSession.login("1001", "13800000001", 0, UserManager.ROLE_MASSAGIST);
        Application app = RuntimeEnvironment.getApplication();
        // Background location is left out, so the later online toggle asks only for that
        // permission.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        MainActivity.start(app);
        controller = Robolectric.buildActivity(MainActivity.class, shadowOf(app).getNextStartedActivity()).setup();
        activity = controller.get();
        ViewPager pager = activity.findViewById(R.id.vp_home_pager);
        FragmentPagerAdapter<?> tabs = (FragmentPagerAdapter<?>) pager.getAdapter();
        assertTrue(tabs.getItem(0) instanceof HomeFragment);
        assertTrue(tabs.getItem(1) instanceof ShopFragment);
        assertEquals(0, pager.getCurrentItem());
        RecyclerView list = tabs.getItem(0).requireView().findViewById(R.id.recyclerView);
        orders = (OrderListAdapter) list.getAdapter();
        // Orders load asynchronously; tests start only once the list holds data.
        waitWhile(() -> orders.getData().isEmpty());
    }

    @After
    public void tearDown() {
        // Stops the adapter's timer before the server stops.
        orders.stopTimer();
        server.stop();
    }

    @Test
    public void homeTabShowsThePendingOrders() {
        // seeded orders of technician 1001 from awaiting payment (1) to finished (8)
        assertEquals(Arrays.asList(3001, 3002, 3003, 3004, 3005, 3006, 3007, 3008, 3009),
                orders.getData().stream().map(OrderBean::getId).sorted().collect(Collectors.toList()));
        controller.pause().stop().destroy(); // leaving the app before the Mine tab was ever opened
    }

    @Test
    public void acceptingAndDepartingMoveTheOrderOneStatusForward() throws Exception {
        // Calls the listener directly instead of tapping card buttons, so no rows need to be laid
        // out.
        OrderListAdapter.OrderOptionListener actions = optionListener();
        OrderBean[] result = new OrderBean[1];
        actions.onAcceptOrder(0, order(3002), data -> { });
        // Accepting moves order 3002 to status 3, and its item type changes with it.
        waitWhile(() -> order(3002).getOrderStatus() != 3);
        assertEquals(3, order(3002).getItemType());

        actions.onDispatch(0, order(3003), data -> { });
        waitWhile(() -> order(3003).getOrderStatus() != 4);
        assertEquals(4, order(3003).getOrderStatus());

        // order 3009 waits for an appointment time: the server refuses to move it past accepted
        actions.onDispatch(0, order(3009), data -> result[0] = data == null ? order(3009) : null);
        waitWhile(() -> result[0] == null);
        // The order stays at status 3 (accepted).
        assertEquals(3, order(3009).getOrderStatus());
    }

    @Test
    public void unreadNoticesShowInTheNoticeDialogAndAreMarkedRead() throws Exception {
        // the in-service order's timer dialog may open after it: look the notice dialog up among those shown
        waitWhile(() -> ShadowDialog.getShownDialogs().stream().noneMatch(d -> d instanceof NoticeDialog));
        Dialog dialog = ShadowDialog.getShownDialogs().stream().filter(d -> d instanceof NoticeDialog).findFirst().get();
        String content = ((TextView) dialog.findViewById(R.id.tv_content)).getText().toString();
        // The failure message shows the dialog's full text; both notice titles must appear in it.
        assertTrue(content, content.contains("平台服务规范更新") && content.contains("五一活动通知"));
        View marquee = activity.findViewById(R.id.ll_marquee);
        assertEquals(View.VISIBLE, marquee.getVisibility());
        // Agreeing marks the notices read, after which the marquee hides.
        dialog.findViewById(R.id.btn_agree).performClick();
        waitWhile(() -> marquee.getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, marquee.getVisibility());
    }

    @Test
    public void homeShowsTheServersWorkStatusAndGoesOnlineWithTheLocationPermission() throws Exception {
        TextView online = activity.findViewById(R.id.tv_online);
        waitWhile(() -> !"接单中".contentEquals(online.getText())); // the seeded technician is online on the server
        assertEquals("接单中", online.getText().toString());
        // One tap while online sets the server's workStatus to 0 and shows 休息中.
        online.performClick();
        waitWhile(() -> !"休息中".contentEquals(online.getText()));
        assertEquals(0, server.row("users", 1001).get("workStatus").getAsInt());

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2)); // past the single-click interval
        online.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Going online needs only background location, because setUp granted every other
        // permission.
        Intent ask = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(Arrays.asList(Manifest.permission.ACCESS_BACKGROUND_LOCATION),
                Arrays.asList(ask.getStringArrayExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_NAMES)));
        // The label stays 休息中 until the permission result arrives.
        assertEquals("休息中", online.getText().toString());
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_BACKGROUND_LOCATION);
        // Hands the grant to the XXPermissions fragment; going online then sets workStatus to 1 on
        // the server.
        activity.getFragmentManager().findFragmentByTag(XXPermissions.PermissionFragment.class.getName())
                .onRequestPermissionsResult(0x5A5A, new String[]{Manifest.permission.ACCESS_BACKGROUND_LOCATION}, new int[]{0});
        waitWhile(() -> !"接单中".contentEquals(online.getText()));
        assertEquals(1, server.row("users", 1001).get("workStatus").getAsInt());
    }

    @Test
    public void endingTheStartedServiceOnTheTimerOpensTheSettlement() throws Exception {
        // Gives every media source empty info, so the ShadowMediaPlayer can prepare any sound the
        // timer plays.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo());
        // Starting service on order 3005 sets status 6 on the server and shows a dialog that
        // contains end_time.
        optionListener().onStartServing(0, order(3005), data -> { });
        waitWhile(() -> ShadowDialog.getShownDialogs().stream().noneMatch(d -> d.isShowing() && d.findViewById(R.id.end_time) != null));
        assertEquals(6, server.row("orders", 3005).get("orderStatus").getAsInt());
        Dialog timer = ShadowDialog.getShownDialogs().stream().filter(d -> d.findViewById(R.id.end_time) != null).findFirst().get();
        // a long press on "end" ends the service
        timer.findViewById(R.id.end_time).dispatchTouchEvent(
                MotionEvent.obtain(SystemClock.uptimeMillis(), SystemClock.uptimeMillis(), MotionEvent.ACTION_DOWN, 0, 0, 0));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        waitWhile(() -> server.row("orders", 3005).get("orderStatus").getAsInt() != 7);
        // Lets the server's answers reach the app before the looper is advanced again.
        TestSession.waitForAnswers();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)); // the settlement opens 400 ms after the answer
        assertEquals(7, server.row("orders", 3005).get("orderStatus").getAsInt());
        assertTrue(!timer.isShowing());
        // The settlement screen opens for the order that was ended.
        Intent settle = shadowOf(activity).getNextStartedActivity();
        assertEquals(ServicesAppraiseActivity.class.getName(), settle.getComponent().getClassName());
        ServicesAppraiseActivity appraise = Robolectric.buildActivity(ServicesAppraiseActivity.class, settle).setup().get();
        File photo = new File(activity.getCacheDir(), "end.png");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            // Writes a small valid PNG for the appraisal screen to upload.
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        appraise.uploadServiceImage(photo); // what the camera hands back
        waitWhile(() -> !appraise.isFinishing());
        // The upload finishes the appraisal and moves the order to status 8.
        assertEquals(8, server.row("orders", 3005).get("orderStatus").getAsInt());
    }

    @Test
    public void tappingACardOpensTheOrderDetail() {
        // A new View with the top_view id makes the adapter treat the call as a tap on the card's
        // top area.
        View card = new View(activity);
        card.setId(R.id.top_view);
        orders.onItemChildClick(orders, card, orders.getData().indexOf(order(3003)));
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(GoodsDetailActivity.class.getName(), next.getComponent().getClassName());
    }

    private OrderBean order(int id) {
        // Looked up again on each call, because a reload replaces the OrderBean objects; returns
        // null when the id is absent.
        return orders.getData().stream().filter(o -> o.getId() == id).findFirst().orElse(null);
    }

    private OrderListAdapter.OrderOptionListener optionListener() throws Exception {
        // optionListener is a private field of OrderListAdapter, so reflection with setAccessible
        // is needed to read it.
        Field field = OrderListAdapter.class.getDeclaredField("optionListener");
        field.setAccessible(true);
        OrderListAdapter.OrderOptionListener listener = (OrderListAdapter.OrderOptionListener) field.get(orders);
        assertNotNull(listener);
        return listener;
    }
}
