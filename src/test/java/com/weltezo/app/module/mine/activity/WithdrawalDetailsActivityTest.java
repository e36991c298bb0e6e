/*
 * A Robolectric test of the withdrawal details screen, which is opened from the Mine tab and
 * filled by the test server. It waits for both the withdrawn total and the record list, then
 * checks the withdrawn and applying totals. It then binds each record row in turn to read its
 * state label.
 */
package com.weltezo.app.module.mine.activity;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.weltezo.app.R;
import com.weltezo.app.module.mine.adapter.WithdrawnRecordAdapter;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** From the Mine tab: the seeded technician sees the withdrawal totals and the records with their states. */
@RunWith(RobolectricTestRunner.class)
public class WithdrawalDetailsActivityTest extends MineJobTest {

    @Test
    public void technicianSeesWithdrawnAndApplyingTotalsAndRecords() throws Exception {
        WithdrawalDetailsActivity activity = open(R.id.ll_txgl, WithdrawalDetailsActivity.class);

        TextView withdrawn = activity.findViewById(R.id.tv_withdrawn_amount);
        RecyclerView list = activity.findViewById(R.id.rv_withdrawn_list);
        WithdrawnRecordAdapter records = (WithdrawnRecordAdapter) list.getAdapter();
        // The totals and the records come in separate answers, so both are waited for.
        waitWhile(() -> withdrawn.getText().length() == 0 || records.getData().isEmpty());
        // seeded: 100.0 paid (status 1), 50.0 applying (status 0) and 30.0 rejected (status 2), from api/coach/withdrawSum
        assertEquals("100.0", withdrawn.getText().toString());
        // Each total holds only its own status: 100.0 for paid and 50.0 for applying. The rejected
        // 30.0 appears in neither.
        assertEquals("50.0", ((TextView) activity.findViewById(R.id.tv_applying_amount)).getText().toString());
        List<String> states = new ArrayList<>();
        for (int i = 0; i < records.getData().size(); i++) {
            // Scrolling, measuring and laying out for each position makes sure the row's view
            // holder exists. Without this, findViewHolderForAdapterPosition can return null for
            // rows off screen.
            list.scrollToPosition(i);
            list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
            list.layout(0, 0, 1080, 1920);
            View row = list.findViewHolderForAdapterPosition(i).itemView;
            states.add(((TextView) row.findViewById(R.id.tv_withdrawal_state)).getText().toString());
        }
        // The records come applying first, then paid, then rejected, which is status 0, 1 and 2
        // with the labels the adapter gives them.
        assertEquals(Arrays.asList("申请中", "已到账", "已拒绝"), states);
    }
}
