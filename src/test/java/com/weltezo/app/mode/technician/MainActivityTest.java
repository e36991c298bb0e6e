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
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.weltezo.app.TestSession;
import com.weltezo.app.R;
import com.weltezo.app.manager.UserManager;
import com.weltezo.app.module.home.activity.GoodsDetailActivity;
import com.weltezo.app.module.home.adapter.OrderListAdapter;
import com.weltezo.app.module.home.http.bean.OrderBean;
import com.weltezo.core.ui.FragmentPagerAdapter;

import java.lang.reflect.Field;
import java.util.Arrays;
import java.util.stream.Collectors;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import app.dialog.NoticeDialog;
import app.home.order.action.HomeFragment;
import app.module.technician.shop.ShopFragment;
import server.StandInServer;

/** Jobs B7, B8 and the notices: the seeded technician's home tab, moving orders forward, unread notices. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    private StandInServer server;
    private MainActivity activity;
    private OrderListAdapter orders;

    @Before
    public void setUp() throws Exception {
        server = TestSession.login("1001", "13800000001", 0, UserManager.ROLE_MASSAGIST);
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO);
        MainActivity.start(app);
        activity = Robolectric.buildActivity(MainActivity.class, shadowOf(app).getNextStartedActivity()).setup().get();
        ViewPager pager = activity.findViewById(R.id.vp_home_pager);
        FragmentPagerAdapter<?> tabs = (FragmentPagerAdapter<?>) pager.getAdapter();
        assertTrue(tabs.getItem(0) instanceof HomeFragment);
        assertTrue(tabs.getItem(1) instanceof ShopFragment);
        assertEquals(0, pager.getCurrentItem());
        RecyclerView list = tabs.getItem(0).requireView().findViewById(R.id.recyclerView);
        orders = (OrderListAdapter) list.getAdapter();
        waitWhile(() -> orders.getData().isEmpty());
    }

    @After
    public void tearDown() {
        orders.stopTimer();
        server.stop();
    }

    @Test
    public void homeTabShowsThePendingOrders() {
        // seeded orders of technician 1001 from awaiting payment (1) to finished (8)
        assertEquals(Arrays.asList(3001, 3002, 3003, 3004, 3005, 3006, 3007, 3008, 3009),
                orders.getData().stream().map(OrderBean::getId).sorted().collect(Collectors.toList()));
    }

    @Test
    public void acceptingAndDepartingMoveTheOrderOneStatusForward() throws Exception {
        OrderListAdapter.OrderOptionListener actions = optionListener();
        OrderBean[] result = new OrderBean[1];
        actions.onAcceptOrder(0, order(3002), data -> { });
        waitWhile(() -> order(3002).getOrderStatus() != 3);
        assertEquals(3, order(3002).getItemType());

        actions.onDispatch(0, order(3003), data -> { });
        waitWhile(() -> order(3003).getOrderStatus() != 4);
        assertEquals(4, order(3003).getOrderStatus());

        // order 3009 waits for an appointment time: the server refuses to move it past accepted
        actions.onDispatch(0, order(3009), data -> result[0] = data == null ? order(3009) : null);
        waitWhile(() -> result[0] == null);
        assertEquals(3, order(3009).getOrderStatus());
    }

    @Test
    public void unreadNoticesShowInTheNoticeDialogAndAreMarkedRead() throws Exception {
        waitWhile(() -> !(ShadowDialog.getLatestDialog() instanceof NoticeDialog));
        Dialog dialog = ShadowDialog.getLatestDialog();
        String content = ((TextView) dialog.findViewById(R.id.tv_content)).getText().toString();
        assertTrue(content, content.contains("平台服务规范更新") && content.contains("五一活动通知"));
        View marquee = activity.findViewById(R.id.ll_marquee);
        assertEquals(View.VISIBLE, marquee.getVisibility());
        dialog.findViewById(R.id.btn_agree).performClick();
        waitWhile(() -> marquee.getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, marquee.getVisibility());
    }

    @Test
    public void theOnlineSwitchChangesTheWorkStatus() throws Exception {
        TextView online = activity.findViewById(R.id.tv_online);
        assertEquals("休息中", online.getText().toString());
        online.performClick();
        waitWhile(() -> !"接单中".contentEquals(online.getText()));
        assertEquals("接单中", online.getText().toString());
    }

    @Test
    public void tappingACardOpensTheOrderDetail() {
        View card = new View(activity);
        card.setId(R.id.top_view);
        orders.onItemChildClick(orders, card, orders.getData().indexOf(order(3003)));
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(GoodsDetailActivity.class.getName(), next.getComponent().getClassName());
    }

    private OrderBean order(int id) {
        return orders.getData().stream().filter(o -> o.getId() == id).findFirst().orElse(null);
    }

    private OrderListAdapter.OrderOptionListener optionListener() throws Exception {
        Field field = OrderListAdapter.class.getDeclaredField("optionListener");
        field.setAccessible(true);
        OrderListAdapter.OrderOptionListener listener = (OrderListAdapter.OrderOptionListener) field.get(orders);
        assertNotNull(listener);
        return listener;
    }
}
