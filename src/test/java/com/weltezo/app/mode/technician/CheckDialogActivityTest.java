/*
 * Builds CheckDialogActivity with only RECORD_AUDIO granted and checks the PermissionDialog it
 * shows: the row titles and open flags, a camera request made through the XXPermissions fragment,
 * and the app settings opened after a refusal. The microphone row opens a test dialog held by
 * AppDialog.INSTANCE; NlsTranscriber.recognize delivers a phrase to it, and the key phrase starts
 * GlobalDialogActivity. Rows are tapped by calling the CheckAdapter child-click listener directly.
 * The settle() calls advance the main looper clock so that delayed work in the dialogs runs before
 * the asserts.
 */
package com.weltezo.app.mode.technician;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.app.Dialog;
import android.app.Fragment;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.hjq.permissions.XXPermissions;
import com.king.app.dialog.AppDialog;
import com.weltezo.app.R;
import com.weltezo.app.TestSession;
import com.weltezo.app.manager.UserManager;
import com.weltezo.app.module.common.activity.GlobalDialogActivity;
import com.weltezo.app.module.common.adapter.CheckAdapter;
import com.weltezo.app.module.home.http.bean.AuthBean;
import com.weltezo.speech.recognition.NlsTranscriber;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.stream.Collectors;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import app.dialog.PermissionDialog;
import server.StandInServer;

/** The permission checklist asks for and grants each permission; the main screen's microphone row runs the
 *  microphone test, which hears the key phrase. */
@RunWith(RobolectricTestRunner.class)
public class CheckDialogActivityTest {

    /**
     * The camera row reports these three permissions together, so they are granted and answered as
     * one group.
     */
    private static final String[] CAMERA = {Manifest.permission.CAMERA,
            Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE};

    private Application app;
    private CheckDialogActivity activity;
    private RecyclerView list;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        // Granted before the activity is built, so the first list already shows this permission as
        // open.
        shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO);
        activity = Robolectric.buildActivity(CheckDialogActivity.class).setup().get();
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Building the activity alone must show the dialog, with no tap from the test.
        assertTrue(dialog instanceof PermissionDialog && dialog.isShowing());
        list = dialog.findViewById(R.id.rv_content);
        settle();
    }

    @After
    public void tearDown() {
        AppDialog.INSTANCE.dismissDialog(); // the microphone test's dialog belongs to this test's window
    }

    @Test
    public void eachPermissionIsListedWithItsStateAndGrantedWhenAsked() {
        assertEquals(Arrays.asList("位置信息", "拍照", "紧急呼救", "悬浮窗", "通知", "安装其他应用"),
                items().stream().map(AuthBean::getTitle).collect(Collectors.toList()));
        // Only rows 2 and 4 start open; the camera row at index 1 starts closed, which the rest of
        // the test relies on.
        assertEquals(Arrays.asList(0, 0, 1, 0, 1, 0), items().stream().map(AuthBean::getOpen).collect(Collectors.toList()));

        tapItem(1);
        // The camera row first asks for confirmation in a dialog; its button is found by its text.
        click(ShadowDialog.getLatestDialog(), activity.getString(R.string.common_confirm));
        // XXPermissions requests through a fragment tagged with its class name, and the result has
        // to be delivered to that fragment.
        Fragment request = activity.getFragmentManager().findFragmentByTag(XXPermissions.PermissionFragment.class.getName());
        // Robolectric records the permission request as an activity started for result, with the
        // names in the standard extra.
        Intent ask = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertTrue(Arrays.asList(ask.getStringArrayExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_NAMES)).contains(Manifest.permission.CAMERA));
        // Granted before the result is delivered, so the next state check reads the permissions as
        // held.
        shadowOf(app).grantPermissions(CAMERA);
        // Each 0 is PackageManager.PERMISSION_GRANTED, one for each entry in CAMERA.
        request.onRequestPermissionsResult(0x5A5A, CAMERA, new int[]{0, 0, 0});
        settle();
        assertEquals(1, items().get(1).getOpen());
    }

    @Test
    public void aRefusedPermissionOpensTheAppSettings() {
        tapItem(1);
        click(ShadowDialog.getLatestDialog(), activity.getString(R.string.common_confirm));
        Fragment request = activity.getFragmentManager().findFragmentByTag(XXPermissions.PermissionFragment.class.getName());
        // Each -1 is PackageManager.PERMISSION_DENIED, so the whole group counts as refused.
        request.onRequestPermissionsResult(0x5A5A, CAMERA, new int[]{-1, -1, -1});
        shadowOf(Looper.getMainLooper()).idle();
        Intent settings = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, settings.getAction());
        assertEquals(0, items().get(1).getOpen());
    }

    @Test
    public void theMicrophoneRowOfTheMainChecklistRunsTheTestAndTheKeyPhraseRaisesTheEmergencyAlert() throws Exception {
        // The main screen needs a signed-in technician; the finally block stops this server even
        // when an assert fails.
        StandInServer server = TestSession.login("1001", "13800000001", 0, UserManager.ROLE_MASSAGIST);
        try {
            MainActivity.start(app);
            MainActivity main = Robolectric.buildActivity(MainActivity.class, shadowOf(app).getNextStartedActivity()).setup().get();
            settle(); // location and camera are not granted: the main screen lists the permissions
            // Row 2 of the main screen's permission list opens the checklist screen for a result.
            tapItem(MainActivity.getLocationReceiver(main).findViewById(R.id.rv_content), 2);
            ShadowActivity.IntentForResult test = shadowOf(main).getNextStartedActivityForResult();
            assertEquals(CheckDialogActivity.class.getName(), test.intent.getComponent().getClassName());
            CheckDialogActivity check = Robolectric.buildActivity(CheckDialogActivity.class, test.intent).setup().get();
            settle();
            // Row 2 of the checklist opens the microphone test dialog through AppDialog.
            tapItem(CheckDialogActivity.getWarningDialog(check).findViewById(R.id.rv_content), 2);
            TextView result = AppDialog.INSTANCE.getDialog().findViewById(R.id.tv_result);
            // Delivers the phrase as if speech recognition had heard it; the result view shows the
            // text as given.
            NlsTranscriber.recognize("救命，紧急呼叫");
            assertEquals("救命，紧急呼叫", result.getText().toString());
            Intent alert = shadowOf(check).getNextStartedActivity();
            assertEquals(GlobalDialogActivity.class.getName(), alert.getComponent().getClassName());

            Robolectric.buildActivity(GlobalDialogActivity.class, alert).setup();
            Dialog shown = ShadowDialog.getLatestDialog();
            ArrayList<View> found = new ArrayList<>();
            shown.getWindow().getDecorView().findViewsWithText(found, "紧急呼救", View.FIND_VIEWS_WITH_TEXT);
            assertTrue(shown.isShowing() && !found.isEmpty());
            // Dismissing the checklist dialog sets the activity result that the main screen waits
            // for.
            CheckDialogActivity.getWarningDialog(check).dismiss(); // closing the checklist answers the main screen
            shadowOf(Looper.getMainLooper()).idle();
            // The result intent carries requestCode 888 as an extra.
            assertEquals(888, shadowOf(check).getResultIntent().getIntExtra("requestCode", 0));
        } finally {
            server.stop();
        }
    }

    @Test
    public void anotherPhraseIsMarkedWrongAndRaisesNoAlert() {
        // Row 2 of the setUp checklist opens the same microphone test dialog.
        tapItem(2);
        View tip = AppDialog.INSTANCE.getDialog().findViewById(R.id.tv_result_tip);
        NlsTranscriber.recognize("你好");
        // A phrase other than the key phrase makes the wrong-result tip visible and leaves the
        // dialog open.
        assertEquals(View.VISIBLE, tip.getVisibility());
        assertTrue(AppDialog.INSTANCE.getDialog().isShowing());
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    private java.util.List<AuthBean> items() {
        return ((CheckAdapter) list.getAdapter()).getData();
    }

    private void tapItem(int position) {
        tapItem(list, position);
    }

    /**
     * Passing a new View with the statusTv id makes the adapter treat the call as a tap on the
     * row's status button, without any layout or bound holder.
     */
    private static void tapItem(RecyclerView list, int position) {
        CheckAdapter adapter = (CheckAdapter) list.getAdapter();
        View status = new View(list.getContext());
        status.setId(R.id.statusTv);
        adapter.getOnItemChildClickListener().onItemChildClick(adapter, status, position);
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void settle() {
        // Moves the main looper clock ahead 4 seconds, so posted and delayed tasks due in that
        // time run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
    }

    private static void click(Dialog dialog, String text) {
        ArrayList<View> found = new ArrayList<>();
        dialog.getWindow().getDecorView().findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
        // Clicks the first view showing the text; throws IndexOutOfBoundsException when none is
        // found.
        found.get(0).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }
}
