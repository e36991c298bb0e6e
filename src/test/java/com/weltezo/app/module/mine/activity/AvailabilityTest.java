package com.weltezo.app.module.mine.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.viewpager2.widget.ViewPager2;

import com.github.gzuliyujiang.wheelpicker.OptionPicker;
import com.google.gson.JsonObject;
import com.weltezo.app.R;
import com.weltezo.app.module.mine.http.bean.SearchAddressInfo;

import java.util.ArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** Jobs C27-C30 from the Mine tab: work address, weekly hours, preparation time, free car fare. */
@RunWith(RobolectricTestRunner.class)
public class AvailabilityTest extends MineJobTest {

    private JsonObject user() {
        return get("api/coach/byUserId").getAsJsonObject();
    }

    @Test
    public void preparationTimeIsPickedOnTheMineTab() throws Exception {
        mine.requireView().findViewById(R.id.ll_cfsj).performClick();
        OptionPicker picker = (OptionPicker) ShadowDialog.getLatestDialog();
        picker.getWheelView().setValue(4);
        picker.getOkView().performClick();
        waitForToast("修改成功");
        assertEquals("20", user().get("workPreTimes").getAsString());
    }

    @Test
    public void workAddressPickedOnTheMapIsSaved() throws Exception {
        mine.requireView().findViewById(R.id.ll_location).performClick();
        Intent map = shadowOf(main).getNextStartedActivityForResult().intent;
        assertEquals(ChooseMap2Activity.class.getName(), map.getComponent().getClassName());
        // AMap's POI search is an online vendor service: the pick comes back as the map screen's result
        SearchAddressInfo picked = new SearchAddressInfo("静安寺", "南京西路1686号", 31.2235, 121.4457, true);
        picked.setAddressName("静安寺");
        shadowOf(main).receiveResult(map, Activity.RESULT_OK, new Intent().putExtra("addressInfo", picked));
        waitWhile(() -> !"静安寺".contentEquals(((TextView) mine.requireView().findViewById(R.id.tv_user_address)).getText()));
        JsonObject user = user();
        assertEquals("静安寺", user.get("workLocation").getAsString());
        assertEquals("31.2235", user.get("workLat").getAsString());
    }

    @Test
    public void weeklyHoursSelectedForEveryDayAreSaved() throws Exception {
        WeekTimeActivity week = open(R.id.ll_yysj, WeekTimeActivity.class);
        waitWhile(() -> ((ViewPager2) week.findViewById(R.id.vp_time_table)).getAdapter().getItemCount() == 0);
        week.findViewById(R.id.btn_all_select).performClick();
        waitWhile(() -> !user().get("workTimes").getAsString().equals("1".repeat(336)));
        assertEquals("1".repeat(336), user().get("workTimes").getAsString());
    }

    @Test
    public void clearingEveryTimeIsRefused() throws Exception {
        String before = user().get("workTimes").getAsString();
        WeekTimeActivity week = open(R.id.ll_yysj, WeekTimeActivity.class);
        waitWhile(() -> ((ViewPager2) week.findViewById(R.id.vp_time_table)).getAdapter().getItemCount() == 0);
        week.findViewById(R.id.btn_all_clear).performClick();
        waitForToast("不允许清空时间，请您尝试关闭订单");
        assertEquals(before, user().get("workTimes").getAsString());
    }

    @Test
    public void freeCarFareIsSetForThePlatform() throws Exception {
        FreeCarActivity freeCar = open(R.id.ll_cfsz, FreeCarActivity.class);
        waitWhile(() -> freeCar.selectedPlatformId <= 0);
        View night = freeCar.findViewById(R.id.com_tag_flow2);
        waitWhile(() -> radio(night, "5公里") == null);
        radio(night, "5公里").setChecked(true);
        freeCar.findViewById(R.id.btn_save).performClick();
        waitForToast("修改成功");
        String fares = get("api/coach/getFreeFare?platformId=" + freeCar.selectedPlatformId).toString();
        assertTrue(fares, fares.contains("\"distance\":\"5\"") && fares.contains("\"distance\":\"3\""));
    }

    private static RadioButton radio(View root, String text) {
        ArrayList<View> found = new ArrayList<>();
        root.findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
        return found.isEmpty() ? null : (RadioButton) found.get(0);
    }
}
