/*
 * Checks recording during a service and the service timer's alarm button for in-service order
 * 3006. setUp opens Home with location, camera, audio and storage permissions granted, and calls
 * onFinishServing on the order list adapter's private optionListener through reflection; the
 * dialog that holds an sb_switch is then the timer. With the recording switch on, bytes written to
 * RecordManger's audioPath must reach the server as that order's only recording once "end" is
 * long-pressed. With the switch off, the order reaches status 7 and nothing is uploaded. The alarm
 * button must create exactly one player, for services_appraise.
 */
package com.weltezo.app.service;

import static com.weltezo.app.TestSession.waitWhile;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.app.Dialog;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.weltezo.app.TestSession;
import com.weltezo.app.R;
import com.weltezo.app.manager.UserManager;
import com.weltezo.app.mode.technician.MainActivity;
import com.weltezo.app.module.home.adapter.OrderListAdapter;
import com.weltezo.app.module.home.http.bean.OrderBean;
import com.weltezo.core.ui.FragmentPagerAdapter;
import com.weltezo.core.widget.view.SwitchButton;
import com.weltezo.speech.recognition.RecordManger;

import java.lang.reflect.Field;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;

import app.home.order.action.HomeFragment;
import server.StandInServer;

/** The voice of a service is recorded and uploaded when the service ends; the timer's alarm button. */
@RunWith(RobolectricTestRunner.class)
public class ServiceRecordingTest {

    private StandInServer server;
    private OrderListAdapter orders;
    private Dialog timer;

    @Before
    public void setUp() throws Exception {
        server = TestSession.login("1001", "13800000001", 0, UserManager.ROLE_MASSAGIST);
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        MainActivity.start(app);
        MainActivity activity = Robolectric.buildActivity(MainActivity.class, shadowOf(app).getNextStartedActivity()).setup().get();
        ViewPager pager = activity.findViewById(R.id.vp_home_pager);
        // The list is taken from the first pager fragment's view via getItem(0).requireView().
        RecyclerView list = ((FragmentPagerAdapter<?>) pager.getAdapter()).getItem(0).requireView().findViewById(R.id.recyclerView);
        orders = (OrderListAdapter) list.getAdapter();
        waitWhile(() -> orders.getData().isEmpty());

        // the in-service order 3006 opens the service timer
        Field field = OrderListAdapter.class.getDeclaredField("optionListener");
        field.setAccessible(true);
        OrderBean inService = orders.getData().stream().filter(o -> o.getId() == 3006).findFirst().get();
        ((OrderListAdapter.OrderOptionListener) field.get(orders)).onFinishServing(0, inService, data -> { });
        // The dialog appears asynchronously; timerDialog returns null until it is shown.
        waitWhile(() -> timerDialog() == null);
        timer = timerDialog();
    }

    @After
    public void tearDown() {
        orders.stopTimer();
        server.stop();
    }

    @Test
    public void theServiceRecordingIsUploadedWhenTheServiceEnds() throws Exception {
        ((SwitchButton) timer.findViewById(R.id.sb_switch)).setChecked(true);
        // mIsRecord is true right after the switch is turned on, before anything is written.
        assertTrue(RecordManger.getInstance().mIsRecord);
        byte[] voice = "voice of the service".getBytes(StandardCharsets.UTF_8);
        Files.write(Paths.get(segmentPath()), voice);   // what the microphone wrote

        // a long press on "end" ends the service
        View end = timer.findViewById(R.id.end_time);
        // Only ACTION_DOWN is sent, with no ACTION_UP, so the press stays down while the looper
        // runs two seconds, long enough for a long press.
        end.dispatchTouchEvent(MotionEvent.obtain(SystemClock.uptimeMillis(), SystemClock.uptimeMillis(), MotionEvent.ACTION_DOWN, 0, 0, 0));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        waitWhile(() -> server.recordings(3006).isEmpty());
        // Exactly one upload for 3006, byte for byte the written file.
        assertEquals(1, server.recordings(3006).size());
        assertArrayEquals(voice, server.recordings(3006).get(0));
    }

    @Test
    public void withTheRecordingSwitchOffNothingIsRecordedOrUploaded() throws Exception {
        // The switch is off by default, so no recording runs.
        assertFalse(RecordManger.getInstance().mIsRecord);
        timer.findViewById(R.id.end_time).dispatchTouchEvent(
                MotionEvent.obtain(SystemClock.uptimeMillis(), SystemClock.uptimeMillis(), MotionEvent.ACTION_DOWN, 0, 0, 0));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        // Waits until the adapter holds 3006 with status 7, the end of its service, before
        // checking that no recording arrived.
        waitWhile(() -> orders.getData().stream().noneMatch(o -> o.getId() == 3006 && o.getOrderStatus() == 7));
        assertTrue(server.recordings(3006).isEmpty());
    }

    @Test
    public void theAlarmButtonOfTheTimerPlaysTheAlarmSound() {
        List<ShadowMediaPlayer> players = new ArrayList<>();
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo());
        ShadowMediaPlayer.setCreateListener((player, shadow) -> players.add(shadow));
        timer.findViewById(R.id.ll_call_police).performClick();
        // The click must create exactly one player, and its source must be services_appraise.
        assertEquals(1, players.size());
        assertEquals(R.raw.services_appraise, players.get(0).getSourceResId());
    }

    private static Dialog timerDialog() {
        // Filters for showing dialogs that contain sb_switch, so the timer is told apart from
        // other dialogs; null when none.
        return ShadowDialog.getShownDialogs().stream().filter(d -> d.isShowing() && d.findViewById(R.id.sb_switch) != null)
                .findFirst().orElse(null);
    }

    private static String segmentPath() throws Exception {
        // audioPath is private in the RecordManger singleton; the test writes its file there and
        // expects exactly those bytes uploaded.
        Field path = RecordManger.class.getDeclaredField("audioPath");
        path.setAccessible(true);
        return (String) path.get(RecordManger.getInstance());
    }
}
