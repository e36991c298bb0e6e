/*
 * Tests the pay QR screen, PayDetailActivity, and the cash screen it opens, PayMoneyActivity,
 * against a local StandInServer logged in as a technician. setUp fetches order 3001's bill, and
 * open() starts the QR screen with that bill's fields. Cash tests call open, then openCash, then
 * confirmCash or finishCash. openCash only peeks at the started cash intent, so finishCash can
 * later take it and hand the cash screen's result back to the QR screen. Refusals made on the
 * device are asserted right after the click, while anything needing a server answer is polled with
 * waitWhile.
 */
package com.weltezo.app.module.home;

import static com.weltezo.app.module.home.HomeTest.send;
import static com.weltezo.app.module.home.HomeTest.waitWhile;
import static com.weltezo.app.module.home.HomeTest.withText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.weltezo.app.R;
import com.weltezo.app.module.home.activity.PayDetailActivity;
import com.weltezo.app.module.home.activity.PayMoneyActivity;

import java.time.Duration;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import app.dialog.PayPasswordDialog;
import server.StandInServer;

/** Collecting payment on the pay QR screen and the cash payment on the customer's behalf. */
@RunWith(RobolectricTestRunner.class)
public class PayDetailActivityTest {

    private StandInServer server;
    /**
     * The "data" object of the repayApp answer, whose wx, orderMoney, orderPayId and serviceMoney
     * fields open() passes to the QR screen.
     */
    private JsonObject bill;

    @Before
    public void setUp() throws Exception {
        server = HomeTest.loginTechnician();
        // the bill the card's "收款" asks for (order 3001 still owes 298)
        bill = JsonParser.parseString(send(server, "POST", "api/order/repayApp?orderId=3001")).getAsJsonObject().getAsJsonObject("data");
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void cancellingTheBillClosesTheQr() throws Exception {
        PayDetailActivity pay = open("0");
        pay.findViewById(R.id.ll_pay_cancel).performClick();
        withText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定").performClick();
        // The QR screen finishes only after the server accepts the cancel, so the test waits for
        // that before reading the toast.
        waitWhile(() -> !pay.isFinishing());
        assertEquals("订单已取消", ShadowToast.getTextOfLatestToast());
        // Checks the payment status on the server as well as the toast.
        assertTrue(send(server, "GET", "api/coach/getPaymentStatus?orderId=3001").contains("支付已取消"));
    }

    @Test
    public void afterTheCashIsConfirmedTheAmountMayBeRaisedButNotBelowTheOrders() throws Exception {
        PayDetailActivity pay = open("0");
        // The cash must be confirmed first, because finishCash asserts that the change-amount
        // button only turns visible once the cash result has reached the QR screen.
        confirmCash(pay, openCash(pay));
        pay.findViewById(R.id.btn_pay_change).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        EditText amount = dialog.findViewById(R.id.input);
        amount.setText("200");
        dialog.findViewById(R.id.submit).performClick();
        // Asserted with no wait straight after the click, so 200 is refused on the device against
        // the order's 298 before any request goes out.
        assertEquals("金额不能低于订单金额！", ShadowToast.getTextOfLatestToast());
        amount.setText("320");
        dialog.findViewById(R.id.submit).performClick();
        // 320 is above 298 and goes to the server; the success toast only comes with its answer.
        waitWhile(() -> !"修改成功，请扫描二维码支付".equals(ShadowToast.getTextOfLatestToast()));
        // The amount is shown as a decimal, so 320 reads "￥320.0".
        assertEquals("您需要支付： ￥320.0", ((TextView) pay.findViewById(R.id.order_money)).getText().toString());
        // Asking for the bill again returns 320, which shows the raised amount was stored.
        assertTrue(send(server, "POST", "api/order/repayApp?orderId=3001").contains("\"orderMoney\":320"));
    }

    @Test
    public void cashIsConfirmedWithoutAPasswordWhenNoneIsSet() throws Exception {
        PayDetailActivity pay = open("0");
        PayMoneyActivity cash = openCash(pay);
        EditText amount = cash.findViewById(R.id.input);
        amount.setText("."); // a partial amount
        cash.findViewById(R.id.btn_pay_success).performClick();
        assertEquals("请输入正确的金额", ShadowToast.getTextOfLatestToast());
        amount.setText("100");
        cash.findViewById(R.id.btn_pay_success).performClick();
        // 100 is a valid number but below the 298 owed, so it is refused with no request.
        assertEquals("金额不能低于订单金额！", ShadowToast.getTextOfLatestToast());
        // 298 equals the order amount and is not below it, so it passes the check.
        amount.setText("298");
        confirmCash(pay, cash);
        // the bill stays open for the scan, the order's card reads it as cash confirmed
        assertTrue(send(server, "GET", "api/orderGoods/byId?orderId=3001").contains("\"repaymentStatus\":\"2\""));
    }

    @Test
    public void cashWithThePayPasswordRefusesAWrongOne() throws Exception {
        // Has the server issue an SMS code for the technician's phone; the code is read back from
        // the server to authorise setting the pay password.
        send(server, "GET", "sms?phone=13800000001");
        send(server, "PUT", "api/coach/updatePayPasswd?code=" + server.lastSmsCode("13800000001")
                + "&payPasswd=" + app.cart.PasswordUtil.encode("123456"));
        // Verification method 2 makes the cash confirmation ask for the pay password.
        send(server, "PUT", "api/coach/payVerifyMethod?payMethod=2");
        PayDetailActivity pay = open("0");
        PayMoneyActivity cash = openCash(pay);
        cash.findViewById(R.id.btn_pay_success).performClick();
        waitWhile(() -> !(ShadowDialog.getLatestDialog() instanceof PayPasswordDialog));
        Dialog first = ShadowDialog.getLatestDialog();
        // Agreeing with nothing typed is refused at once with a toast.
        first.findViewById(R.id.btn_agree).performClick();
        assertEquals("请输入您的6位数字密码", ShadowToast.getTextOfLatestToast());
        ((EditText) first.findViewById(R.id.transparent_edittext)).setText("111111"); // six digits send it
        waitWhile(() -> !"支付密码错误".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("支付密码错误", ShadowToast.getTextOfLatestToast());
        assertTrue(send(server, "GET", "api/orderGoods/byId?orderId=3001").contains("\"repaymentStatus\":\"1\"")); // not confirmed
        cash.findViewById(R.id.btn_pay_success).performClick();
        // Waits for a new password dialog: the condition stays true while the latest dialog is
        // still the refused first one.
        waitWhile(() -> !(ShadowDialog.getLatestDialog() instanceof PayPasswordDialog) || ShadowDialog.getLatestDialog() == first);
        ((EditText) ShadowDialog.getLatestDialog().findViewById(R.id.transparent_edittext)).setText("123456");
        // Six correct digits send the password, and the rest runs as for a confirmation without a
        // password.
        finishCash(pay, cash);
    }

    /**
     * The repayment argument is passed through unchanged; every test here passes "0", and the
     * order id is fixed to "3001".
     */
    private PayDetailActivity open(String repayment) {
        PayDetailActivity.start(RuntimeEnvironment.getApplication(), bill.get("wx").getAsString(), bill.get("orderMoney").getAsString(),
                "3001", repayment, bill.get("orderPayId").getAsInt(), bill.get("serviceMoney").getAsDouble());
        return HomeTest.next(PayDetailActivity.class);
    }

    private PayMoneyActivity openCash(PayDetailActivity pay) {
        pay.findViewById(R.id.ll_pay_cash).performClick();
        // Only peeks, leaving the intent queued, because finishCash must take this same intent to
        // deliver the result with receiveResult.
        ShadowActivity.IntentForResult started = shadowOf(pay).peekNextStartedActivityForResult();
        assertEquals(PayMoneyActivity.class.getName(), started.intent.getComponent().getClassName());
        PayMoneyActivity cash = Robolectric.buildActivity(PayMoneyActivity.class, started.intent).setup().get();
        // The cash screen starts filled with the 298 still owed, as a decimal.
        assertEquals("298.0", ((EditText) cash.findViewById(R.id.input)).getText().toString());
        return cash;
    }

    /** Confirms the cash (no verification asked) and lets the QR screen turn to it. */
    private static void confirmCash(PayDetailActivity pay, PayMoneyActivity cash) throws InterruptedException {
        cash.findViewById(R.id.btn_pay_success).performClick();
        waitWhile(() -> !(ShadowDialog.getLatestDialog() instanceof PayPasswordDialog));
        Dialog confirm = ShadowDialog.getLatestDialog();
        // With no pay verification set, the dialog hides the password area and acts as a plain
        // confirmation.
        assertEquals(View.GONE, confirm.findViewById(R.id.password_content).getVisibility());
        confirm.findViewById(R.id.btn_agree).performClick();
        finishCash(pay, cash);
    }

    /** The cash screen closes with the new bill and the QR screen turns to paying it. */
    private static void finishCash(PayDetailActivity pay, PayMoneyActivity cash) throws InterruptedException {
        waitWhile(() -> !"现金代充已确认，请扫码完成支付".equals(ShadowToast.getTextOfLatestToast()));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)); // it closes a second later
        assertTrue(cash.isFinishing());
        // Takes the intent openCash left queued and feeds the cash screen's result code and data
        // back to the QR screen as its activity result.
        ShadowActivity.IntentForResult started = shadowOf(pay).getNextStartedActivityForResult();
        shadowOf(pay).receiveResult(started.intent, shadowOf(cash).getResultCode(), shadowOf(cash).getResultIntent());
        assertEquals(View.VISIBLE, pay.findViewById(R.id.btn_pay_change).getVisibility());
    }
}
