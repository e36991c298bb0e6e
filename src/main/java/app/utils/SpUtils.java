/*
 * Eagerly created singleton that stores int settings in the private "sp_utils" preferences file,
 * reopened on every call through AppVersion's context.
 */
package app.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.weltezo.app.data.AppVersion;

/** Small app settings kept in SharedPreferences. */
public final class SpUtils {

    private static final String PREFS_NAME = "sp_utils";
    private static final SpUtils INSTANCE = new SpUtils();

    private SpUtils() {
    }

    public static SpUtils getInstance() {
        return INSTANCE;
    }

    private SharedPreferences prefs() {
        return AppVersion.getContext().getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
    }

    public int getInt(String key) {
        // A missing key reads as 0, so a stored 0 cannot be told apart from an unset key.
        return prefs().getInt(key, 0);
    }

    public void putInt(String key, int value) {
        prefs().edit().putInt(key, value).apply();
    }
}
