/*
 * Exercises the platform list opened from the Mine tab and the poster screen reached through
 * Settings, checking each outcome against the server's membership and user records. openPlatforms
 * must run before the list helpers, since it fills the list field that endContract reads.
 * Memberships come from api/goodsDept/list: row 0 is 悦享到家, and row 1 is the platform 102
 * membership, which still holds a balance until it is withdrawn.
 */
package com.weltezo.app.module.mine.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.os.Environment;
import android.view.View;
import android.widget.ListAdapter;
import android.widget.TextView;

import com.baoyz.swipemenulistview.SwipeMenuListView;
import com.github.gzuliyujiang.wheelpicker.OptionPicker;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.weltezo.app.R;
import com.weltezo.core.widget.view.SwitchButton;

import java.io.File;
import java.util.ArrayList;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** The platforms the technician works for, order-taking per platform, ending a contract, data sharing, the poster. */
@RunWith(RobolectricTestRunner.class)
public class PlatformsTest extends MineJobTest {

    private SwipeMenuListView list;

    private PlatformActivity openPlatforms() throws Exception {
        PlatformActivity screen = open(R.id.v_auth_status, PlatformActivity.class);
        list = screen.findViewById(R.id.authPlatformRv);
        // Rows load from the server, so the count is polled until something is listed.
        waitWhile(() -> list.getAdapter().getCount() == 0);
        return screen;
    }

    private JsonObject membership(int index) {
        // Reads the records array afresh on each call, so it can be polled; index follows the
        // server's order.
        return get("api/goodsDept/list").getAsJsonObject().getAsJsonArray("records").get(index).getAsJsonObject();
    }

    @Test
    public void platformsAreListedAndOrderTakingIsSwitchedOff() throws Exception {
        openPlatforms();
        ListAdapter adapter = list.getAdapter();
        assertEquals(2, adapter.getCount());
        // The row view is built straight from the adapter with no recycled view, so its switch
        // reflects the adapter's data.
        View item = adapter.getView(0, null, list);
        assertEquals("悦享到家", ((TextView) item.findViewById(R.id.platformNameTv)).getText().toString());
        SwitchButton enabled = item.findViewById(R.id.sb_switch);
        assertTrue(enabled.isChecked());
        // Switching off opens either a guide dialog with tv_i_know or a confirm with 确定, and the
        // test handles both.
        enabled.performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        View guide = dialog.findViewById(R.id.tv_i_know);
        if (guide != null) {
            guide.performClick();
        } else {
            clickInDialog("确定");
        }
        // Only the first membership may change: it turns 0 while the second stays 1.
        waitWhile(() -> membership(0).get("isEnabled").getAsInt() != 0);
        assertEquals(0, membership(0).get("isEnabled").getAsInt());
        assertEquals(1, membership(1).get("isEnabled").getAsInt());
    }

    private void endContract(int row) throws Exception {
        ArrayList<View> menu = new ArrayList<>();
        // The 解约 item is searched inside a freshly built view of that row.
        list.getAdapter().getView(row, null, list).findViewsWithText(menu, "解约", View.FIND_VIEWS_WITH_TEXT);
        // The first match is clicked; get(0) throws when the row has no such item.
        menu.get(0).performClick();
        clickInDialog("确定");
    }

    private JsonArray memberships() {
        return get("api/goodsDept/list").getAsJsonObject().getAsJsonArray("records");
    }

    @Test
    public void contractEndsOnlyOnceThePlatformBalanceIsWithdrawn() throws Exception {
        openPlatforms();
        endContract(1);
        // Platform 102 still holds a balance, so ending is refused and both memberships remain.
        waitForToast("请先提现该平台余额再解约");
        assertEquals(2, memberships().size());

        // A direct PUT withdraws platform 102's balance as the technician, outside the UI; OkHttp
        // needs a body for PUT, hence the empty one with no media type.
        Request withdraw = new Request.Builder().url(server.baseUrl() + "api/coach/withdraw/120?platformId=102")
                .header("Authorization", token).put(RequestBody.create(null, new byte[0])).build();
        // close releases the response; its status is not checked.
        new OkHttpClient().newCall(withdraw).execute().close();
        endContract(1);
        // The second attempt must leave one membership, and it must be 悦享到家.
        waitWhile(() -> memberships().size() != 1);
        assertEquals("悦享到家", memberships().get(0).getAsJsonObject().get("deptName").getAsString());
    }

    @Test
    public void dataSharingIsSwitchedOff() throws Exception {
        SwitchButton share = PlatformActivity.getShareSwitch(openPlatforms()); // the rows have switches of the same id
        assertTrue(share.isChecked());
        share.performClick();
        waitForToast("共享已关闭");
        // The user record's agreeShare must read false once the toast has shown.
        assertFalse(get("api/coach/byUserId").getAsJsonObject().get("agreeShare").getAsBoolean());
    }

    private PlatformPromotionActivity pickPosterPlatform(int position) throws Exception {
        // Settings is built directly rather than reached from the Mine tab.
        SettingActivity settings = Robolectric.buildActivity(SettingActivity.class).setup().get();
        settings.findViewById(R.id.sb_platform_promotion).performClick(); // Settings' 平台推广 row
        PlatformPromotionActivity screen = Robolectric.buildActivity(PlatformPromotionActivity.class,
                org.robolectric.Shadows.shadowOf(settings).getNextStartedActivity()).setup().get();
        screen.findViewById(R.id.ll_plat).performClick();
        // Other dialogs may be latest at first, so the wait holds until the latest one is the
        // OptionPicker.
        waitWhile(() -> !(ShadowDialog.getLatestDialog() instanceof OptionPicker));
        OptionPicker picker = (OptionPicker) ShadowDialog.getLatestDialog();
        // position indexes the picker's platforms: the tests use 0 for one with a poster and 1 for
        // one without.
        picker.getWheelView().setValue(position);
        picker.getOkView().performClick();
        return screen;
    }

    @Test
    public void platformPosterIsDownloadedForSaving() throws Exception {
        PlatformPromotionActivity screen = pickPosterPlatform(0);
        // A dialog holding a save view shows once the poster has loaded.
        waitWhile(() -> ShadowDialog.getLatestDialog().findViewById(R.id.save) == null);
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        // The poster is written as qmd-img in the app's external Downloads folder; a length above
        // zero shows bytes arrived.
        File poster = new File(screen.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS), "qmd-img");
        assertTrue(poster.length() > 0);
    }

    @Test
    public void platformWithoutAPosterSaysSo() throws Exception {
        pickPosterPlatform(1);
        waitForToast("没有平台海报,请联系相关工作人员");
    }
}
