/*
 * Drives the technician's shop screens under Robolectric against a new StandInServer for each
 * test: the shop tab's goods list and cart label, the cart screen, order submission with an edited
 * recipient, order history with receipt confirmation, and the lowest quantities allowed. setUp
 * points AppConfig at that server and clears PlatformManager's static instance. Each test then
 * logs a seeded user in, opens a screen, taps views or calls adapter listeners, and idles the main
 * looper through waitWhile until the server's answers have reached the views. next() takes each
 * screen that a tap opens from the application's started-activity queue and builds it through its
 * whole lifecycle, so the taps and next() calls must follow the order in which the app starts
 * screens.
 */
package app.module.technician.shop;

import static com.weltezo.app.TestSession.waitWhile;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.github.gzuliyujiang.wheelpicker.OptionPicker;
import com.hjq.http.EasyConfig;
import com.weltezo.app.R;
import com.weltezo.app.TestSession;
import com.weltezo.app.manager.UserManager;
import com.weltezo.app.mode.technician.MainActivity;
import com.weltezo.app.module.shopping.activity.ShopCartActivity;
import com.weltezo.app.module.shopping.activity.ShopCartSubmitActivity;
import com.weltezo.app.module.shopping.activity.ShopEditAddressActivity;
import com.weltezo.app.module.shopping.activity.ShopHistoryOrderActivity;
import com.weltezo.app.module.shopping.activity.ShopMainActivity;
import com.weltezo.app.module.shopping.http.api.HistoryOrderApi;
import com.weltezo.app.module.shopping.http.bean.CarGoodBean;
import com.weltezo.app.view.SimpleNumberPicker;
import com.weltezo.core.ui.FragmentPagerAdapter;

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
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import app.config.AppConfig;
import app.dialog.PlatformManager;
import server.StandInServer;

/** The shop tab's goods and cart count, the cart, submitting an order, order history and receipt. */
@RunWith(RobolectricTestRunner.class)
public class ShopJobsTest {

    /**
     * Started in setUp and stopped in tearDown, so each test has its own server instance; tokens
     * and the base URL both come from it.
     */
    private StandInServer server;

    @Before
    public void setUp() throws Exception {
        server = StandInServer.start(0);
        // Set before any screen is built, so every request the test makes goes to this test's
        // server.
        AppConfig.setBaseUrl(server.baseUrl());
        // the platform list is loaded once per process; each test has its own server
        Field instance = PlatformManager.class.getDeclaredField("instance");
        instance.setAccessible(true);
        // The field is static, so it is set with a null target object; the next caller of
        // PlatformManager finds no instance left from an earlier test.
        instance.set(null, null);
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /**
     * Logs a seeded user in as a masseur with the admin flag 0. This server issues the token for
     * the phone; UserManager saves it, and it is also added as the Authorization header on the
     * HTTP client's configuration.
     */
    private void login(String id, String phone) {
        String token = server.tokenFor(phone, null);
        UserManager.getInstance().saveLogin(id, token, 0, UserManager.ROLE_MASSAGIST, false, phone);
        EasyConfig.getInstance().addHeader("Authorization", token);
    }

    /** The seeded technician's shop tab, once its goods are shown (platform 101, 2 of good 42 in the cart). */
    private ShopFragment openShopTab() throws InterruptedException {
        login("1001", "13800000001");
        Application app = RuntimeEnvironment.getApplication();
        // Granted on the application before MainActivity is created.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO);
        MainActivity.start(app);
        // start() only records the intent on the application; here the activity is built from that
        // intent, and setup() takes it through create, start and resume.
        MainActivity main = Robolectric.buildActivity(MainActivity.class, shadowOf(app).getNextStartedActivity()).setup().get();
        ViewPager pager = main.findViewById(R.id.vp_home_pager);
        pager.setCurrentItem(1);
        // Tab 1 of the pager holds the ShopFragment; requireView() below throws if the fragment's
        // view does not exist yet.
        ShopFragment shop = (ShopFragment) ((FragmentPagerAdapter<?>) pager.getAdapter()).getItem(1);
        TextView count = shop.requireView().findViewById(R.id.tv_shop_count);
        // Waits for both conditions: three goods listed and the label showing two items. waitWhile
        // gives up without failing after 250 rounds of 20 ms, so a load that never lands shows up
        // as a failing assertion later, not here.
        waitWhile(() -> goods(shop).getItemCount() < 3 || !"购物车(2件)".contentEquals(count.getText()));
        TestSession.waitForAnswers(); // the tab loads the goods again once the platforms arrive
        // Drops whatever the main screen started while loading, so next() in the tests sees only
        // the screens their own taps open.
        shadowOf(app).clearNextStartedActivities();
        return shop;
    }

    /**
     * Reads the goods list's adapter again on each call, so a wait sees the current data after a
     * reload.
     */
    private static BaseQuickAdapter<?, ?> goods(ShopFragment shop) {
        return (BaseQuickAdapter<?, ?>) ((RecyclerView) shop.requireView().findViewById(R.id.rv_goods_list)).getAdapter();
    }

    /**
     * Pops the next started activity, fails unless it is the expected screen, and builds that
     * screen from the same intent so its extras reach it. If nothing was started, the intent is
     * null and the call throws a NullPointerException.
     */
    private static <A extends Activity> A next(Class<A> type) {
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    @Test
    public void addingAndRemovingAGoodFliesToTheCartAndChangesCountAndTotal() throws Exception {
        ShopFragment shop = openShopTab();
        View root = shop.requireView();
        // The first platform's goods, in list order; index 0 is the good tapped below, and index 2
        // is the one the floor test leaves at 0.
        assertEquals(Arrays.asList("按摩精油", "一次性床单(50张)", "热敷包"),
                goods(shop).getData().stream().map(g -> ((CarGoodBean) g).getName()).collect(Collectors.toList()));
        TextView count = root.findViewById(R.id.tv_shop_count);
        TextView money = root.findViewById(R.id.tv_money);
        // Starting total: 2 of the cart's good at 25 each gives 50.
        assertEquals("总额：￥50.0", money.getText().toString());

        ViewGroup rootView = root.findViewById(R.id.rootView);
        // Child count before the tap, so the test can see the animation's image added and then
        // removed.
        int children = rootView.getChildCount();
        tapGood(shop, 0, R.id.add);
        assertEquals(children + 1, rootView.getChildCount()); // the flying cart image
        // Advances the main looper's clock by one second, so the flying image's animation runs to
        // its end and the image is removed.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        waitWhile(() -> !"购物车(3件)".contentEquals(count.getText()));
        // One of good 0 joins the two already in the cart: 3 items, and 109 − 50 = 59 is good 0's
        // price.
        assertEquals("总额：￥109.0", money.getText().toString());
        assertEquals("已选3件，", ((TextView) root.findViewById(R.id.tv_number)).getText().toString());
        assertEquals(children, rootView.getChildCount());
        // Waits until the list itself counts good 0 as 1, so the minus tap below acts on that
        // count.
        waitWhile(() -> ((CarGoodBean) goods(shop).getData().get(0)).getNum() != 1);

        // Removing that one returns the cart to the starting 2 items and 50.
        tapGood(shop, 0, R.id.reduce);
        waitWhile(() -> !"购物车(2件)".contentEquals(count.getText()));
        assertEquals("总额：￥50.0", money.getText().toString());

        // picking the technician's other platform shows its goods and its empty cart
        root.findViewById(R.id.ll_select_plat).performClick();
        // The platform chooser is the newest dialog; setValue(1) selects its second entry.
        OptionPicker picker = (OptionPicker) ShadowDialog.getLatestDialog();
        picker.getWheelView().setValue(1);
        picker.getOkView().performClick();
        // Waits until the other platform's two goods have replaced the three.
        waitWhile(() -> goods(shop).getItemCount() != 2);
        assertEquals(Arrays.asList("足浴药包", "按摩巾"),
                goods(shop).getData().stream().map(g -> ((CarGoodBean) g).getName()).collect(Collectors.toList()));
        // The label drops its count when the chosen platform's cart is empty.
        assertEquals("购物车", count.getText().toString());
    }

    @Test
    public void theCartChangesAQuantityAndDeletesAGoodAfterConfirming() throws Exception {
        ShopFragment shop = openShopTab();
        // Tapping the cart label opens the cart screen.
        shop.requireView().findViewById(R.id.tv_shop_count).performClick();
        ShopCartActivity cart = next(ShopCartActivity.class);
        RecyclerView list = cart.findViewById(R.id.rv_goods_list);
        // Two waits: first until rows exist, then until the summary shows the two items.
        waitWhile(() -> list.getAdapter().getItemCount() == 0);
        TextView number = cart.findViewById(R.id.tv_number);
        waitWhile(() -> !"已选2件，".contentEquals(number.getText()));

        // The picker's third child is the plus button. The single cart line is the good at 25, so
        // 3 of it total 75.
        SimpleNumberPicker picker = holder(list, 0).findViewById(R.id.number_picker);
        picker.getChildAt(2).performClick(); // +
        waitWhile(() -> !"已选3件，".contentEquals(number.getText()));
        assertEquals("总额：￥75.0", ((TextView) cart.findViewById(R.id.tv_money)).getText().toString());

        // Removing asks for confirmation; the dialog's button with the confirm text is clicked.
        holder(list, 0).findViewById(R.id.iv_remove).performClick();
        clickText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定");
        // Once the only line is gone the bottom bar hides. The wait ends on that or after 5 s, so
        // the assertion below decides the result.
        waitWhile(() -> cart.findViewById(R.id.ll_bottom_bar).getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, cart.findViewById(R.id.ll_bottom_bar).getVisibility());
    }

    @Test
    public void anOrderIsSubmittedWithTheEditedRecipient() throws Exception {
        ShopFragment shop = openShopTab();
        // The shop tab's submit button opens the order screen for the current cart.
        shop.requireView().findViewById(R.id.submit_order).performClick();
        ShopCartSubmitActivity submit = next(ShopCartSubmitActivity.class);
        TextView contact = submit.findViewById(R.id.shop_submit_address_sel_l2);
        // The recipient line is the name, two spaces, then the phone, taken from the seeded user.
        waitWhile(() -> !"张伟  13800000001".contentEquals(contact.getText()));

        submit.findViewById(R.id.shop_submit_address_sel).performClick();
        // Peeked, not popped, before next() pops the same start; receiveResult needs this
        // request's intent later to route the result back to the submit screen.
        Intent editIntent = shadowOf(submit).peekNextStartedActivityForResult().intent;
        ShopEditAddressActivity edit = next(ShopEditAddressActivity.class);
        assertEquals("张伟", ((EditText) edit.findViewById(R.id.edit_consignee)).getText().toString());
        ((EditText) edit.findViewById(R.id.edit_consignee)).setText("李雷");
        ((EditText) edit.findViewById(R.id.edit_detail)).setText("上海市静安区南京西路1号");
        edit.findViewById(R.id.button_save).performClick();
        // Saving finishes the edit screen. Robolectric does not pass results between activities by
        // itself, so the result intent is handed to the submit screen by hand.
        assertTrue(edit.isFinishing());
        shadowOf(submit).receiveResult(editIntent, Activity.RESULT_OK, shadowOf(edit).getResultIntent());
        assertEquals("李雷  13800000001", contact.getText().toString());
        assertEquals("上海市静安区南京西路1号", ((TextView) submit.findViewById(R.id.shop_submit_address_sel_l1)).getText().toString());

        submit.findViewById(R.id.submit).performClick();
        // Other dialogs may have been shown first, so the wait searches the newest dialog's views
        // for the full completion message.
        waitWhile(() -> ShadowDialog.getLatestDialog() == null || !hasText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "下单完成，我们会尽快为您配送！如有问题请联系管理员。"));
        // Confirming that dialog closes the order screen.
        clickText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), submit.getString(R.string.common_confirm));
        assertTrue(submit.isFinishing());

        // the order is in the history with the edited recipient, and the cart is empty
        ShopHistoryOrderActivity history = Robolectric.buildActivity(ShopHistoryOrderActivity.class).setup().get();
        RecyclerView orders = history.findViewById(R.id.rv_order_list);
        // Waits for at least two orders, the new one and an earlier one; the newest sits at index
        // 0.
        waitWhile(() -> orders.getAdapter().getItemCount() < 2);
        HistoryOrderApi.Bean latest = (HistoryOrderApi.Bean) ((BaseQuickAdapter<?, ?>) orders.getAdapter()).getData().get(0);
        // The address is the detail, name and phone joined with single spaces, all from the edited
        // recipient.
        assertEquals("上海市静安区南京西路1号 李雷 13800000001", latest.getQmdAddress());
        // The amount paid is the cart's 2 × 25 = 50.
        assertEquals(50.0, latest.getPayMoney(), 0.001);
    }

    @Test
    public void theHistoryFromTheShopScreenConfirmsReceipt() throws Exception {
        login("1001", "13800000001");
        // Opens the shop's main screen directly with argument 0, without going through
        // MainActivity or the platform list.
        ShopMainActivity.start(RuntimeEnvironment.getApplication(), 0);
        ShopMainActivity shopMain = next(ShopMainActivity.class);
        // The title bar's right view opens the order history.
        shopMain.getTitleBar().getRightView().performClick();
        ShopHistoryOrderActivity history = next(ShopHistoryOrderActivity.class);
        RecyclerView orders = history.findViewById(R.id.rv_order_list);
        waitWhile(() -> orders.getAdapter().getItemCount() == 0);
        HistoryOrderApi.Bean order = (HistoryOrderApi.Bean) ((BaseQuickAdapter<?, ?>) orders.getAdapter()).getData().get(0);
        // The first order starts unconfirmed, with a status other than 2.
        assertFalse("2".equals(order.getQmdOrderStatus()));

        clickChild(orders, 0, R.id.confirm_goods);
        // The wait reads the bean taken before the tap, so it ends only if the screen sets the
        // status on that same object.
        waitWhile(() -> !"2".equals(order.getQmdOrderStatus()));
        assertEquals("2", order.getQmdOrderStatus());
        // the server keeps it: confirming again is refused
        clickChild(orders, 0, R.id.confirm_goods);
        // ShadowToast keeps the latest toast, so the wait ends once the refusal's text replaces
        // any earlier one.
        waitWhile(() -> !"订单已完成".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("订单已完成", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void anEmptyRecipientIsRefused() throws Exception {
        // technician 1003 has no work address: the order screen's recipient is incomplete
        login("1003", "13800000004");
        // Opens the order screen directly for platform 101, with the second argument 0.
        ShopCartSubmitActivity.start(RuntimeEnvironment.getApplication(), "101", "0");
        ShopCartSubmitActivity submit = next(ShopCartSubmitActivity.class);
        TextView contact = submit.findViewById(R.id.shop_submit_address_sel_l2);
        waitWhile(() -> !"王强  13800000004".contentEquals(contact.getText()));
        submit.findViewById(R.id.submit).performClick();
        // No wait is needed here: the toast is shown within the click itself, and the screen stays
        // open.
        assertEquals("完善收件人信息", ShadowToast.getTextOfLatestToast());
        assertFalse(submit.isFinishing());

        // the edit screen saves only when every field has text
        submit.findViewById(R.id.shop_submit_address_sel).performClick();
        ShopEditAddressActivity edit = next(ShopEditAddressActivity.class);
        View save = edit.findViewById(R.id.button_save);
        // Disabled at first, because this user's detail field starts empty.
        assertFalse(save.isEnabled());
        ((EditText) edit.findViewById(R.id.edit_detail)).setText("上海市黄浦区福州路1号");
        // The enabled state follows each text change immediately, with no looper idling.
        assertTrue(save.isEnabled());
        ((EditText) edit.findViewById(R.id.edit_consignee)).setText("");
        assertFalse(save.isEnabled());
    }

    @Test
    public void quantitiesDoNotGoBelowTheirFloor() throws Exception {
        ShopFragment shop = openShopTab();
        // a good not in the cart: "-" sends nothing
        tapGood(shop, 2, R.id.reduce);
        // the order screen: a line of 1 is not reduced further
        shop.requireView().findViewById(R.id.submit_order).performClick();
        ShopCartSubmitActivity submit = next(ShopCartSubmitActivity.class);
        RecyclerView lines = submit.findViewById(R.id.rv_goods_list);
        waitWhile(() -> lines.getAdapter().getItemCount() == 0);
        // Takes the first line from 2 down to 1.
        clickChild(lines, 0, R.id.reduce); // 2 -> 1
        TextView number = submit.findViewById(R.id.tv_number);
        // Both the summary and the line's own quantity must read 1 before the second minus tap.
        waitWhile(() -> !"已选1件，".contentEquals(number.getText()));
        waitWhile(() -> ((CarGoodBean) ((BaseQuickAdapter<?, ?>) lines.getAdapter()).getData().get(0)).getNum() != 1);
        clickChild(lines, 0, R.id.reduce);
        // On this screen a line's lowest quantity is 1, so the second minus only shows a toast.
        assertEquals("亲，不能再减少了", ShadowToast.getTextOfLatestToast());
        // The total stays at one line of 25.
        assertEquals("总额：￥25.0", ((TextView) submit.findViewById(R.id.tv_money)).getText().toString());
        // Good 2, which got a minus tap at 0 on the shop tab, still reads 0.
        assertEquals(0, ((CarGoodBean) goods(shop).getData().get(2)).getNum().intValue());
    }

    private static View holder(RecyclerView list, int position) throws InterruptedException {
        // Waits up to 5 s for the row's view holder, which exists only after a layout pass on the
        // looper, then fails if it never appeared.
        waitWhile(() -> list.findViewHolderForAdapterPosition(position) == null);
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
        assertNotNull(holder);
        return holder.itemView;
    }

    /** Taps a good's +/- as the goods list passes a row's button on (its rows are laid out only on a frame). */
    private static void tapGood(ShopFragment shop, int position, int id) {
        // A new, unattached view that carries only the button's id. The listener tells plus from
        // minus by the clicked view's id, and picks the good by position.
        View button = new View(shop.requireContext());
        button.setId(id);
        goods(shop).getOnItemChildClickListener().onItemChildClick(goods(shop), button, position);
    }

    private static void clickChild(RecyclerView list, int position, int id) throws InterruptedException {
        holder(list, position).findViewById(id).performClick();
    }

    /**
     * Depth-first search of the view tree for a TextView whose text equals the string exactly;
     * contentEquals compares the characters even when the text is a styled CharSequence.
     */
    private static boolean hasText(View root, String text) {
        if (root instanceof TextView && text.contentEquals(((TextView) root).getText())) {
            return true;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                if (hasText(((ViewGroup) root).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Clicks every TextView under root whose text matches, not only the first, because the loop
     * keeps going after a child's match.
     */
    private static void clickText(View root, String text) {
        if (root instanceof TextView && text.contentEquals(((TextView) root).getText())) {
            root.performClick();
            return;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                clickText(((ViewGroup) root).getChildAt(i), text);
            }
        }
    }
}
