// AppForeground: The "press back again to leave" check of the main screens.
package app.countdown;

import android.os.SystemClock;

public final class AppForeground {

    /** A second back press within this time leaves the app. */
    public static final long BACK_PRESS_INTERVAL = 2000;

    private static long sLastBackPress = -BACK_PRESS_INTERVAL;

    private AppForeground() {
    }

    /** Records this back press; true when the one before was less than the interval ago. */
    public static boolean isRecentBackPress() {
        long now = SystemClock.elapsedRealtime();
        boolean recent = now - sLastBackPress < BACK_PRESS_INTERVAL;
        sLastBackPress = recent ? -BACK_PRESS_INTERVAL : now;
        return recent;
    }
}
