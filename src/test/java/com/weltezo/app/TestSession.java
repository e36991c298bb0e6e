package com.weltezo.app;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.hjq.http.EasyConfig;
import com.weltezo.app.manager.UserManager;

import java.util.function.BooleanSupplier;

import app.config.AppConfig;
import server.StandInServer;

/** Where the job tests start: the stand-in server in-process with the app pointed at it, a seeded user logged in. */
public final class TestSession {

    private TestSession() {
    }

    /** Starts the server, points the app at it and logs the seeded user in as LoginActivity does. */
    public static StandInServer login(String userId, String phone, int isAdmin, String roleCode) throws java.io.IOException {
        StandInServer server = StandInServer.start(0);
        // Set before any request is built, so every app call goes to this server.
        AppConfig.setBaseUrl(server.baseUrl());
        String token = server.tokenFor(phone, roleCode);
        UserManager.getInstance().saveLogin(userId, token, isAdmin, roleCode, false, phone);
        EasyConfig.getInstance().addHeader("Authorization", token);
        return server;
    }

    /** Idles the main looper while the condition holds (up to 5 s), so the app's HTTP answers land. */
    public static void waitWhile(BooleanSupplier condition) throws InterruptedException {
        // 250 rounds of 20 ms cap the wait at 5 s; on timeout it returns quietly and the caller's
        // next assertion reports the failure.
        for (int i = 0; i < 250 && condition.getAsBoolean(); i++) {
            Thread.sleep(20);
            // Answers are posted to the main looper, which runs here only when idled.
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    /** Waits until none of the app's requests is in flight, then lets their answers land. */
    public static void waitForAnswers() throws InterruptedException {
        waitWhile(() -> EasyConfig.getInstance().getClient().dispatcher().runningCallsCount() > 0);
        // A last idle runs callbacks the final call posted after the count reached zero.
        shadowOf(Looper.getMainLooper()).idle();
    }
}
