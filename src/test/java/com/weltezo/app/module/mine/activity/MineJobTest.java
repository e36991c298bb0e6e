/*
 * Sets up every Mine tab test before it runs. It starts a fresh StandInServer, logs the technician
 * in with a token from it, starts MainActivity, and waits until the Mine tab shows its status and
 * PlatformManager has a city platform. Subclasses then reach screens with open and startNext, read
 * server state with get, and synchronise through waitWhile, on which every wait helper here is
 * built. tearDown dismisses AppDialog's dialog and stops the server, so no server outlives its
 * test.
 */
package com.weltezo.app.module.mine.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.hjq.http.EasyConfig;
import com.king.app.dialog.AppDialog;
import com.weltezo.app.R;
import com.weltezo.app.manager.UserManager;
import com.weltezo.app.mode.technician.MainActivity;
import com.weltezo.core.ui.FragmentPagerAdapter;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.function.BooleanSupplier;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import org.junit.After;
import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import app.config.AppConfig;
import app.dialog.PlatformManager;
import app.technician.mine.MineFragment2;
import server.StandInServer;

/** The seeded technician (13800000001) on the Mine tab, from where each test starts. */
public abstract class MineJobTest {

    protected static final String PHONE = "13800000001";
    protected StandInServer server;
    protected String token;
    protected MainActivity main;
    protected MineFragment2 mine;

    @Before
    public void setUp() throws Exception {
        server = StandInServer.start(0);
        // The URL comes from the running server, so the app and get both talk to this test's
        // instance.
        AppConfig.setBaseUrl(server.baseUrl());
        // the platform list is loaded once per process; each test has its own server
        Field instance = PlatformManager.class.getDeclaredField("instance");
        instance.setAccessible(true);
        // Setting the static field needs no instance, hence the null first argument; the null
        // value makes the next getInstance build afresh.
        instance.set(null, null);
        // The token is issued by this server, so the app's calls and get are both authorised as
        // the same user.
        token = server.tokenFor(PHONE, null);
        // 1001 is the user id saved with the session; the same id appears in the ID photo path
        // checked in ProfileTest.
        UserManager.getInstance().saveLogin("1001", token, 0, UserManager.ROLE_MASSAGIST, false, PHONE);
        // EasyConfig's shared header makes the app's own HTTP calls carry the token.
        EasyConfig.getInstance().addHeader("Authorization", token);
        Application app = RuntimeEnvironment.getApplication();
        // Granted up front, so permission checks in the app pass without a prompt.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_BACKGROUND_LOCATION, Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        MainActivity.start(app);
        // The activity is built from the intent that start recorded on the shadow application.
        main = Robolectric.buildActivity(MainActivity.class, shadowOf(app).getNextStartedActivity()).setup().get();
        ViewPager pager = main.findViewById(R.id.vp_home_pager);
        // Page 2 of the pager's adapter is cast to MineFragment2 and kept for the tests.
        mine = (MineFragment2) ((FragmentPagerAdapter<?>) pager.getAdapter()).getItem(2);
        main.canSelect(2);
        TextView status = mine.requireView().findViewById(R.id.tv_open_status);
        // An empty status text means the tab's data has not arrived yet.
        waitWhile(() -> status.getText().length() == 0);
        waitWhile(() -> PlatformManager.getInstance().selectedCityPlatform == null);
        // Draining the queue means that, in open, getNextStartedActivity returns the screen the
        // test's click started and not something queued during setup.
        while (shadowOf(main).getNextStartedActivity() != null) {
            // drop what the tab started on its own
        }
    }

    @After
    public void tearDown() {
        // Dismissed on the shared instance, so a dialog shown during one test does not remain for
        // the next.
        AppDialog.INSTANCE.dismissDialog();
        server.stop();
    }

    /** Taps an entry of the Mine tab and brings up the screen it starts. */
    protected <T extends Activity> T open(int entryId, Class<T> screen) {
        mine.requireView().findViewById(entryId).performClick();
        // Idling runs the work the click posted, so the start is recorded before it is read.
        shadowOf(Looper.getMainLooper()).idle();
        return startNext(main, screen);
    }

    /** Brings up the screen that {@code from} started last, checking it is {@code screen}. */
    protected static <T extends Activity> T startNext(Activity from, Class<T> screen) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        // Fails when the click started some other screen; when nothing was started, the intent is
        // null and this line throws a NullPointerException instead.
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    /** The server's answer data for a GET, as the technician. */
    protected JsonElement get(String path) {
        // A separate OkHttpClient sends the token itself, so the answer reflects server state and
        // not anything the app holds.
        Request request = new Request.Builder().url(server.baseUrl() + path).header("Authorization", token).build();
        try (Response response = new OkHttpClient().newCall(request).execute()) {
            // Only the data member of the reply envelope is returned; JsonObject.get yields null
            // when that member is missing.
            return JsonParser.parseString(response.body().string()).getAsJsonObject().get("data");
        } catch (java.io.IOException e) {
            // An IOException becomes an AssertionError, so a failed call fails the test the same
            // way an assertion does.
            throw new AssertionError(e);
        }
    }

    protected static void waitForToast(String text) throws InterruptedException {
        // waitWhile gives up without failing, so this assert is what reports the last toast text
        // on a timeout.
        waitWhile(() -> !text.equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(text, ShadowToast.getTextOfLatestToast());
    }

    /** Waits for a dialog showing the message, then taps its button labelled so. */
    protected static void tap(String message, String button) throws InterruptedException {
        waitWhile(() -> find(ShadowDialog.getLatestDialog(), message).isEmpty());
        // The button is looked up on whichever dialog is latest now; get(0) throws
        // IndexOutOfBoundsException when no view has that exact text.
        find(ShadowDialog.getLatestDialog(), button).get(0).performClick();
    }

    /** Clicks the view showing {@code text} in the latest dialog. */
    protected static void clickInDialog(String text) throws InterruptedException {
        waitWhile(() -> find(ShadowDialog.getLatestDialog(), text).isEmpty());
        find(ShadowDialog.getLatestDialog(), text).get(0).performClick();
        // Idling afterwards runs what the click posted before the caller goes on.
        shadowOf(Looper.getMainLooper()).idle();
    }

    protected static ArrayList<View> find(Dialog dialog, String text) {
        ArrayList<View> found = new ArrayList<>();
        // A dialog that is null or not showing yields no matches, so a dismissed dialog never
        // satisfies a wait.
        if (dialog != null && dialog.isShowing()) {
            dialog.getWindow().getDecorView().findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
        }
        // findViewsWithText matches case-insensitive substrings; this keeps exact text only, so 确定
        // does not match a longer label containing it. Every match is cast to TextView.
        found.removeIf(view -> !text.contentEquals(((TextView) view).getText()));
        return found;
    }

    protected static void waitWhile(BooleanSupplier condition) throws InterruptedException {
        // At most 250 rounds of a 20 ms sleep plus an idle, about five seconds, then it returns
        // without failing; the sleep lets background work such as network calls finish, and the
        // idle delivers what they posted.
        for (int i = 0; i < 250 && condition.getAsBoolean(); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }
}
