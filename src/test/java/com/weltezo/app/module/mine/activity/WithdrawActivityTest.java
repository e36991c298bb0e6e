/*
 * Robolectric tests of withdrawing from one platform through WithdrawActivity, run against the
 * test server. openWithdraw starts WithdrawalManageActivity from the application and waits for the
 * platform list. It then lays the list out and clicks the first row's withdraw action, and keeps
 * the resulting screen, its amount field and its button in fields for the test. Each test checks
 * the platform name and balance, the empty, all and too-large amounts, and the dialogs that report
 * success or failure.
 */
package com.weltezo.app.module.mine.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.weltezo.app.R;
import com.weltezo.app.module.mine.adapter.WithdrawAdapter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * Withdrawing from one platform. Only the older Mine tab copy (MineFragment, which MainActivity doesn't show)
 * starts WithdrawalManageActivity, so the test starts there, as that copy does.
 */
@RunWith(RobolectricTestRunner.class)
public class WithdrawActivityTest extends MineJobTest {

    private WithdrawActivity withdraw;
    private EditText amount;
    private View button;

    private void openWithdraw() throws InterruptedException {
        Application app = RuntimeEnvironment.getApplication();
        // Companion.start only records the intent. The activity is built from that intent on the
        // next line.
        WithdrawalManageActivity.Companion.start(app);
        WithdrawalManageActivity manage = Robolectric.buildActivity(WithdrawalManageActivity.class,
                shadowOf(app).getNextStartedActivity()).setup().get();
        RecyclerView rows = manage.findViewById(R.id.rv_withdrawal_list);
        WithdrawAdapter platforms = (WithdrawAdapter) rows.getAdapter();
        waitWhile(() -> platforms.getData().isEmpty());
        // The rows exist only after a measure and layout pass, which is needed before the first
        // row can be clicked.
        rows.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        rows.layout(0, 0, 1080, 1920);
        rows.getChildAt(0).findViewById(R.id.tv_withdrawal).performClick();
        // The click starts WithdrawActivity asynchronously, so the intent is peeked until it
        // appears.
        waitWhile(() -> shadowOf(manage).peekNextStartedActivity() == null);
        withdraw = startNext(manage, WithdrawActivity.class);
        amount = withdraw.findViewById(R.id.et_withdraw_num);
        button = withdraw.findViewById(R.id.btn_withdraw);
    }

    @Test
    public void withdrawingAnAmountShowsTheSuccessDialog() throws Exception {
        openWithdraw();
        assertEquals("悦享到家", ((TextView) withdraw.findViewById(R.id.tv_platName)).getText().toString());
        // The balance of 356.5 shown here is the upper bound for the amounts used below.
        assertEquals("可提现：￥356.5", ((TextView) withdraw.findViewById(R.id.tv_money_sum)).getText().toString());
        amount.setText("100");
        button.performClick();
        // The success dialog is expected and closed with its confirm button.
        tap("提现成功", "确定");
    }

    @Test
    public void emptyAllAndMoreThanTheBalance() throws Exception {
        openWithdraw();
        // no amount: the button is off, and a tap asks for one
        assertFalse(button.isEnabled());
        // performClick calls the click listener even on a disabled view, so the empty-amount toast
        // is still reachable.
        button.performClick();
        assertEquals("请输入提取金额", ShadowToast.getTextOfLatestToast());
        // "all" fills in the whole balance
        withdraw.findViewById(R.id.tv_all_withdraw).performClick();
        // Tapping "all" copies the balance, 356.5, into the field, which enables the button.
        assertEquals("356.5", amount.getText().toString());
        assertTrue(button.isEnabled());
        // more than the balance: the server refuses, and the retry asks again
        amount.setText("400");
        button.performClick();
        tap("提现失败，请重试。", "确定");
        // After the retry the latest dialog is polled until the failure text shows again.
        waitWhile(() -> find(ShadowDialog.getLatestDialog(), "提现失败，请重试。").isEmpty());
        assertFalse(find(ShadowDialog.getLatestDialog(), "提现失败，请重试。").isEmpty());
    }
}
