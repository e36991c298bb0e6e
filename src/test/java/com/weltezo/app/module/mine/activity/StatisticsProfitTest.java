/*
 * Three Robolectric tests open the Mine tab's statistics and profit-sharing screens and check what
 * they show for the seeded orders. Each test polls with waitWhile until the asynchronously loaded
 * views are filled, rather than sleeping for a fixed time. The second and third tests use
 * ProfitListActivity, whose tabs appear only after the period list has loaded. The second test
 * reads the fragments that the pager adapter holds. layOut gives views a fixed size and lays them
 * out, so the pager and the lists create their children before the tests read them.
 */
package com.weltezo.app.module.mine.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.weltezo.app.R;
import com.weltezo.app.TestSession;
import com.weltezo.app.module.mine.adapter.StatisticsAdapter;
import com.weltezo.app.module.mine.http.api.ProfitListApi;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.adapter.ProfitPagerAdapter;
import app.config.AppConfig;
import app.technician.mine.ProfitListFragment;

/** From the Mine tab: the statistics, and the profit sharing of each period with one order expanded. */
@RunWith(RobolectricTestRunner.class)
public class StatisticsProfitTest extends MineJobTest {

    @Test
    public void statisticsShowTheTotalsAndEachDay() throws Exception {
        StatisticsListActivity statistics = open(R.id.ll_sjtj, StatisticsListActivity.class);
        TextView orders = statistics.findViewById(R.id.tv_money_amount);
        RecyclerView list = statistics.findViewById(R.id.rv_withdrawal_list);
        StatisticsAdapter days = (StatisticsAdapter) list.getAdapter();
        // The header total and the day list load separately, so the test waits for both; reading
        // sooner would capture empty text or an empty list.
        waitWhile(() -> orders.getText().length() == 0 || days.getData().isEmpty());
        List<String> totals = new ArrayList<>();
        // The order of these ids fixes the order of the values in the asserted string.
        for (int id : new int[]{R.id.tv_money_amount, R.id.tv_money_income_amount, R.id.tv_withdrawal_amount,
                R.id.tv_withdrawal_amount1, R.id.tv_withdrawal_amount2, R.id.tv_withdrawal_amount3}) {
            totals.add(((TextView) statistics.findViewById(id)).getText().toString());
        }
        // platform 101: orders QMD3010 and QMD3011 finished
        assertEquals("[2.0, 440.4, 380.4, 60.0, 58.8%, 120]", totals.toString());
        // Each day renders as date:orderCount:orderKpi, with dates taken relative to today, so the
        // expected string stays valid on any run date; yesterday comes before three days ago.
        assertEquals("[" + LocalDate.now().minusDays(1) + ":1:190.8, " + LocalDate.now().minusDays(3) + ":1:249.6]", days.getData().stream().map(d -> d.getFinshDate() + ":" + d.getOrderNum() + ":" + d.getOrderKpi())
                .collect(Collectors.toList()).toString());
    }

    @Test
    public void profitSharingOfThisAndTheLastPeriodAndAnExpandedOrder() throws Exception {
        ProfitListActivity profit = open(R.id.ll_fcmx, ProfitListActivity.class);
        TabLayout tabs = profit.findViewById(R.id.tab_layout);
        ViewPager2 pager = profit.findViewById(R.id.vp_time_table);
        // Titles are read only once the tabs exist, since they are added after the periods arrive.
        waitWhile(() -> tabs.getTabCount() == 0);
        List<String> titles = new ArrayList<>();
        for (int i = 0; i < tabs.getTabCount(); i++) {
            titles.add(((TextView) tabs.getTabAt(i).getCustomView()).getText().toString());
        }
        assertEquals("[今日, 近7天, 近30天, 全部]", titles.toString());
        // Without a layout pass the pager attaches no fragments, so their views could not be read.
        layOut(pager);
        List<ProfitListFragment> periods = ((ProfitPagerAdapter) pager.getAdapter()).fragments;
        List<String> shown = new ArrayList<>();
        // Only the first two periods are checked: 今日 and 近7天.
        for (int i = 0; i < 2; i++) {
            // Switching without smooth scrolling and laying out again attaches the page's fragment
            // immediately.
            pager.setCurrentItem(i, false);
            layOut(pager);
            ProfitListFragment period = periods.get(i);
            // The fragment must be added, and its total shown, before requireView and the text can
            // be read.
            waitWhile(() -> !period.isAdded() || text(period, R.id.tv_withdrawal_amount1).isEmpty());
            TestSession.waitForAnswers(); // the records come in their own answer
            shown.add(text(period, R.id.tv_withdrawal_amount1) + ":" + period.records.stream()
                    .map(ProfitListApi.Bean::getOrderNo).collect(Collectors.toList()));
        }
        // today nothing finished yet; in the last 7 days QMD3010 (yesterday) and QMD3011
        assertEquals("[0.0:[], 440.4:[QMD3010, QMD3011]]", shown.toString());

        ProfitListFragment last = periods.get(1);
        RecyclerView orders = last.requireView().findViewById(R.id.rv_profit);
        layOut(orders);
        // The first row is expanded; the next line assumes it shows the first record of that
        // period.
        orders.getChildAt(0).findViewById(R.id.bt_open).performClick();
        ProfitListApi.Bean order = last.records.get(0);
        waitWhile(() -> !order.isOpened());
        assertNotNull(order.getDetailBean());
        // A second layout pass rebinds the row, so the button text and the share reflect the
        // opened state.
        layOut(orders);
        assertEquals("收起", ((TextView) orders.getChildAt(0).findViewById(R.id.bt_open)).getText().toString());
        // QMD3010's share, from api/achievement/shareDetail/{orderId}
        assertEquals("￥190.8", ((TextView) orders.getChildAt(0).findViewById(R.id.tv_jisuan_result)).getText().toString());
    }

    @Test
    public void periodsLoadedAfterAFailedLoadAreNotLeftUnderTheErrorLayout() throws Exception {
        // With this base URL the first load fails, and the status layout shows its error state.
        AppConfig.setBaseUrl(server.baseUrl() + "unreachable/");
        ProfitListActivity profit = open(R.id.ll_fcmx, ProfitListActivity.class);
        TestSession.waitForAnswers();
        assertTrue(profit.getStatusLayout().isShow());
        // The working URL is restored before the reload, so the second load can succeed.
        AppConfig.setBaseUrl(server.baseUrl());
        profit.handleChangePlatform(); // a city picked in the title bar reloads the periods
        TabLayout tabs = profit.findViewById(R.id.tab_layout);
        waitWhile(() -> tabs.getTabCount() == 0);
        assertFalse(profit.getStatusLayout().isShow());
    }

    private static String text(ProfitListFragment fragment, int id) {
        // requireView throws if the fragment's view has not been created, which is why callers
        // first wait on isAdded.
        return ((TextView) fragment.requireView().findViewById(id)).getText().toString();
    }

    private static void layOut(View view) {
        // Exact 1080 by 1920 specs give a phone-sized area, so rows are created and getChildAt(0)
        // is not null.
        view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 1080, 1920);
    }
}
