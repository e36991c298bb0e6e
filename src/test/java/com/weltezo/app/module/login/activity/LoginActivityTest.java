/*
 * Tests LoginActivity against a local StandInServer whose base URL is set in AppConfig before the
 * screen is built. submit() drives the real form. It requests an SMS code and reads the code the
 * server generated. It then types that code or a different one, ticks the agreement and submits.
 * Tests then wait for the next screen with awaitStarted and check UserManager and the HTTP
 * headers, or wait for the toast when login is refused.
 */
package com.weltezo.app.module.login.activity;

import static com.weltezo.app.TestSession.waitWhile;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;

import com.hjq.http.EasyConfig;
import com.weltezo.app.R;
import com.weltezo.app.manager.UserManager;
import com.weltezo.app.mode.technician.MainActivity;
import com.weltezo.app.module.web.BrowserActivity;
import com.weltezo.core.widget.view.CountdownView;


import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import app.config.AppConfig;
import app.dialog.RoleChooseDialog;
import server.StandInServer;

/** Login with phone + SMS code, role choice, routing by role, through LoginActivity against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class LoginActivityTest {

    private StandInServer server;
    private LoginActivity activity;

    @Before
    public void setUp() throws Exception {
        server = StandInServer.start(0);
        AppConfig.setBaseUrl(server.baseUrl());
        // A fresh login screen for each test.
        activity = Robolectric.buildActivity(LoginActivity.class).setup().get();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void technicianLogsInToMainActivity() throws Exception {
        submit("13800000001", true);
        Intent intent = awaitStarted();
        assertEquals(MainActivity.class.getName(), intent.getComponent().getClassName());
        UserManager user = UserManager.getInstance();
        assertTrue(user.isLogin());
        // Role type 0 goes with MainActivity here; the admin test below expects 1.
        assertEquals(0, user.getRoleType());
        // After login, the token is installed as the Authorization header for later requests.
        assertEquals(user.getToken(), EasyConfig.getInstance().getHeaders().get("Authorization"));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void adminLogsInToAdminMainActivity() throws Exception {
        submit("13800000002", true);
        assertEquals("com.weltezo.app.mode.admin.AdminMainActivity", awaitStarted().getComponent().getClassName());
        assertEquals(1, UserManager.getInstance().getRoleType());
        assertEquals("PLATFORM_PROXY", UserManager.getInstance().getRoleCode());
    }

    @Test
    public void phoneWithTwoRolesChoosesTheRole() throws Exception {
        submit("13800000003", true);
        waitWhile(() -> !(ShadowDialog.getLatestDialog() instanceof RoleChooseDialog));
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        // For this phone, the role dialog hides the platform entry and shows the city one; the
        // coach entry is chosen.
        assertEquals(View.GONE, dialog.findViewById(R.id.item_platform).getVisibility());
        assertEquals(View.VISIBLE, dialog.findViewById(R.id.item_city).getVisibility());
        dialog.findViewById(R.id.item_coach).performClick();
        dialog.findViewById(R.id.tv_confirm).performClick();
        assertEquals(MainActivity.class.getName(), awaitStarted().getComponent().getClassName());
        assertEquals("MASSAGIST_PROXY", UserManager.getInstance().getRoleCode());
        assertEquals(0, UserManager.getInstance().getRole());
    }

    @Test
    public void wrongCodeIsRefusedWithTheServerMessage() throws Exception {
        submit("13800000001", false);
        waitWhile(() -> !"验证码错误".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("验证码错误", ShadowToast.getTextOfLatestToast());
        // A refused code starts no screen and leaves no login stored.
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertFalse(UserManager.getInstance().isLogin());
    }

    @Test
    public void emptyPhoneIsRefused() {
        ((CheckBox) activity.findViewById(R.id.cb_agree)).setChecked(true);
        activity.findViewById(R.id.btn_login_commit).performClick();
        // Idling runs the work the click posted, so the toast is there without waiting on the
        // server.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(activity.getString(R.string.common_phone_input_error), ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(activity).getNextStartedActivity());
        // No code is stored for an empty phone, which shows no SMS request was made.
        assertNull(server.lastSmsCode(""));
    }

    @Test
    public void privacyLinkOpensThePolicyPage() {
        activity.findViewById(R.id.tv_privacy_policy).performClick();
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(BrowserActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals(AppConfig.noticeUrl4, intent.getStringExtra("url"));
    }

    /** Enters the phone, asks for an SMS code, types it (or a wrong one), agrees and submits. */
    private void submit(String phone, boolean rightCode) throws InterruptedException {
        ((EditText) activity.findViewById(R.id.et_login_phone)).setText(phone);
        CountdownView countdown = activity.findViewById(R.id.cv_code_countdown);
        countdown.performClick();
        // Waits for the countdown to run before reading the code the server holds for that phone.
        waitWhile(() -> !countdown.isCounting());
        String code = server.lastSmsCode(phone);
        assertNotNull("no SMS code sent", code);
        ((EditText) activity.findViewById(R.id.et_verify_code))
                .setText(rightCode ? code : code.equals("000000") ? "111111" : "000000");
        ((CheckBox) activity.findViewById(R.id.cb_agree)).setChecked(true);
        activity.findViewById(R.id.btn_login_commit).performClick();
    }

    private Intent awaitStarted() throws InterruptedException {
        // Peeks first so the intent stays queued until getNextStartedActivity takes it.
        waitWhile(() -> shadowOf(activity).peekNextStartedActivity() == null);
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertNotNull("no screen started", intent);
        return intent;
    }
}
