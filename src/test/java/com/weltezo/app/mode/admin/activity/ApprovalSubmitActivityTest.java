/*
 * Runs the admin app under Robolectric against the server that TestSession.login seeds, and checks
 * the accounting form and the approval list that open from the Mine tab. setUp launches
 * AdminMainActivity, moves its pager to page 1 and keeps that fragment's view, so tests can reach
 * both screens by tapping its rows. Robolectric only records started activities, so next() takes
 * the recorded intent and the test builds each screen itself. The helpers pick popup menu items,
 * choose the technician in the user dialog, confirm the date picker and lay out RecyclerViews so
 * that their rows get view holders.
 */
package com.weltezo.app.mode.admin.activity;

import static com.weltezo.app.TestSession.waitWhile;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.weltezo.app.TestSession;
import com.github.gzuliyujiang.wheelpicker.DatimePicker;
import com.weltezo.app.R;
import com.weltezo.app.manager.UserManager;
import com.weltezo.app.mode.admin.AdminMainActivity;
import com.weltezo.app.mode.admin.adapter.AccountApprovalAdapter;
import com.weltezo.app.mode.admin.http.bean.CheckModel;
import com.weltezo.core.ui.FragmentPagerAdapter;

import java.math.BigDecimal;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowSettings;
import org.robolectric.shadows.ShadowToast;

import server.StandInServer;

/** From the admin's Mine tab: create a financial record, approve one. */
@RunWith(RobolectricTestRunner.class)
public class ApprovalSubmitActivityTest {

    /**
     * Started again by setUp before every test and stopped in tearDown, so no server data carries
     * over from one test to the next.
     */
    private StandInServer server;
    private AdminMainActivity main;
    /**
     * Root view of the page-1 fragment; openForm and approvalList reach their screens by clicking
     * its rows.
     */
    private View mine;

    @Before
    public void setUp() throws Exception {
        server = TestSession.login("2001", "13800000002", 1, UserManager.ROLE_PLATFORM);
        Application app = RuntimeEnvironment.getApplication();
        // Makes Settings.canDrawOverlays report true for any screen code that checks it.
        ShadowSettings.setCanDrawOverlays(true);
        AdminMainActivity.start(app, 1);
        // start() only records an intent under Robolectric, so the activity is built from that
        // intent with the same extras.
        main = Robolectric.buildActivity(AdminMainActivity.class, shadowOf(app).getNextStartedActivity()).setup().get();
        ViewPager pager = main.findViewById(R.id.vp_home_pager);
        pager.setCurrentItem(1);
        // Running the queued main-thread work creates the page-1 fragment's view; requireView
        // throws IllegalStateException while there is none.
        shadowOf(Looper.getMainLooper()).idle();
        mine = ((FragmentPagerAdapter<?>) pager.getAdapter()).getItem(1).requireView();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void writeOffOfTheTechniciansBillsIsSubmittedWithTheirNegativeTotal() throws Exception {
        // A 核销账单 record takes its amount from the bills ticked in checkDialog rather than from
        // typing.
        ApprovalSubmitActivity form = openForm();
        form.findViewById(R.id.sub_business_type_1).performClick();
        pickMenuItem("核销账单");
        pickUser(form);
        form.findViewById(R.id.sub_write_off_sel).performClick();
        Dialog bills = form.checkDialog;
        // The bills arrive asynchronously; pressing select-all before they load would tick
        // nothing.
        waitWhile(() -> ApprovalSubmitActivity.getCheckList(form).isEmpty());
        bills.findViewById(R.id.sel_all_list_check).performClick(); // 张伟's unsettled bills: 178.8 and 120
        bills.findViewById(R.id.confirm).performClick();
        // Lets the confirm handler's posted updates reach the amount field before it is read.
        shadowOf(Looper.getMainLooper()).idle();
        // Both unsettled bills are ticked, so the amount is their sum with a minus sign: 178.8 +
        // 120 = 298.8, shown as -298.8.
        assertEquals("-298.8", ((android.widget.EditText) form.findViewById(R.id.sub_money).findViewById(R.id.input)).getText().toString());
        pickPayTime(form);
        form.findViewById(R.id.submit).performClick();
        waitWhile(() -> !form.isFinishing());
        assertEquals("提交成功", ShadowToast.getTextOfLatestToast());

        // Assumes the list shows the newest record at index 0.
        CheckModel newest = adapter(approvalList()).getData().get(0);
        assertEquals("张伟", newest.getQmdUserName());
        // compareTo ignores scale where BigDecimal.equals does not, so a server value of -298.80
        // still matches -298.8.
        assertEquals(0, new BigDecimal("-298.8").compareTo(newest.getAccountMoney()));
        assertEquals(0, server.row("accountRecords", 91).get("qmdWriteOffStatus").getAsInt()); // the statement reads it 已结算
    }

    @Test
    public void recordWithoutAmountIsRefused() throws Exception {
        ApprovalSubmitActivity form = openForm();
        // Every field except the amount gets a valid value, so only the amount check can refuse
        // the submit.
        fill(form, "");
        form.findViewById(R.id.submit).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("请输入发生金额", ShadowToast.getTextOfLatestToast());
        assertFalse(form.isFinishing());
        // The list still holds the 3 seeded records, so nothing was created.
        assertEquals(3, adapter(approvalList()).getData().size());
    }

    @Test
    public void pendingRecordIsApprovedWithAnOpinion() throws Exception {
        ApprovalListActivity listScreen = approvalList();
        AccountApprovalAdapter list = adapter(listScreen);
        // The loop keeps the last row whose approval status is 1; -1 remains only if the list has
        // no such row.
        int pending = -1;
        for (int i = 0; i < list.getData().size(); i++) {
            if (list.getData().get(i).getQmdApprovalStatus() == 1) pending = i;
        }
        int id = list.getData().get(pending).getId();
        RecyclerView rows = listScreen.findViewById(R.id.rv_approval_list);
        // Scrolls to the row and lays out the list so findViewHolderForAdapterPosition can return
        // its holder.
        show(rows, pending);
        View row = rows.findViewHolderForAdapterPosition(pending).itemView;
        assertEquals("356.5", ((android.widget.TextView) row.findViewById(R.id.item_account_qmdUserBalance)).getText().toString()); // 张伟's balance on 101
        row.performClick();
        // Clicking a row starts ApprovalSubmitActivity for that record, which shows the opinion
        // box instead of the blank form.
        ApprovalSubmitActivity review = Robolectric.buildActivity(ApprovalSubmitActivity.class, next(listScreen, ApprovalSubmitActivity.class)).setup().get();
        assertEquals(View.VISIBLE, review.findViewById(R.id.bill_input_group).getVisibility());
        ((android.widget.EditText) review.findViewById(R.id.bill_input)).setText("单据齐全");
        review.findViewById(R.id.bill_agree).performClick();
        waitWhile(() -> !review.isFinishing());
        assertEquals("审批意见已提交", ShadowToast.getTextOfLatestToast());

        // Clearing the data first makes the next wait last until the reload arrives, instead of
        // ending at once on the old rows.
        list.setNewData(new java.util.ArrayList<>());
        listScreen.loadApprovals(true, 3);
        waitWhile(() -> list.getData().isEmpty());
        CheckModel done = list.getData().stream().filter(c -> c.getId() == id).findFirst().get();
        // Status 2 is what the record holds after bill_agree was pressed.
        assertEquals(2, (int) done.getQmdApprovalStatus());
        // the decision as the record reads it back
        show(rows, list.getData().indexOf(done));
        // The position is found again with indexOf, because the reload can change the row order.
        rows.findViewHolderForAdapterPosition(list.getData().indexOf(done)).itemView.performClick();
        View record = Robolectric.buildActivity(ApprovalSubmitActivity.class, next(listScreen, ApprovalSubmitActivity.class)).setup().get()
                .findViewById(R.id.bill_input_list_group);
        assertEquals("审批状态：同意", ((android.widget.TextView) record.findViewById(R.id.item_input_record_status)).getText().toString());
        assertEquals("审批内容：单据齐全", ((android.widget.TextView) record.findViewById(R.id.item_input_record_content)).getText().toString());
    }

    @Test
    public void deletingAnAttachedFileRemovesOnlyThatFile() throws Exception {
        ApprovalSubmitActivity form = openForm();
        java.io.File file = java.io.File.createTempFile("voucher", ".jpg");
        // Uploading the same file twice gives two attachments, so deleting one leaves a count that
        // tells the two apart.
        ApprovalSubmitActivity.uploadFile(form, file);
        ApprovalSubmitActivity.uploadFile(form, file);
        // The uploads finish asynchronously; the list is read only after both entries are there.
        waitWhile(() -> ApprovalSubmitActivity.getAttachFiles(form).size() < 2);
        RecyclerView files = form.findViewById(R.id.file_rv);
        show(files, 0);
        files.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.file_del).performClick();
        // Exactly one entry is left, so the delete button of row 0 removed one entry and not the
        // whole list.
        assertEquals(1, ApprovalSubmitActivity.getAttachFiles(form).size());
    }

    private ApprovalSubmitActivity openForm() {
        mine.findViewById(R.id.sb_setting_accounting).performClick();
        // Clicking sb_setting_accounting starts the form; next() takes its intent from the main
        // activity.
        return Robolectric.buildActivity(ApprovalSubmitActivity.class, next(main, ApprovalSubmitActivity.class)).setup().get();
    }

    /** Fills the form for technician 张伟: business sub type, user type, user, pay time and the amount. */
    private void fill(ApprovalSubmitActivity form, String amount) throws Exception {
        form.findViewById(R.id.sub_business_type_2).performClick();
        pickMenuItem("技师罚款");
        pickUser(form);
        // Confirms the date picker with the time it already shows.
        pickPayTime(form);
        ((android.widget.EditText) form.findViewById(R.id.sub_money).findViewById(R.id.input)).setText(amount);
    }

    /** Picks the user type 技师 and the technician 张伟. */
    private void pickUser(ApprovalSubmitActivity form) throws Exception {
        form.findViewById(R.id.sub_user_type).performClick();
        pickMenuItem("技师");
        form.findViewById(R.id.sub_user_sel).performClick();
        // The user list loads after the dialog opens; the loop below reads it only once the
        // adapter has data.
        waitWhile(() -> ApprovalSubmitActivity.getUserAdapter(form).getData().isEmpty());
        // Like the pending search, this keeps the last index whose true name matches.
        int zhang = -1;
        for (int i = 0; i < ApprovalSubmitActivity.getUserList(form).size(); i++) {
            if ("张伟".equals(ApprovalSubmitActivity.getUserList(form).get(i).getTrueName())) zhang = i;
        }
        RecyclerView users = ApprovalSubmitActivity.getUserSelectDialog(form).findViewById(R.id.user_list);
        show(users, zhang);
        users.findViewHolderForAdapterPosition(zhang).itemView.findViewById(R.id.item_user_sel_bt).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // After the pick, the selector's hint view shows the chosen name.
        assertEquals("张伟", ((android.widget.TextView) form.findViewById(R.id.sub_user_sel).findViewById(R.id.hint)).getText().toString());
    }

    private static void pickPayTime(ApprovalSubmitActivity form) {
        form.findViewById(R.id.sub_pay_money_time).performClick();
        // Assumes that tapping the pay-time field opened the most recently created dialog, and
        // that it is a DatimePicker.
        Dialog picker = ShadowDialog.getLatestDialog();
        assertTrue(picker instanceof DatimePicker);
        ((DatimePicker) picker).getOkView().performClick();
    }

    private ApprovalListActivity approvalList() throws Exception {
        mine.findViewById(R.id.sb_setting_accounting_approval).performClick();
        ApprovalListActivity list = Robolectric.buildActivity(ApprovalListActivity.class, next(main, ApprovalListActivity.class)).setup().get();
        // Returns only after the list holds data, so callers can index into it right away.
        waitWhile(() -> adapter(list).getData().isEmpty());
        return list;
    }

    private static AccountApprovalAdapter adapter(ApprovalListActivity list) {
        return (AccountApprovalAdapter) ((RecyclerView) list.findViewById(R.id.rv_approval_list)).getAdapter();
    }

    /** Taps the item of the popup menu now showing. */
    private static void pickMenuItem(String title) {
        // ShadowApplication remembers the most recently shown PopupWindow, so pickMenuItem must
        // run right after the tap that opens the menu.
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        ListView items = findList(popup.getContentView());
        ListAdapter adapter = items.getAdapter();
        for (int i = 0; i < adapter.getCount(); i++) {
            // Items are matched by their String.valueOf text, so an item whose toString differs
            // from its title cannot be found.
            if (title.equals(String.valueOf(adapter.getItem(i)))) {
                // No row view is passed; the position also serves as the id.
                items.performItemClick(null, i, i);
                shadowOf(Looper.getMainLooper()).idle();
                return;
            }
        }
        // Fails with the missing title when no item matches.
        throw new AssertionError(title);
    }

    /**
     * Depth-first search in child order; returns the first ListView it finds, or null if the tree
     * has none.
     */
    private static ListView findList(View v) {
        if (v instanceof ListView) return (ListView) v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                ListView l = findList(((ViewGroup) v).getChildAt(i));
                if (l != null) return l;
            }
        }
        return null;
    }

    private static void show(RecyclerView list, int row) {
        list.scrollToPosition(row);
        // Measuring and laying out at a fixed 1080 by 1920 binds the rows near the scrolled
        // position, so their view holders exist.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
    }

    /**
     * Reads recorded intents in order and drops any for other screens until it finds one for the
     * class asked; those dropped cannot be read again.
     */
    private static Intent next(Activity from, Class<?> screen) {
        Intent intent;
        do {
            intent = shadowOf(from).getNextStartedActivity();
        } while (intent != null && !screen.getName().equals(intent.getComponent().getClassName()));
        // A drained queue leaves null, and the failure message then names the screen that was
        // never started.
        assertTrue(screen.getSimpleName(), intent != null);
        return intent;
    }
}
