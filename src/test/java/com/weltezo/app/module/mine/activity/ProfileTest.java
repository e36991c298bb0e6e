/*
 * Covers the profile hub opened from the Mine tab and the screens it leads to, namely main info,
 * phone change and per-platform profile, plus the avatar screen opened straight from the tab. Each
 * edit test changes a field through the UI and waits for the success toast or the next screen. It
 * then confirms through get that the server stored the change, and for main and platform info that
 * approveStatus went back to 0. openHub must run before hub is read, and it returns only once the
 * platform list has data.
 */
package com.weltezo.app.module.mine.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.JsonObject;
import com.weltezo.app.R;
import com.weltezo.app.manager.UserManager;
import com.weltezo.app.module.login.activity.LoginActivity;
import com.weltezo.core.widget.layout.SettingBar;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** From the Mine tab: the profile hub, main info with ID photo OCR, phone change, platform profile, avatar. */
@RunWith(RobolectricTestRunner.class)
public class ProfileTest extends MineJobTest {

    private ModifyInfoListActivity hub;

    private ModifyInfoListActivity openHub() throws Exception {
        hub = open(R.id.ll_xgzl, ModifyInfoListActivity.class);
        RecyclerView platforms = hub.findViewById(R.id.rv_platform_list);
        // The hub is ready only once its platform list is filled, which the tests below rely on.
        waitWhile(() -> ((BaseQuickAdapter<?, ?>) platforms.getAdapter()).getData().isEmpty());
        return hub;
    }

    private static File photo() throws Exception {
        // A tiny temp file with some content, enough for the upload to send.
        File file = File.createTempFile("photo", ".png");
        Files.write(file.toPath(), new byte[]{(byte) 0x89, 'P', 'N', 'G'});
        return file;
    }

    @Test
    public void hubShowsPhoneMainInfoStatusAndPlatforms() throws Exception {
        openHub();
        // The phone number is shown with its middle four digits masked.
        assertEquals("138****0001", ((SettingBar) hub.findViewById(R.id.sb_modify_phone)).getRightText().toString());
        assertEquals("已通过", ((SettingBar) hub.findViewById(R.id.sb_modify_main)).getRightText().toString());
        RecyclerView platforms = hub.findViewById(R.id.rv_platform_list);
        // Two platforms, matching the two memberships listed in PlatformsTest.
        assertEquals(2, ((BaseQuickAdapter<?, ?>) platforms.getAdapter()).getData().size());
    }

    @Test
    public void mainInfoIsResubmittedWithTheIdPhotosOnFile() throws Exception {
        openHub();
        hub.findViewById(R.id.sb_modify_main).performClick();
        ModifyMainInfoActivity main = startNext(hub, ModifyMainInfoActivity.class);
        EditText name = main.findViewById(R.id.personNameEt);
        // The name field fills only after the stored info loads.
        waitWhile(() -> name.getText().length() == 0);
        assertEquals("张伟", name.getText().toString());
        assertTrue(((android.widget.CheckBox) main.findViewById(R.id.check_male)).isChecked());
        // face-verified: the ID photos on file can't be changed, and are sent again
        ((EditText) main.findViewById(R.id.bankCardEt)).setText("6225880000009999");
        // The save click is repeated in every poll round until the success toast shows, so at most
        // 250 clicks are made.
        waitWhile(() -> {
            main.findViewById(R.id.save_info).performClick();
            return !"修改成功".equals(org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
        });
        waitForToast("修改成功");
        JsonObject approve = get("api/coach/getMassagistApprove").getAsJsonObject();
        assertEquals("6225880000009999", approve.get("settlementAccount").getAsString());
        // Resubmitting puts the main info back to approveStatus 0.
        assertEquals(0, approve.get("approveStatus").getAsInt());
        // The first ID photo URL is the one already on file for user 1001, showing that the stored
        // photos were sent again.
        assertEquals(server.baseUrl() + "static/idcard-1001-front.png", approve.getAsJsonArray("icImgs").get(0).getAsString());
    }

    @Test
    public void phoneChangeNeedsTheSmsOfTheNewPhoneThenLogsOut() throws Exception {
        openHub();
        hub.findViewById(R.id.sb_modify_phone).performClick();
        ModifyPhoneActivity phone = startNext(hub, ModifyPhoneActivity.class);
        ((EditText) phone.findViewById(R.id.et_login_phone)).setText("13800000009");
        phone.findViewById(R.id.cv_code_countdown).performClick();
        // lastSmsCode stays null until the code request for the new number reaches the server.
        waitWhile(() -> server.lastSmsCode("13800000009") == null);
        ((EditText) phone.findViewById(R.id.et_verify_code)).setText(server.lastSmsCode("13800000009"));
        phone.findViewById(R.id.btn_login_commit).performClick();
        waitWhile(() -> {
            // Each round also moves the looper clock 500 ms ahead so delayed posts run; peek
            // leaves the intent queued for the read below.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
            return shadowOf(phone).peekNextStartedActivity() == null;
        });
        assertEquals(LoginActivity.class.getName(), shadowOf(phone).getNextStartedActivity().getComponent().getClassName());
        // The session is cleared locally, and the server now gives a token for the new number.
        assertFalse(UserManager.getInstance().isLogin());
        assertNotNull(server.tokenFor("13800000009", null));
    }

    @Test
    public void platformProfileIsEditedAndGoesBackToReview() throws Exception {
        openHub();
        RecyclerView platforms = hub.findViewById(R.id.rv_platform_list);
        // The list is laid out by hand so getChildAt(0) has a row to click.
        platforms.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        platforms.layout(0, 0, 1080, 1920);
        platforms.getChildAt(0).performClick();
        ModifyPlatfromActivity profile = startNext(hub, ModifyPlatfromActivity.class);
        EditText intro = profile.findViewById(R.id.editContentEt);
        waitWhile(() -> intro.getText().length() == 0);
        assertEquals("十年推拿经验", intro.getText().toString());
        intro.setText("擅长肩颈调理");
        // Calls the title bar's right action directly, passing null for the clicked view.
        profile.onRightClick(null);
        waitForToast("修改成功");
        JsonObject platform = get("api/coach/getMassagistPlatformApprove?platformId=101").getAsJsonObject();
        assertEquals("擅长肩颈调理", platform.get("workIntro").getAsString());
        // Editing the platform profile puts it back to approveStatus 0.
        assertEquals(0, platform.get("approveStatus").getAsInt());
    }

    @Test
    public void avatarIsUploadedAndSaved() throws Exception {
        ModifyAvatarActivity avatar = open(R.id.iv_user_photo, ModifyAvatarActivity.class);
        avatar.uploadAvatar(photo()); // the picked photo, as the picker callback hands it on
        // The screen finishes once the upload and save are done, so finishing is the completion
        // signal.
        waitWhile(() -> !avatar.isFinishing());
        assertTrue(avatar.isFinishing());
        // The stored avatar must now be a URL containing /files/.
        assertTrue(get("api/coach/byUserId").getAsJsonObject().get("avatar").getAsString().contains("/files/"));
    }
}
