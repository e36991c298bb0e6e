package app.admin.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import androidx.viewpager.widget.ViewPager;

import com.hjq.http.EasyConfig;
import com.weltezo.app.R;
import com.weltezo.app.manager.UserManager;
import com.weltezo.app.mode.admin.AdminMainActivity;
import com.weltezo.app.module.login.activity.LoginActivity;
import com.weltezo.core.ui.FragmentPagerAdapter;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowSettings;

import app.config.AppConfig;
import server.StandInServer;

/** Job A5 from the admin's Mine tab: log out returns to LoginActivity and clears the login. */
@RunWith(RobolectricTestRunner.class)
public class AdminMineFragmentTest {

    private StandInServer server;

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void logoutReturnsToLoginAndClearsTheLogin() throws Exception {
        server = StandInServer.start(0);
        AppConfig.setBaseUrl(server.baseUrl());
        String token = server.tokenFor("13800000002", null);
        UserManager.getInstance().saveLogin("2001", token, 1, UserManager.ROLE_PLATFORM, false, "13800000002");
        EasyConfig.getInstance().addHeader("Authorization", token);
        ShadowSettings.setCanDrawOverlays(true);
        AdminMainActivity.start(RuntimeEnvironment.getApplication(), 1);
        Intent start = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        AdminMainActivity activity = Robolectric.buildActivity(AdminMainActivity.class, start).setup().get();
        ViewPager pager = activity.findViewById(R.id.vp_home_pager);
        pager.setCurrentItem(1);
        shadowOf(Looper.getMainLooper()).idle();

        ((FragmentPagerAdapter<?>) pager.getAdapter()).getItem(1).requireView().findViewById(R.id.btn_login_out).performClick();
        Intent started;
        do {
            started = shadowOf(activity).getNextStartedActivity();
        } while (started != null && !LoginActivity.class.getName().equals(started.getComponent().getClassName()));
        assertEquals(LoginActivity.class.getName(), started.getComponent().getClassName());
        assertFalse(UserManager.getInstance().isLogin());
    }
}
