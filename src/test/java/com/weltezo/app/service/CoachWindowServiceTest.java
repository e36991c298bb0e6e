package com.weltezo.app.service;

import static com.weltezo.app.TestSession.waitWhile;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.WindowManager;

import com.weltezo.app.TestSession;
import com.weltezo.app.R;
import com.weltezo.app.manager.UserManager;
import com.weltezo.app.module.mine.activity.SettingActivity;
import com.weltezo.app.view.FloatMenuView;
import com.weltezo.core.widget.view.SwitchButton;

import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowSettings;
import org.robolectric.shadows.ShadowWindowManagerImpl;

import server.StandInServer;

/** Job H59: the technician's floating ball, switched on in Settings and hidden on logout. */
@RunWith(RobolectricTestRunner.class)
public class CoachWindowServiceTest {

    private StandInServer server;

    @Before
    public void setUp() throws Exception {
        server = TestSession.login("1001", "13800000001", 0, UserManager.ROLE_MASSAGIST);
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void theBallShowsWhenSwitchedOnInSettingsAndHidesOnLogout() throws Exception {
        ShadowSettings.setCanDrawOverlays(true);
        SettingActivity settings = Robolectric.buildActivity(SettingActivity.class).setup().get();
        ((SwitchButton) settings.findViewById(R.id.sb_switch)).setChecked(true);
        waitWhile(() -> shadowOf(settings).peekNextStartedService() == null);
        assertEquals(1, UserManager.getInstance().getFloatingWindowStatus());
        Intent started = shadowOf(settings).getNextStartedService();
        assertEquals(CoachWindowService.class.getName(), started.getComponent().getClassName());

        CoachWindowService service = Robolectric.buildService(CoachWindowService.class, started).create().startCommand(0, 1).get();
        assertSame(service, CoachWindowService.getInstance());
        assertEquals(1, balls(service));

        settings.findViewById(R.id.btn_login_out).performClick();
        assertEquals(0, balls(service));
        assertTrue(shadowOf(service).isStoppedBySelf());
    }

    @Test
    public void withoutTheOverlayPermissionTheSwitchAsksForItAndNoBallShows() {
        ShadowSettings.setCanDrawOverlays(false);
        SettingActivity settings = Robolectric.buildActivity(SettingActivity.class).setup().get();
        ((SwitchButton) settings.findViewById(R.id.sb_switch)).setChecked(true);
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        assertNull(shadowOf(settings).peekNextStartedService());

        CoachWindowService service = Robolectric.buildService(CoachWindowService.class).create().startCommand(0, 1).get();
        assertEquals(0, balls(service));
        assertTrue(shadowOf(service).isStoppedBySelf());
    }

    private static int balls(Context context) {
        WindowManager manager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        List<View> views = ((ShadowWindowManagerImpl) Shadow.extract(manager)).getViews();
        return (int) views.stream().filter(v -> v instanceof FloatMenuView).count();
    }
}
