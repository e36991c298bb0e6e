/*
 * Checks the financial statement screen reached from the Mine tab against the records stored for
 * platform 101: the balance and withdrawn totals, the unpaid and all filters, month filtering, and
 * withdrawing the whole balance. openStatement must run first in each test, because it fills the
 * statement and records fields that text, row and ids read. A filter change is detected by waiting
 * until the adapter's data list is a different object from the one captured before the change.
 * Each such wait therefore relies on a reload replacing the list rather than editing it in place.
 */
package com.weltezo.app.module.mine.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.view.View;
import android.widget.NumberPicker;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.github.gzuliyujiang.wheelpicker.DatePicker;
import com.weltezo.app.R;
import com.weltezo.app.module.home.activity.GoodsDetailActivity;
import com.weltezo.app.module.mine.adapter.BaoBiaoAdapter;
import com.weltezo.app.module.mine.http.api.FinancialListApi;
import com.weltezo.app.module.mine.http.api.WithdrawalListApi;

import java.time.LocalDate;
import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** From the Mine tab: the statement of a platform, its filters, and "withdraw now". */
@RunWith(RobolectricTestRunner.class)
public class BaoBiaoActivityTest extends MineJobTest {

    /**
     * Set by openStatement and set again when a test reopens the screen.
     */
    private BaoBiaoActivity statement;
    private BaoBiaoAdapter records;

    private void openStatement() throws InterruptedException {
        statement = open(R.id.ll_cwbb, BaoBiaoActivity.class);
        records = (BaoBiaoAdapter) ((RecyclerView) statement.findViewById(R.id.tixianRv)).getAdapter();
        // The balance label and the list load separately, so the wait holds until neither is
        // empty.
        waitWhile(() -> text(R.id.number_tixian).isEmpty() || records.getData().isEmpty());
    }

    @Test
    public void statementShowsTheBalanceAndTheUnpaidOrAllRecords() throws Exception {
        openStatement();
        // platform 101: balance 356.5, withdrawn or applying 100 + 50
        assertEquals("356.5", text(R.id.number_tixian));
        assertEquals("150.0", text(R.id.number_tixian_total));
        assertEquals("立即提现", text(R.id.tixian_bt));
        // unpaid is the default filter: the order income not yet settled
        assertEquals(Arrays.asList(91), ids());
        // row lays the list out first, because the adapter's rows have no views until the list is
        // measured.
        assertEquals("待结算", ((TextView) row(0).findViewById(R.id.status)).getText().toString());

        // The reference itself is kept, so the wait below ends only when the adapter is handed a
        // new list object.
        List<FinancialListApi.Bean> before = records.getData();
        ((RadioButton) statement.findViewById(R.id.rb_all)).setChecked(true);
        waitWhile(() -> records.getData() == before);
        assertEquals(Arrays.asList(91, 92), ids());

        // the order's row opens the order detail
        row(0).performClick();
        // Record 91, the first row under the all filter, must put order 3011 into the detail
        // intent.
        assertEquals("3011", shadowOf(statement).getNextStartedActivity().getStringExtra(GoodsDetailActivity.EXTRA_ORDER_ID));

        // "details" lists the platform's withdrawals
        statement.findViewById(R.id.tixian_detail).performClick();
        // startNext checks that the started intent targets the withdrawal screen before building
        // it.
        WithdrawDetailActivity details = startNext(statement, WithdrawDetailActivity.class);
        BaseQuickAdapter<?, ?> withdrawals = (BaseQuickAdapter<?, ?>) ((RecyclerView) details.findViewById(R.id.rv_withdrawal_list)).getAdapter();
        waitWhile(() -> withdrawals.getData().isEmpty());
        // Withdrawal 96 must come before 95, so the list is expected in descending id order.
        assertEquals(Arrays.asList(96, 95), withdrawals.getData().stream()
                .map(w -> ((WithdrawalListApi.Bean) w).getId()).collect(Collectors.toList()));
    }

    @Test
    public void pickingAMonthShowsOnlyThatMonthsRecords() throws Exception {
        openStatement();
        List<FinancialListApi.Bean> unpaid = records.getData();
        ((RadioButton) statement.findViewById(R.id.rb_all)).setChecked(true);
        waitWhile(() -> records.getData() == unpaid);
        List<FinancialListApi.Bean> all = records.getData();
        // the date shown follows the first record on screen
        row(0);
        // substring(0, 7) keeps the leading yyyy-MM part of createTime, the form the date label
        // uses.
        assertEquals(all.get(0).getCreateTime().substring(0, 7), text(R.id.sel_time));

        statement.findViewById(R.id.tv_time).performClick();
        DatePicker picker = (DatePicker) ShadowDialog.getLatestDialog();
        // Child 0 of the wheel layout is taken to be the year wheel.
        NumberPicker years = (NumberPicker) picker.getWheelLayout().getChildAt(0);
        // months from a year back up to this month, this month picked
        LocalDate today = LocalDate.now();
        // The lowest year is last year, while both the highest and the current value are this
        // year.
        assertEquals(Arrays.asList(today.getYear() - 1, today.getYear(), today.getYear()),
                Arrays.asList(years.getMinValue(), years.getMaxValue(), years.getValue()));
        // Confirming without turning any wheel picks the current month.
        picker.getOkView().performClick();
        // Year, a dash and a two-digit month: the same form as the tv_time label and as the
        // createTime prefix.
        String month = String.format("%d-%02d", today.getYear(), today.getMonthValue());
        waitWhile(() -> records.getData() == all);
        assertEquals(month, text(R.id.tv_time));
        // The expected ids come from filtering the all list locally by month prefix, so a month
        // with no records expects an empty list.
        assertEquals(all.stream().filter(r -> r.getCreateTime().startsWith(month)).map(FinancialListApi.Bean::getId)
                .collect(Collectors.toList()), ids());
    }

    @Test
    public void withdrawNowTakesTheWholeBalanceAndThenThereIsNothingLeft() throws Exception {
        openStatement();
        statement.findViewById(R.id.tixian_bt).performClick();
        AlertDialog confirm = ShadowAlertDialog.getLatestAlertDialog();
        // The confirm message names the platform 悦享到家 and asks about the whole amount.
        assertEquals("您确定要提现 “悦享到家” 的全部金额吗？", shadowOf(confirm).getMessage().toString());
        confirm.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // tap waits for the dialog carrying the success message, then presses its 确定 button.
        tap("提现成功", "确定");
        // The button text turning to 无法提现 marks the screen's reload after the withdrawal.
        waitWhile(() -> !"无法提现".equals(text(R.id.tixian_bt)));
        assertEquals("0.0", text(R.id.number_tixian)); // the screen itself reloads the balance

        // Reopening builds a new screen from the Mine tab, so it shows what the server now holds
        // and not the old screen's state.
        openStatement();
        assertEquals("0.0", text(R.id.number_tixian));
        // The total grows from 150.0 to 506.5 because the whole 356.5 balance was added to it.
        assertEquals("506.5", text(R.id.number_tixian_total));
        assertEquals("无法提现", text(R.id.tixian_bt));
        statement.findViewById(R.id.tixian_bt).performClick();
        // With a zero balance, the same button answers with this toast.
        assertEquals("金额不足，暂时无法提现！", ShadowToast.getTextOfLatestToast());
    }

    private String text(int id) {
        return ((TextView) statement.findViewById(id)).getText().toString();
    }

    /** Lays the list out on a phone-sized screen and returns a row. */
    private View row(int index) {
        RecyclerView list = statement.findViewById(R.id.tixianRv);
        // Exact 1080 by 1920 specs give the list a phone-sized area; getChildAt counts only
        // laid-out children, so an index past what fits returns null.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        return list.getChildAt(index);
    }

    private List<Integer> ids() {
        // Ids in adapter order, so the comparisons in the tests check order as well as content.
        return records.getData().stream().map(FinancialListApi.Bean::getId).collect(Collectors.toList());
    }
}
