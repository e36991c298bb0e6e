/*
 * Runs the order actions offered on the cards of the technician's home list, each against a fresh
 * local server logged in through HomeTest. Most tests call the card listener, read by reflection,
 * directly with position 0 and an order found by id. They then follow the screens it starts with
 * next, wait for server answers with waitWhile, and check the reloaded OrderBean, the toasts or
 * the new screen. Helpers open and submit the add-item screen, find a card's view, tap with touch
 * events and write a small PNG for each upload.
 */
package com.weltezo.app.module.home;

import static com.weltezo.app.module.home.HomeTest.next;
import static com.weltezo.app.module.home.HomeTest.waitWhile;
import static com.weltezo.app.module.home.HomeTest.withText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;
import androidx.viewpager2.widget.ViewPager2;

import com.weltezo.app.R;
import com.weltezo.app.mode.technician.MainActivity;
import com.weltezo.app.module.common.http.bean.UserLocationInfo;
import com.weltezo.app.module.home.activity.AddModifyOrderActivity;
import com.weltezo.app.module.home.activity.CoachCommentActivity;
import com.weltezo.app.module.home.activity.ContactFailActivity;
import com.weltezo.app.module.home.activity.PayDetailActivity;
import com.weltezo.app.module.home.activity.ServicesAppraiseActivity;
import com.weltezo.app.module.home.activity.WxMiniDetailActivity;
import com.weltezo.app.module.home.adapter.OrderListAdapter;
import com.weltezo.app.module.home.adapter.VpTimeAdapter;
import com.weltezo.app.module.home.http.bean.OrderBean;
import com.weltezo.core.ui.FragmentPagerAdapter;
import com.weltezo.core.util.EventBus;

import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Field;
import java.time.Duration;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;
import org.robolectric.shadows.ShadowToast;

import app.home.order.action.HomeFragment;
import server.StandInServer;

/** The order jobs started from a card of the technician's home list. */
@RunWith(RobolectricTestRunner.class)
public class HomeOrderJobsTest {

    private StandInServer server;
    private MainActivity activity;
    private OrderListAdapter orders;
    /**
     * The listener that the adapter's card buttons call; invoking it directly skips finding each
     * button on a card.
     */
    private OrderListAdapter.OrderOptionListener actions;

    @Before
    public void setUp() throws Exception {
        server = HomeTest.loginTechnician();
        MainActivity.start(RuntimeEnvironment.getApplication());
        activity = next(MainActivity.class);
        orders = HomeTest.homeOrders(activity);
        actions = HomeTest.cardActions(orders);
    }

    @After
    public void tearDown() {
        orders.stopTimer();
        server.stop();
    }

    @Test
    public void arrivingUploadsThePhotoAndLeavingClosesTheOrder() throws Exception {
        // The home page itself is needed because the arrival photo upload is a method of
        // HomeFragment, not of the listener.
        HomeFragment home = (HomeFragment) ((FragmentPagerAdapter<?>) ((ViewPager) activity.findViewById(R.id.vp_home_pager)).getAdapter()).getItem(0);
        // A one-slot array lets the lambda record the callback's data, since Java does not allow a
        // local variable to be assigned inside a lambda.
        Object[] checked = new Object[1];
        actions.onConfirm(0, order(3004), data -> checked[0] = data); // the server lets the departed order arrive
        waitWhile(() -> checked[0] == null);
        home.uploadOrderPhoto(order(3004), "0", photo(), data -> { }); // what the arrival photo's result does
        waitWhile(() -> order(3004).getServiceArriveImg() == null); // the list reloaded after the answer
        // After the arrival and its photo the reloaded order must have status 5 and an image URL
        // under the server's base URL.
        assertEquals(5, order(3004).getOrderStatus());
        assertTrue(order(3004).getServiceArriveImg(), order(3004).getServiceArriveImg().startsWith(server.baseUrl()));
        actions.onComplete(0, order(3008), data -> { }); // leaving a finished order takes it off the list
        // The wait ends only when the reloaded list no longer holds order 3008.
        waitWhile(() -> order(3008) != null);
        assertEquals(null, order(3008));
    }

    @Test
    public void theAppointmentTimePickedInThePopupIsSaved() throws Exception {
        actions.onPreTimeClick(0, order(3009));
        // The popup's day pager appears after the dialog is shown, so the test waits for it before
        // reading its adapter.
        waitWhile(() -> ShadowDialog.getLatestDialog().findViewById(R.id.vp_time) == null);
        Dialog popup = ShadowDialog.getLatestDialog();
        ViewPager2 days = popup.findViewById(R.id.vp_time);
        ((VpTimeAdapter) days.getAdapter()).selectItem(1, 20); // tomorrow 10:00, within the working hours
        popup.findViewById(R.id.tv_confirm).performClick();
        // Order 3009 holds technician status 1 before saving; the wait ends when the reloaded
        // order no longer has it, and it must then be 0.
        waitWhile(() -> order(3009).getMassagistStatus() == 1);
        assertEquals(0, order(3009).getMassagistStatus());
        // Only the time part is compared, because the date depends on the day the test runs.
        assertTrue(order(3009).getBookingTime(), order(3009).getBookingTime().endsWith("10:00:00"));
    }

    @Test
    public void theVisitAddressIsChangedFromTheCard() throws Exception {
        actions.onModifyAddress(0, order(3003));
        // The dialog is taken without waiting, so onModifyAddress must show it before returning.
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.input)).setText("上海市黄浦区南京东路100号");
        dialog.findViewById(R.id.submit).performClick();
        waitWhile(() -> !"上海市黄浦区南京东路100号".equals(order(3003).getCustomerCheckAddress()));
        assertEquals("上海市黄浦区南京东路100号", order(3003).getCustomerCheckAddress());
        // A successful submit also closes the dialog.
        assertTrue(!dialog.isShowing());
    }

    @Test
    public void theCustomerIsCalledThroughThePrivacyNumber() throws Exception {
        actions.onCustomerPhoneClick(0, order(3003));
        // withText searches the dialog's whole decor view and returns null until the button
        // reading 确定 exists.
        waitWhile(() -> withText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定") == null);
        withText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定").performClick();
        waitWhile(() -> ShadowToast.getTextOfLatestToast() == null);
        String number = ShadowToast.getTextOfLatestToast();
        // The toast carries the number to dial: 170 followed by eight more digits, and it must
        // differ from the customer's own phone.
        assertTrue(number, number.matches("170\\d{8}") && !number.equals(order(3003).getCustomerPhone()));
    }

    @Test
    public void upgradingBillsWhatTheScreenShowsAndGivesThePayQrCode() throws Exception {
        AddModifyOrderActivity items = pickFirstItem(3006, "升级"); // 升级精油SPA at 368 for an order of 268
        // The screen totals only the difference: 368 − 268 = 100, shown as ￥100.0, and the pay
        // screen must bill the same amount.
        assertEquals("￥100.0", ((TextView) items.findViewById(R.id.order_money_type1_total)).getText().toString());
        PayDetailActivity pay = submit(items);
        assertEquals("您需要支付： ￥100.0", ((TextView) pay.findViewById(R.id.order_money)).getText().toString());
        // The QR image loads after the screen opens, so it is waited for.
        waitWhile(() -> ((ImageView) pay.findViewById(R.id.qr_img)).getDrawable() == null);
        assertNotNull(((ImageView) pay.findViewById(R.id.qr_img)).getDrawable());
    }

    @Test
    public void collectingPaymentOpensThePayQrOfTheOrder() throws Exception {
        submit(pickFirstItem(3006, "加钟")).findViewById(R.id.ll_pay_later).performClick(); // 加钟30分钟, 98 yuan, paid later
        // Paying later makes the server set repayment status "1", and the reloaded card then shows
        // its pay QR button.
        waitWhile(() -> !"1".equals(order(3006).getRepaymentStatus()));
        assertEquals(View.VISIBLE, card(3006).findViewById(R.id.pay_qr).getVisibility());
        actions.onPayQrClick(0, order(3006));
        waitWhile(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() == null);
        PayDetailActivity pay = next(PayDetailActivity.class);
        assertEquals("您需要支付： ￥98.0", ((TextView) pay.findViewById(R.id.order_money)).getText().toString());
        // Pressing pay success while the server still has the order unpaid must only show the
        // toast 客户尚未支付.
        pay.findViewById(R.id.btn_pay_success).performClick();
        waitWhile(() -> !"客户尚未支付".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("客户尚未支付", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void settlingShowsTheReviewQrAndFinishesTheServiceWithThePhoto() throws Exception {
        ServicesAppraiseActivity settle = settle(3007);
        waitWhile(() -> ServicesAppraiseActivity.getEvaluateUrl(settle) == null);
        String url = ServicesAppraiseActivity.getEvaluateUrl(settle);
        // The review link is built after the settle screen loads, and it must carry order id 3007
        // and the platform id.
        assertTrue(url, url.contains("yuexiang/?#/user/pages/order/evaluate?id=3007&coachId=") && url.contains("&platformId=101"));
        waitWhile(() -> ((ImageView) settle.findViewById(R.id.qr_img)).getDrawable() == null);
        tap(settle.findViewById(R.id.rb_customer_cannot_confirm)); // the customer can't confirm: the reasons open
        assertEquals(View.VISIBLE, settle.findViewById(R.id.reason_group).getVisibility());
        // Ending with no reason picked is refused with a toast.
        tap(settle.findViewById(R.id.end_server_img_icon));
        assertEquals("请选择无法确认的原因", ShadowToast.getTextOfLatestToast());
        tap(settle.findViewById(R.id.rb_customer_asleep));
        shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofSeconds(2)); // past the repeated-click guard
        // Counting the toasts shows that the next tap raises none, so opening the camera fragment
        // is its only effect.
        int toasts = ShadowToast.shownToastCount();
        tap(settle.findViewById(R.id.end_server_img_icon)); // the camera opens
        assertEquals(toasts, ShadowToast.shownToastCount());
        assertNotNull(settle.getSupportFragmentManager().findFragmentByTag("PictureOnlyCameraFragment"));
        settle.uploadServiceImage(photo()); // what the camera hands back
        waitWhile(() -> !settle.isFinishing());
        assertEquals("已完成服务，请尽快离开!", ShadowToast.getTextOfLatestToast());
        // The list reloads after the upload; the wait ends once order 3007 leaves status 7 or
        // leaves the list.
        waitWhile(() -> order(3007) != null && order(3007).getOrderStatus() == 7);
        assertEquals(8, order(3007).getOrderStatus());
        // The goods record is read straight from the server, and both its confirmation flags must
        // be "0".
        String saved = HomeTest.send(server, "GET", "api/orderGoods/byId?orderId=3007");
        assertTrue(saved, saved.contains("\"commitStatus\":\"0\"") && saved.contains("\"uncommitStatus\":\"0\""));
    }

    @Test
    public void settlingWithTheDefaultCanConfirmChoiceOpensTheCamera() throws Exception {
        ServicesAppraiseActivity settle = settle(3007);
        shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofSeconds(2)); // past the picker's repeated-click guard
        tap(settle.findViewById(R.id.end_server_img_icon)); // the customer can confirm, as the screen starts
        // The default choice needs no reason, so that toast must not be the latest one.
        assertNotEquals("请选择无法确认的原因", ShadowToast.getTextOfLatestToast());
        assertNotNull(settle.getSupportFragmentManager().findFragmentByTag("PictureOnlyCameraFragment"));
    }

    /** Settles the order from here, with its sound ready: the settle screen. */
    private ServicesAppraiseActivity settle(int orderId) throws Exception {
        // A location event is posted and the main looper is run, so its listeners have the
        // technician's position before the settle starts.
        UserLocationInfo here = new UserLocationInfo();
        here.setLat(31.2304);
        here.setLng(121.4737);
        EventBus.post("user_location_info", here);
        shadowOf(android.os.Looper.getMainLooper()).idle();
        // The settle screen plays the raw services_appraise sound; registering 1000 ms media info
        // for its resource URI lets Robolectric's media player accept that source.
        String sound = "android.resource://" + activity.getPackageName() + "/" + R.raw.services_appraise;
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(sound), new ShadowMediaPlayer.MediaInfo(1000, 0));
        java.lang.reflect.Field lastTap = com.luck.picture.lib.utils.DoubleUtils.class.getDeclaredField("lastClickTime");
        lastTap.setAccessible(true);
        lastTap.setLong(null, 0); // the picker's repeated-tap guard still holds an earlier test's clock
        actions.onSettle(0, order(orderId), data -> { });
        return next(ServicesAppraiseActivity.class);
    }

    @Test
    public void anUnreachableCustomerIsRecordedWithTheCallLogPhoto() throws Exception {
        // The no-answer button opens ContactFailActivity for the order.
        actions.onNoPhoneClick(0, order(3004));
        ContactFailActivity fail = next(ContactFailActivity.class);
        fail.uploadImage(photo());
        ((EditText) fail.findViewById(R.id.contactRecordEt)).setText("拨打三次无人接听");
        // The private imgUrl stays null until the photo upload answers, so the test polls it by
        // reflection before submitting.
        Field uploaded = ContactFailActivity.class.getDeclaredField("imgUrl");
        uploaded.setAccessible(true);
        waitWhile(() -> {
            try {
                return uploaded.get(fail) == null;
            } catch (IllegalAccessException e) {
                // A lambda cannot throw the checked IllegalAccessException, so it is wrapped in an
                // AssertionError.
                throw new AssertionError(e);
            }
        });
        fail.findViewById(R.id.phoneRecordSubmitAb).performClick();
        waitWhile(() -> !fail.isFinishing());
        assertEquals("提交成功", ShadowToast.getTextOfLatestToast());
        actions.onNoPhoneClick(0, order(3004));
        ContactFailActivity again = next(ContactFailActivity.class);
        // An order with a saved record opens with the submit button hidden; once it is hidden the
        // record has loaded, and the saved text must be back in the field.
        waitWhile(() -> again.findViewById(R.id.phoneRecordSubmitAb).getVisibility() == View.VISIBLE);
        assertEquals("拨打三次无人接听", ((EditText) again.findViewById(R.id.contactRecordEt)).getText().toString());
    }

    @Test
    public void theTechnicianReviewsTheCustomer() throws Exception {
        View card = card(3007);
        // An unreviewed order's card offers 评价客户.
        assertEquals("评价客户", ((TextView) card.findViewById(R.id.comment_server_tv)).getText().toString());
        card.findViewById(R.id.comment_server).performClick();
        CoachCommentActivity review = next(CoachCommentActivity.class);
        RecyclerView questions = review.findViewById(R.id.comment_list);
        // The third question holds the text input at position 2, so the test waits until that row
        // is laid out.
        waitWhile(() -> questions.findViewHolderForAdapterPosition(2) == null);
        review.findViewById(R.id.save).performClick();
        // Saving with nothing chosen is refused with a toast asking whether the customer
        // cooperated.
        assertEquals("请选择客户是否配合服务", ShadowToast.getTextOfLatestToast());
        withText(questions, "配合").performClick();
        withText(questions, "力度大").performClick();
        ((EditText) questions.findViewHolderForAdapterPosition(2).itemView.findViewById(R.id.input)).setText("准时开门");
        review.findViewById(R.id.save).performClick();
        waitWhile(() -> !review.isFinishing());
        assertEquals("保存成功", ShadowToast.getTextOfLatestToast());
        EventBus.post("refresh_order_list_data"); // pulling the list down
        // The reloaded order has review status 1 once the review is saved.
        waitWhile(() -> order(3007).getQmdReviewStatus() == 0);
        assertEquals(1, order(3007).getQmdReviewStatus());

        shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofSeconds(2)); // past the repeated-click guard
        View reviewed = card(3007);
        assertEquals("查看评价", ((TextView) reviewed.findViewById(R.id.comment_server_tv)).getText().toString());
        reviewed.findViewById(R.id.comment_server).performClick();
        CoachCommentActivity shown = next(CoachCommentActivity.class);
        RecyclerView answers = shown.findViewById(R.id.comment_list);
        waitWhile(() -> answers.findViewHolderForAdapterPosition(2) == null);
        // A saved review opens with the footer gone and the earlier answers filled in.
        assertEquals(View.GONE, shown.findViewById(R.id.view_foot).getVisibility());
        assertTrue(((CompoundButton) withText(answers, "配合")).isChecked());
        assertTrue(((CompoundButton) withText(answers, "力度大")).isChecked());
        assertEquals("准时开门", ((EditText) answers.findViewHolderForAdapterPosition(2).itemView.findViewById(R.id.input)).getText().toString());
    }

    @Test
    public void theMoreButtonOfACardShowsTheMiniProgramQrOfTheOrder() throws Exception {
        card(3001).findViewById(R.id.btn_more).performClick(); // awaiting payment: the card has 更多
        WxMiniDetailActivity mini = next(WxMiniDetailActivity.class);
        ImageView qr = mini.findViewById(R.id.qr_img);
        waitWhile(() -> qr.getDrawable() == null);
        // The QR arrives as a decoded bitmap.
        assertTrue(qr.getDrawable() instanceof BitmapDrawable);
    }

    /**
     * Looks the order up in the adapter's current data on every call, so values read after a
     * reload come from the reloaded list; returns null when the id is absent.
     */
    private OrderBean order(int id) {
        return HomeTest.order(orders, id);
    }

    /** Opens 加钟 or 升级 from the order's card and adds its first item. */
    private AddModifyOrderActivity pickFirstItem(int id, String kind) throws InterruptedException {
        // The update button shows a chooser dialog; the option whose text equals kind opens
        // AddModifyOrderActivity.
        actions.onIndentUpdateClick(0, order(id));
        withText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), kind).performClick();
        AddModifyOrderActivity items = next(AddModifyOrderActivity.class);
        RecyclerView goods = items.findViewById(R.id.goods_list);
        // Waits both for the goods to load and for the first row to be laid out, since its add
        // button is read from that row.
        waitWhile(() -> goods.getAdapter().getItemCount() == 0 || goods.findViewHolderForAdapterPosition(0) == null);
        goods.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.add).performClick();
        return items;
    }

    private static PayDetailActivity submit(AddModifyOrderActivity items) throws InterruptedException {
        // Submitting finishes the item screen and starts the pay screen, which next then builds.
        items.findViewById(R.id.submit_order).performClick();
        waitWhile(() -> !items.isFinishing());
        return next(PayDetailActivity.class);
    }

    /** The home list's card of this order, scrolled into view. */
    private View card(int id) throws InterruptedException {
        RecyclerView list = (RecyclerView) ((FragmentPagerAdapter<?>) ((ViewPager) activity.findViewById(R.id.vp_home_pager)).getAdapter())
                .getItem(0).requireView().findViewById(R.id.recyclerView);
        // The order must be in the list; otherwise indexOf returns -1, no holder ever appears and
        // the return line fails.
        int position = orders.getData().indexOf(order(id));
        list.scrollToPosition(position);
        waitWhile(() -> list.findViewHolderForAdapterPosition(position) == null);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** A finger's tap: down and up on the view's middle. */
    private static void tap(View view) {
        // Real touch events run the view's own touch handling; Android posts the click on
        // ACTION_UP, and the 200 ms idle lets it run.
        long t = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, view.getWidth() / 2f, view.getHeight() / 2f, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, view.getWidth() / 2f, view.getHeight() / 2f, 0));
        shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
    }

    private static File photo() throws Exception {
        // Each call overwrites the same photo.png in the cache dir with an 8×8 PNG, which only
        // needs to decode as an image.
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), "photo.png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }
}
