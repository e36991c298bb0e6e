/*
 * Drives several screens of the technician app under Robolectric against a local StandInServer,
 * with the login that HomeTest.loginTechnician sets up before each test. Each test opens a screen
 * and uses waitWhile to wait until the server's data reaches the views. It then taps as a user
 * would and checks the UI. Where the result is stored on the server, it also checks the server's
 * own answer. The photo test skips the screens and drives PhotoPreviewAdapter directly to reach
 * the full-screen preview.
 */
package com.weltezo.app.module.home;

import static com.weltezo.app.module.home.HomeTest.next;
import static com.weltezo.app.module.home.HomeTest.send;
import static com.weltezo.app.module.home.HomeTest.waitWhile;
import static com.weltezo.app.module.home.HomeTest.withText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.weltezo.app.R;
import com.weltezo.app.module.common.activity.ImagePreviewActivity;
import com.weltezo.app.module.home.activity.GoodsDetailActivity;
import com.weltezo.app.module.home.adapter.OrderListAdapter;
import com.weltezo.app.module.mine.activity.CommentManageActivity;
import com.weltezo.app.module.mine.activity.OrderHistoryActivity;
import com.weltezo.app.module.mine.activity.PlatformNoticeActivity;
import com.weltezo.app.module.web.BrowserActivity;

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
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import app.adapter.PhotoPreviewAdapter;
import server.StandInServer;

/** The order detail with blocking the customer, order history, comments on me, notices, photo preview. */
@RunWith(RobolectricTestRunner.class)
public class OrderRecordsTest {

    /**
     * A new server for each test, started through the login in setUp and stopped in tearDown.
     */
    private StandInServer server;
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() throws Exception {
        server = HomeTest.loginTechnician();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void theCustomerIsBlockedAndUnblockedFromTheOrderDetail() throws Exception {
        GoodsDetailActivity.start(app, "3003", false);
        GoodsDetailActivity detail = next(GoodsDetailActivity.class);
        TextView status = detail.findViewById(R.id.user_status_tv);
        // The customer name appears only once the order detail response has been applied, so the
        // test waits for it before tapping the block icon.
        waitWhile(() -> ((TextView) detail.findViewById(R.id.user_name_value_tv)).getText().length() == 0);
        detail.findViewById(R.id.black_iv).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.input)).setText("多次爽约");
        dialog.findViewById(R.id.submit).performClick();
        // The status text changes only after the server answers the block request, so it is polled
        // rather than asserted at once.
        waitWhile(() -> !"申请中".contentEquals(status.getText()));
        assertEquals("申请中", status.getText().toString());

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2)); // past the repeated-click guard
        detail.findViewById(R.id.black_iv).performClick();
        // This second tap brings a confirmation dialog instead of the reason form; its button is
        // found by exact text anywhere under the dialog's decor view.
        withText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定").performClick();
        waitWhile(() -> !"已撤销".contentEquals(status.getText()));
        assertEquals("已撤销", status.getText().toString());
    }

    @Test
    public void orderHistoryListsFinishedOrdersAndDeletesOne() throws Exception {
        OrderHistoryActivity history = Robolectric.buildActivity(OrderHistoryActivity.class).setup().get();
        OrderListAdapter orders = (OrderListAdapter) ((RecyclerView) history.findViewById(R.id.rv_order_list)).getAdapter();
        // The history list fills asynchronously, so the test waits until the adapter holds data.
        waitWhile(() -> orders.getData().isEmpty());
        // ids() sorts the ids, so the comparison does not depend on the order the adapter keeps.
        assertEquals(Arrays.asList(3010, 3011, 3012, 3013), ids(orders));
        // Calls the card's delete callback directly with position 2 and the order whose id is
        // 3012, rather than tapping the card's own button.
        HomeTest.cardActions(orders).onDeleteClick(2, HomeTest.order(orders, 3012));
        withText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定").performClick();
        // The card leaves the adapter only after the server accepts the delete; the toast is
        // checked after that.
        waitWhile(() -> ids(orders).contains(3012));
        assertEquals("删除成功", ShadowToast.getTextOfLatestToast());
        assertEquals(Arrays.asList(3010, 3011, 3013), ids(orders));
    }

    @Test
    public void customersCommentsOnMeLeadToTheirOrders() throws Exception {
        CommentManageActivity comments = Robolectric.buildActivity(CommentManageActivity.class).setup().get();
        RecyclerView list = comments.findViewById(R.id.comment_list);
        // A view holder for position 0 exists only once the first row is laid out, which needs the
        // comment list to have arrived.
        waitWhile(() -> list.findViewHolderForAdapterPosition(0) == null);
        assertEquals(2, ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData().size());
        View newest = list.findViewHolderForAdapterPosition(0).itemView;
        assertTrue(withText(newest, "手法专业，很准时。") != null);
        // Tapping the comment row opens the order it belongs to; the order id 3011 is read from
        // the started intent's "orderId" extra.
        newest.performClick();
        GoodsDetailActivity detail = next(GoodsDetailActivity.class);
        assertEquals("3011", detail.getIntent().getStringExtra("orderId"));
    }

    @Test
    public void aNoticeOpenedFromTheHistoryIsMarkedRead() throws Exception {
        PlatformNoticeActivity notices = Robolectric.buildActivity(PlatformNoticeActivity.class).setup().get();
        RecyclerView list = notices.findViewById(R.id.rv_notice_list);
        waitWhile(() -> list.findViewHolderForAdapterPosition(0) == null);
        View newest = list.findViewHolderForAdapterPosition(0).itemView;
        assertTrue(withText(newest, "平台服务规范更新") != null);
        newest.performClick();
        // Only the started intent is checked; the BrowserActivity itself is never built.
        assertEquals(BrowserActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
        // The read mark reaches the server asynchronously, so the unread list is fetched again
        // until the opened title leaves it.
        waitWhile(() -> unread().contains("平台服务规范更新"));
        String unread = unread();
        // The body is the failure message; the other notice must still be unread, which shows that
        // only the opened one was marked.
        assertTrue(unread, !unread.contains("平台服务规范更新") && unread.contains("五一活动通知"));
    }

    @Test
    public void aTappedPhotoOpensFullScreenAndClosesOnTap() throws Exception {
        // The adapter gets two photo URLs on the server, and a bare FrameLayout is the parent for
        // creating the holder.
        PhotoPreviewAdapter photos = new PhotoPreviewAdapter(app, Arrays.asList(server.baseUrl() + "static/a.png", server.baseUrl() + "static/b.png"));
        PhotoPreviewAdapter.PhotoViewHolder holder = photos.onCreateViewHolder(new FrameLayout(app), 0);
        // Binding position 1 puts the second photo, b.png, behind the tapped image.
        photos.onBindViewHolder(holder, 1);
        holder.imageView.performClick();
        ImagePreviewActivity preview = next(ImagePreviewActivity.class);
        // The preview receives only the tapped photo: its list starts with b.png, and the pager
        // below has exactly one page.
        assertEquals(server.baseUrl() + "static/b.png", preview.getIntent().getStringArrayListExtra("imageList").get(0));
        ViewPager pager = preview.findViewById(R.id.vp_image_preview_pager);
        assertEquals(1, pager.getAdapter().getCount());
        pager.getChildAt(0).performClick();
        assertTrue(preview.isFinishing());
    }

    /**
     * Turns the checked IOException into an AssertionError, so the method can sit inside a
     * waitWhile condition and a network failure still fails the test.
     */
    private String unread() {
        try {
            return send(server, "GET", "api/notice/listNoticeNotRead");
        } catch (java.io.IOException e) {
            throw new AssertionError(e);
        }
    }

    /**
     * Order ids sorted ascending, so an adapter holding 3013 then 3010 gives [3010, 3013].
     */
    private static java.util.List<Integer> ids(OrderListAdapter orders) {
        return orders.getData().stream().map(o -> o.getId()).sorted().collect(Collectors.toList());
    }
}
