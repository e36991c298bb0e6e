/*
 * Tests SplashActivity's start-up routing under Robolectric. On first run it shows PrivacyDialog
 * and starts nothing until the user agrees. Disagreeing exits the process. With privacy agreed and
 * a saved login, it starts the main screen for the saved role. Time is moved on by idling the main
 * looper rather than by sleeping.
 */
package com.weltezo.app.module.main.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;

import com.weltezo.app.R;
import com.weltezo.app.manager.UserManager;
import com.weltezo.app.mode.admin.AdminMainActivity;
import com.weltezo.app.mode.technician.MainActivity;
import com.weltezo.app.module.login.activity.LoginActivity;

import java.security.Permission;
import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import app.config.AppConfig;
import app.dialog.PrivacyDialog;
import server.StandInServer;

/** The start: the privacy dialog on first run, then the route by login state and role. */
@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {

    /**
     * Builds a splash screen and advances virtual time by 5 seconds so any delayed start fires,
     * then returns the next intent queued on the application.
     */
    private Intent startedAfterSplash() {
        Robolectric.buildActivity(SplashActivity.class).setup();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    @Test
    public void firstStartShowsPrivacyDialogAndAgreeGoesToLogin() {
        Robolectric.buildActivity(SplashActivity.class).setup();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof PrivacyDialog && dialog.isShowing());
        // Even 5 seconds later nothing has started while the dialog is open.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        assertNull("nothing starts before the user agrees",
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());

        dialog.findViewById(R.id.btn_agree).performClick();
        assertTrue(UserManager.getInstance().isPrivacyAgreed());
        // Agreeing starts LoginActivity straight away, with no idling needed.
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void disagreeQuitsTheApp() {
        Robolectric.buildActivity(SplashActivity.class).setup();
        Dialog dialog = ShadowDialog.getLatestDialog();
        // System.exit would end the test JVM, so a SecurityManager turns it into an exception
        // carrying the exit status.
        SecurityManager previous = System.getSecurityManager();
        System.setSecurityManager(new SecurityManager() {
            @Override
            public void checkPermission(Permission permission) {
            }

            @Override
            public void checkExit(int status) {
                throw new SecurityException("exit " + status);
            }
        });
        try {
            dialog.findViewById(R.id.btn_disagree).performClick();
            fail("the app goes on");
        } catch (SecurityException exit) {
            // Disagreeing exits with status 0.
            assertEquals("exit 0", exit.getMessage());
        } finally {
            System.setSecurityManager(previous);
        }
        assertFalse(UserManager.getInstance().isPrivacyAgreed());
    }

    @Test
    public void loggedInUsersGoToTheirRolesMainScreen() throws Exception {
        StandInServer server = StandInServer.start(0);
        AppConfig.setBaseUrl(server.baseUrl());
        // Privacy is already agreed, so no dialog holds the route back.
        UserManager.getInstance().setPrivacyAgreed(true);
        UserManager.getInstance().saveLogin("1001", server.tokenFor("13800000001", null), 0, "MASSAGIST_PROXY", false, "13800000001");
        assertEquals(MainActivity.class.getName(), startedAfterSplash().getComponent().getClassName());

        // The second saveLogin replaces the first, so the same splash path now routes to the admin
        // screen.
        UserManager.getInstance().saveLogin("2001", server.tokenFor("13800000002", null), 1, "PLATFORM_PROXY", false, "13800000002");
        assertEquals(AdminMainActivity.class.getName(), startedAfterSplash().getComponent().getClassName());
        // The server is stopped here because this class has no tearDown.
        server.stop();
    }
}
