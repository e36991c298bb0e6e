/*
 * Robolectric tests of the Setting screen, run against a local test server that each test starts
 * in setUp and stops in tearDown. Before any activity is built, setUp stores a technician login
 * and puts its token into both UserManager and the EasyConfig request headers, so the screen's
 * requests reach the server as that user. Each test builds SettingActivity and clicks one row. It
 * then polls with waitWhile until the server's answer shows up as a started activity, a toast or a
 * changed view, and asserts on that. Account deletion and the pay flows also check server-side
 * effects by trying to log in again.
 */
package com.weltezo.app.module.mine.activity;

import static com.weltezo.app.TestSession.waitWhile;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import com.hjq.http.EasyConfig;
import com.king.app.dialog.AppDialog;
import com.weltezo.app.R;
import com.weltezo.app.manager.UserManager;
import com.weltezo.app.module.login.activity.LoginActivity;
import com.weltezo.app.module.web.BrowserActivity;

import java.util.ArrayList;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import app.config.AppConfig;
import server.StandInServer;

/** From the Setting screen as the seeded technician: log out, delete the account, check for an app update. */
@RunWith(RobolectricTestRunner.class)
public class SettingActivityTest {

    private static final String PHONE = "13800000001";
    private StandInServer server;

    @Before
    public void setUp() throws Exception {
        // The app's base URL is read back from the server just started, so every request made by
        // the screens under test goes to this instance.
        server = StandInServer.start(0);
        AppConfig.setBaseUrl(server.baseUrl());
        // The token is issued by the server itself. That way the Authorization header added below
        // is one the server accepts for this phone number.
        String token = server.tokenFor(PHONE, null);
        UserManager.getInstance().saveLogin("1001", token, 0, UserManager.ROLE_MASSAGIST, false, PHONE);
        EasyConfig.getInstance().addHeader("Authorization", token);
        try {
            AppDialog.INSTANCE.dismissDialog(); // the update dialog is the library's singleton: none left over from another test
        } catch (IllegalStateException windowOfAnEarlierTest) {
            // dismissed all the same
        }
    }

    @After
    public void tearDown() {
        // Stopping the server in @After releases it even when an assertion in the test failed.
        server.stop();
    }

    @Test
    public void logoutReturnsToLoginAndClearsTheLogin() {
        // setup() runs the activity through create, start and resume, so any request the screen
        // sends on creation is already on its way.
        SettingActivity activity = Robolectric.buildActivity(SettingActivity.class).setup().get();
        activity.findViewById(R.id.btn_login_out).performClick();
        // getNextStartedActivity removes the intent it returns. Each test therefore reads one
        // started screen per click.
        assertEquals(LoginActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertFalse(UserManager.getInstance().isLogin());
    }

    @Test
    public void deletedAccountReturnsToLoginAndCanNoLongerLogIn() throws Exception {
        SettingActivity activity = Robolectric.buildActivity(SettingActivity.class).setup().get();
        activity.findViewById(R.id.sb_zhuxiao).performClick();
        // The confirmation is found by its localized confirm label in the latest dialog, not by a
        // view id.
        click(ShadowDialog.getLatestDialog(), activity.getString(R.string.common_confirm));
        // peekNextStartedActivity leaves the intent in place, so the next line can still take it
        // with getNextStartedActivity.
        waitWhile(() -> shadowOf(activity).peekNextStartedActivity() == null);
        assertEquals(LoginActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertFalse(UserManager.getInstance().isLogin());

        // The second half proves the deletion reached the server: a full SMS login with the same
        // phone must be refused.
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((EditText) login.findViewById(R.id.et_login_phone)).setText(PHONE);
        login.findViewById(R.id.cv_code_countdown).performClick();
        // The code is only typed once the server has recorded an SMS for this phone, because the
        // click sends its request asynchronously.
        waitWhile(() -> server.lastSmsCode(PHONE) == null);
        ((EditText) login.findViewById(R.id.et_verify_code)).setText(server.lastSmsCode(PHONE));
        ((CheckBox) login.findViewById(R.id.cb_agree)).setChecked(true);
        login.findViewById(R.id.btn_login_commit).performClick();
        // Waiting for the exact toast text skips any earlier toast. The assertion after it then
        // fails with a readable message if the wait gives up.
        waitWhile(() -> !"该手机号未注册".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("该手机号未注册", ShadowToast.getTextOfLatestToast());
        // No screen may be started, which means the refused login does not get past the login
        // screen.
        assertNull(shadowOf(login).getNextStartedActivity());
    }

    @Test
    public void updateCheckAnswersLatestVersionWhenTheServerHasTheAppsVersion() throws Exception {
        // The server reports the same version string as the app, so the check on click must report
        // the app as current.
        server.setAppVersion("1.0.0");
        SettingActivity activity = Robolectric.buildActivity(SettingActivity.class).setup().get();
        activity.findViewById(R.id.tv_app_version).performClick();
        waitWhile(() -> !"已经是最新版本".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("已经是最新版本", ShadowToast.getTextOfLatestToast());
        // The new-version label stays hidden when no update is found.
        assertEquals(View.GONE, activity.findViewById(R.id.tv_new_version).getVisibility());
    }

    @Test
    public void updateCheckOffersTheNewerVersion() throws Exception {
        // No version is set on the server here, and the test name says its default is newer. The
        // screen's own check on creation then swaps the version labels without any click.
        SettingActivity activity = Robolectric.buildActivity(SettingActivity.class).setup().get();
        View newVersion = activity.findViewById(R.id.tv_new_version);
        waitWhile(() -> newVersion.getVisibility() != View.VISIBLE);
        assertEquals(View.GONE, activity.findViewById(R.id.tv_app_version).getVisibility());
        newVersion.performClick();
        // The update dialog comes from the library's singleton, which is why setUp dismisses any
        // dialog left from an earlier test.
        Dialog dialog = AppDialog.INSTANCE.getDialog();
        assertTrue(dialog.isShowing());
        assertEquals("修复已知问题\n优化订单页面体验\n",
                ((TextView) dialog.findViewById(R.id.update_description)).getText().toString());
        // The cancel button is visible, so this update can be declined.
        assertEquals(View.VISIBLE, dialog.findViewById(R.id.update_cancel).getVisibility());
    }

    @Test
    public void clearCacheEmptiesTheCacheAndSaysSo() throws Exception {
        SettingActivity activity = Robolectric.buildActivity(SettingActivity.class).setup().get();
        java.io.File cached = new java.io.File(activity.getCacheDir(), "old.tmp");
        java.nio.file.Files.write(cached.toPath(), new byte[]{1, 2, 3});
        // The file is backdated by 60,000 ms before the click.
        cached.setLastModified(System.currentTimeMillis() - 60_000);
        activity.findViewById(R.id.sb_cash).performClick();
        waitWhile(() -> !"缓存清除完毕".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("缓存清除完毕", ShadowToast.getTextOfLatestToast());
        assertFalse(cached.exists());
    }

    @Test
    public void privacyPolicyOpensInTheBrowser() {
        SettingActivity activity = Robolectric.buildActivity(SettingActivity.class).setup().get();
        activity.findViewById(R.id.sb_yinsi).performClick();
        android.content.Intent browser = shadowOf(activity).getNextStartedActivity();
        assertEquals(BrowserActivity.class.getName(), browser.getComponent().getClassName());
        // The privacy row passes AppConfig.noticeUrl4 to BrowserActivity in the "url" extra.
        assertEquals(AppConfig.noticeUrl4, browser.getStringExtra("url"));
    }

    /**
     * This finds views in the dialog's window whose text contains the given text and clicks the
     * first match. If nothing matches, found.get(0) throws. Idling the main looper afterwards runs
     * the work the click posted, such as dismissing the dialog or starting the request.
     */
    private static void click(Dialog dialog, String text) {
        ArrayList<View> found = new ArrayList<>();
        dialog.getWindow().getDecorView().findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
        found.get(0).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }
}
