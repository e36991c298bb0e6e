/*
 * Drives the availability entries of the Mine tab through the inherited setup. Each test taps an
 * entry and works the picker, map screen or week grid it opens, then reads the technician's record
 * back with a direct GET to check what the server stored. Waits come from waitWhile and
 * waitForToast, which pump the main looper between polls, so asserts run only after the app's
 * network replies have been delivered. The address test swaps the platform Geocoder for
 * PlacesGeocoder through its Config annotation, so the map screen's name search can only return
 * the three fixed places.
 */
package com.weltezo.app.module.mine.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.location.Address;
import android.location.Geocoder;
import android.os.Looper;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.github.gzuliyujiang.wheelpicker.OptionPicker;
import com.google.gson.JsonObject;
import com.weltezo.app.R;
import com.weltezo.app.module.mine.http.bean.SearchAddressInfo;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowDialog;

/** From the Mine tab: work address (searched on the device's geocoder), weekly hours, preparation time, free car fare. */
@RunWith(RobolectricTestRunner.class)
public class AvailabilityTest extends MineJobTest {

    /**
     * Fetches the record anew on each call, so a check polled inside waitWhile sees the server's
     * latest save rather than an earlier copy.
     */
    private JsonObject user() {
        return get("api/coach/byUserId").getAsJsonObject();
    }

    @Test
    public void preparationTimeIsPickedOnTheMineTab() throws Exception {
        mine.requireView().findViewById(R.id.ll_cfsj).performClick();
        // The picker is shown as a dialog, so the latest dialog is the one the click just opened.
        OptionPicker picker = (OptionPicker) ShadowDialog.getLatestDialog();
        // Index 4 is a wheel position, not a stored value; the server must then report
        // workPreTimes as 20.
        picker.getWheelView().setValue(4);
        picker.getOkView().performClick();
        // The toast shows only after the save reply arrives, so reading the record before it could
        // return the old value.
        waitForToast("修改成功");
        assertEquals("20", user().get("workPreTimes").getAsString());
    }

    /** The device's geocoder knows a few made-up places, found by a part of their name or address. */
    @Implements(Geocoder.class)
    public static class PlacesGeocoder {

        /**
         * Stands in for Geocoder's bounded name lookup; the four bounds are ignored, so the search
         * area never narrows the result.
         */
        @Implementation
        protected List<Address> getFromLocationName(String name, int max, double south, double west, double north, double east) {
            List<Address> found = new ArrayList<>();
            // Each row holds the feature name, the address line, then latitude and longitude as
            // text, parsed to doubles below.
            for (String[] p : new String[][]{{"人民广场", "上海市黄浦区人民大道200号", "31.2304", "121.4737"},
                    {"静安寺", "上海市静安区南京西路1686号", "31.2235", "121.4457"}, {"静安公园", "上海市静安区南京西路1649号", "31.2230", "121.4470"}}) {
                // Matches a substring of either the name or the address: the query 静安 hits the
                // last two rows, while 人民广场 hits only the first.
                if (p[0].contains(name) || p[1].contains(name)) {
                    Address a = new Address(Locale.CHINA);
                    a.setFeatureName(p[0]);
                    a.setAddressLine(0, p[1]);
                    a.setLatitude(Double.parseDouble(p[2]));
                    a.setLongitude(Double.parseDouble(p[3]));
                    found.add(a);
                }
            }
            // Caps the hits at max through a subList view; with max 1 and the query 静安, only 静安寺
            // is returned.
            return found.subList(0, Math.min(max, found.size()));
        }
    }

    @Test
    @Config(shadows = PlacesGeocoder.class)
    public void workAddressFoundBySearchIsSavedAndShown() throws Exception {
        // The address entry starts the map screen for a result, so the intent is read from the
        // for-result starts rather than plain starts.
        mine.requireView().findViewById(R.id.ll_location).performClick();
        Intent started = shadowOf(main).getNextStartedActivityForResult().intent;
        // Built from the very intent the tab sent, so the map screen gets whatever extras the tab
        // put in it.
        ChooseMap2Activity map = Robolectric.buildActivity(ChooseMap2Activity.class, started).setup().get();
        RecyclerView places = map.findViewById(R.id.rvPoiList);
        // the screen opens on the current work address
        waitWhile(() -> places.getAdapter().getItemCount() == 0);
        // Before any search, the first row must already be 人民广场, which shows the screen opened on
        // the current address.
        assertEquals("人民广场", ((SearchAddressInfo) ((BaseQuickAdapter<?, ?>) places.getAdapter()).getData().get(0)).getTitle());
        EditText search = map.findViewById(R.id.etSearchContent);
        search.setText("静安");
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        // Two rows are expected because 静安 matches both 静安 places of PlacesGeocoder and not 人民广场.
        waitWhile(() -> places.getAdapter().getItemCount() != 2);
        // Row views exist only once laid out; scrolling and then idling for a frame binds position
        // 1, so its view holder is not null.
        places.scrollToPosition(1);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50)); // the next frame lays the row out
        View park = places.findViewHolderForAdapterPosition(1).itemView;
        assertEquals("静安公园", ((TextView) park.findViewById(R.id.tv_title)).getText().toString());
        park.performClick();
        map.findViewById(R.id.rtvSure).performClick();
        // The map screen's result intent is handed to the main activity as the reply to the
        // original start.
        shadowOf(main).receiveResult(started, Activity.RESULT_OK, shadowOf(map).getResultIntent());
        // The tab updates its address label only after the result is processed, so the label is
        // polled before it is asserted.
        waitWhile(() -> !"静安公园".contentEquals(((TextView) mine.requireView().findViewById(R.id.tv_user_address)).getText()));
        assertEquals("静安公园", ((TextView) mine.requireView().findViewById(R.id.tv_user_address)).getText().toString());
        JsonObject user = user();
        assertEquals("静安公园", user.get("workLocation").getAsString());
        // PlacesGeocoder gave 31.2230 and 121.4470; the server reports them as 31.223 and 121.447,
        // so these string checks depend on that formatting.
        assertEquals("31.223", user.get("workLat").getAsString());
        assertEquals("121.447", user.get("workLon").getAsString());
    }

    @Test
    public void weeklyHoursSelectedForEveryDayAreSaved() throws Exception {
        WeekTimeActivity week = open(R.id.ll_yysj, WeekTimeActivity.class);
        // The pager's adapter fills only after the week data loads; clicking before that would act
        // on an empty grid.
        waitWhile(() -> ((ViewPager2) week.findViewById(R.id.vp_time_table)).getAdapter().getItemCount() == 0);
        week.findViewById(R.id.btn_all_select).performClick();
        // Select-all saves without a further tap, so the server record is polled until workTimes
        // is all ones, 336 characters long.
        waitWhile(() -> !user().get("workTimes").getAsString().equals("1".repeat(336)));
        assertEquals("1".repeat(336), user().get("workTimes").getAsString());
    }

    @Test
    public void clearingEveryTimeIsRefused() throws Exception {
        // Captured before the screen opens, so the refusal can be checked against the unchanged
        // string.
        String before = user().get("workTimes").getAsString();
        WeekTimeActivity week = open(R.id.ll_yysj, WeekTimeActivity.class);
        waitWhile(() -> ((ViewPager2) week.findViewById(R.id.vp_time_table)).getAdapter().getItemCount() == 0);
        week.findViewById(R.id.btn_all_clear).performClick();
        // The clear-all click is answered with this toast, and the stored string must stay exactly
        // as it was.
        waitForToast("不允许清空时间，请您尝试关闭订单");
        assertEquals(before, user().get("workTimes").getAsString());
    }

    @Test
    public void freeCarFareIsSetForThePlatform() throws Exception {
        FreeCarActivity freeCar = open(R.id.ll_cfsz, FreeCarActivity.class);
        // Waits until the screen has picked a positive platform id, which the GET below uses as
        // its query.
        waitWhile(() -> freeCar.selectedPlatformId <= 0);
        View night = freeCar.findViewById(R.id.com_tag_flow2);
        // The radio buttons are built from loaded data, so the 5公里 option is polled for before it
        // is checked.
        waitWhile(() -> radio(night, "5公里") == null);
        radio(night, "5公里").setChecked(true);
        freeCar.findViewById(R.id.btn_save).performClick();
        waitForToast("修改成功");
        // The fares are fetched for the same platform id the screen used, as raw JSON text.
        String fares = get("api/coach/getFreeFare?platformId=" + freeCar.selectedPlatformId).toString();
        // Both distances must be present, 5 from the new choice and 3 still stored; the whole JSON
        // becomes the failure message if not.
        assertTrue(fares, fares.contains("\"distance\":\"5\"") && fares.contains("\"distance\":\"3\""));
    }

    /**
     * Returns the first view under root whose text contains the given text, ignoring case, cast to
     * RadioButton, or null while none exists yet.
     */
    private static RadioButton radio(View root, String text) {
        ArrayList<View> found = new ArrayList<>();
        root.findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
        return found.isEmpty() ? null : (RadioButton) found.get(0);
    }
}
