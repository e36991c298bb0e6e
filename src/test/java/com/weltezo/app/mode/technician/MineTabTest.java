/*
 * Drives the third page of the technician's main screen in Robolectric, against a local server
 * that TestSession.login starts. setUp logs in, grants permissions, plants a GPS fix, launches
 * MainActivity and waits until the work-status label has text, so every test starts from a loaded
 * page. The tests then read the page's views, hand a click to the fragment, or flip the online
 * switch and answer the confirmation dialog. The confirm and find helpers locate that dialog by
 * its text. The server is stopped after each test.
 */
package com.weltezo.app.mode.technician;

import static com.weltezo.app.TestSession.waitWhile;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.location.Location;
import android.location.LocationManager;
import android.view.View;
import android.widget.TextView;
import androidx.viewpager.widget.ViewPager;
import com.weltezo.app.TestSession;
import com.weltezo.app.R;
import com.weltezo.app.manager.UserManager;
import com.weltezo.app.module.login.activity.LoginActivity;
import com.weltezo.core.ui.FragmentPagerAdapter;
import com.weltezo.core.widget.view.SwitchButton;
import java.util.ArrayList;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import app.technician.mine.MineFragment2;
import server.StandInServer;

/** From the technician's Mine tab: the user info, logging out, going online and offline. */
@RunWith(RobolectricTestRunner.class)
public class MineTabTest {

    /**
     * Started by the login in setUp and stopped in tearDown, so each test gets its own.
     */
    private StandInServer server;
    private MainActivity activity;
    private MineFragment2 mine;
    private TextView status;

    @Before
    public void setUp() throws Exception {
        server = TestSession.login("1001", "13800000001", 0, UserManager.ROLE_MASSAGIST);
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_BACKGROUND_LOCATION, Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        Location fix = new Location(LocationManager.GPS_PROVIDER); // the device has a location fix
        fix.setLatitude(31.2304);
        fix.setLongitude(121.4737);
        // The fix is stamped with the current time, so its age is close to zero when the app reads
        // it.
        fix.setTime(System.currentTimeMillis());
        shadowOf((LocationManager) app.getSystemService(Context.LOCATION_SERVICE)).setLastKnownLocation(LocationManager.GPS_PROVIDER, fix);
        MainActivity.start(app);
        // MainActivity.start only queues an intent on the application; getNextStartedActivity
        // takes it off the queue, and Robolectric builds and resumes the activity from it.
        activity = Robolectric.buildActivity(MainActivity.class, shadowOf(app).getNextStartedActivity()).setup().get();
        ViewPager pager = activity.findViewById(R.id.vp_home_pager);
        // Index 2 is the pager's third page, and the cast needs the pager's adapter to be the core
        // FragmentPagerAdapter.
        mine = (MineFragment2) ((FragmentPagerAdapter<?>) pager.getAdapter()).getItem(2);
        assertTrue(activity.canSelect(2));
        status = mine.requireView().findViewById(R.id.tv_open_status);
        // An empty label means the work status has not come back from the server yet, and the
        // assertions on the label text depend on it.
        waitWhile(() -> status.getText().length() == 0);
    }

    @After
    public void tearDown() { server.stop(); }

    @Test
    public void mineTabShowsTheTechniciansInfo() {
        TextView name = mine.requireView().findViewById(R.id.tv_user_name);
        // The login phone 13800000001 is shown with its middle four digits masked: 138****0001.
        assertEquals("138****0001", name.getText().toString());
        assertEquals("已开启接单", status.getText().toString());
        assertTrue(((SwitchButton) mine.requireView().findViewById(R.id.sb_switch)).isChecked());
    }

    @Test
    public void logoutReturnsToLoginAndClearsTheLogin() {
        // A bare view with the button's id is enough because the fragment's onClick receives the
        // view directly, so the real button need not be found or shown.
        View logout = new View(activity);
        logout.setId(R.id.btn_login_out);
        mine.onClick(logout);
        assertEquals(LoginActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertFalse(UserManager.getInstance().isLogin());
    }

    @Test
    public void goingOfflineAndOnlineUpdatesTheWorkStatus() throws Exception {
        SwitchButton online = mine.requireView().findViewById(R.id.sb_switch);
        // Unchecking asks first, and the label and the stored work status change only after
        // confirming: 0 for off, 1 for on.
        online.setChecked(false);
        confirm("您确定要关闭接单吗？");
        waitWhile(() -> !"已关闭接单".contentEquals(status.getText()));
        assertEquals("已关闭接单", status.getText().toString());
        assertEquals(0, UserManager.getInstance().getUserInfo().getWorkStatus());
        online.setChecked(true);
        confirm("您确定要开启接单吗？");
        waitWhile(() -> !"已开启接单".contentEquals(status.getText()));
        assertEquals("已开启接单", status.getText().toString());
        assertEquals(1, UserManager.getInstance().getUserInfo().getWorkStatus());
    }

    @Test
    public void cancellingTheCloseConfirmKeepsTheSwitchOn() throws Exception {
        SwitchButton online = mine.requireView().findViewById(R.id.sb_switch);
        online.setChecked(false);
        waitWhile(() -> find(ShadowDialog.getLatestDialog(), "您确定要关闭接单吗？").isEmpty());
        find(ShadowDialog.getLatestDialog(), activity.getString(R.string.common_cancel)).get(0).performClick();
        // Cancelling leaves the switch checked, even though the test unchecked it before the
        // dialog appeared.
        assertTrue(online.isChecked());
    }

    /**
     * Waits until the latest dialog shows this exact message, then clicks its view that reads the
     * common confirm string; if that view is missing, get(0) fails with an index error.
     */
    private void confirm(String message) throws InterruptedException {
        waitWhile(() -> find(ShadowDialog.getLatestDialog(), message).isEmpty());
        find(ShadowDialog.getLatestDialog(), activity.getString(R.string.common_confirm)).get(0).performClick();
    }

    /**
     * findViewsWithText matches ignoring case and by containment, so the list is cut down to views
     * whose text equals the search text exactly. With no dialog yet it returns an empty list,
     * which keeps the caller's wait going.
     */
    private static ArrayList<View> find(Dialog dialog, String text) {
        ArrayList<View> found = new ArrayList<>();
        if (dialog != null) dialog.getWindow().getDecorView().findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
        found.removeIf(view -> !text.contentEquals(((TextView) view).getText()));
        return found;
    }
}
