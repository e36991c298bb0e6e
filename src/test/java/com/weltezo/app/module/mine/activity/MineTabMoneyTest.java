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

import com.hjq.http.EasyConfig;
import com.weltezo.app.R;
import com.weltezo.app.manager.UserManager;
import com.weltezo.app.mode.technician.MainActivity;
import com.weltezo.core.ui.FragmentPagerAdapter;

import java.util.ArrayList;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import app.config.AppConfig;
import app.dialog.PlatformManager;
import app.technician.mine.MineFragment2;
import server.StandInServer;

/** The seeded technician (13800000001) on the Mine tab, where the money screens start. */
public abstract class MineTabMoneyTest {

    protected StandInServer server;
    protected MainActivity main;
    protected MineFragment2 mine;

    @Before
    public void openMineTab() throws Exception {
        server = StandInServer.start(0);
        AppConfig.setBaseUrl(server.baseUrl());
        String token = server.tokenFor("13800000001", null);
        UserManager.getInstance().saveLogin("1001", token, 0, UserManager.ROLE_MASSAGIST, false, "13800000001");
        EasyConfig.getInstance().addHeader("Authorization", token);
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_BACKGROUND_LOCATION, Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO);
        MainActivity.start(app);
        main = Robolectric.buildActivity(MainActivity.class, shadowOf(app).getNextStartedActivity()).setup().get();
        ViewPager pager = main.findViewById(R.id.vp_home_pager);
        mine = (MineFragment2) ((FragmentPagerAdapter<?>) pager.getAdapter()).getItem(2);
        waitWhile(() -> PlatformManager.getInstance().selectedCityPlatform == null);
    }

    @After
    public void stopServer() {
        server.stop();
    }

    /** Taps a Mine tab entry and starts the screen it opens. */
    protected <T extends Activity> T open(int entryId, Class<T> screen) {
        View entry = new View(main);
        entry.setId(entryId);
        mine.onClick(entry);
        return started(main, screen);
    }

    protected static <T extends Activity> T started(Activity from, Class<T> screen) {
        Intent next = shadowOf(from).getNextStartedActivity();
        assertEquals(screen.getName(), next.getComponent().getClassName());
        return Robolectric.buildActivity(screen, next).setup().get();
    }

    /** Waits for a dialog showing the text, then taps its button labelled so. */
    protected static void tap(String message, String button) throws InterruptedException {
        waitWhile(() -> find(ShadowDialog.getLatestDialog(), message).isEmpty());
        find(ShadowDialog.getLatestDialog(), button).get(0).performClick();
    }

    protected static ArrayList<View> find(Dialog dialog, String text) {
        ArrayList<View> found = new ArrayList<>();
        if (dialog != null && dialog.isShowing()) {
            dialog.getWindow().getDecorView().findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
        }
        found.removeIf(view -> !text.contentEquals(((TextView) view).getText()));
        return found;
    }

    protected static void waitWhile(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 250 && condition.getAsBoolean(); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }
}
