// DeviceIdUtils: The device's id (ANDROID_ID, else a random id made once and kept).
package lib.project.app.util;

import android.content.Context;
import android.content.SharedPreferences;
import android.provider.Settings;
import android.text.TextUtils;

import java.util.UUID;

public final class DeviceIdUtils {

    private static final String PREFS = "device_id";

    private DeviceIdUtils() {
    }

    /**
     * Prefers ANDROID_ID; when that is null or empty, falls back to an id kept in preferences,
     * made the first time it is needed.
     */
    public static String getDeviceId(Context context) {
        String id = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        if (!TextUtils.isEmpty(id)) {
            return id;
        }
        SharedPreferences prefs = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
        // The preferences file name doubles as the key.
        id = prefs.getString(PREFS, null);
        if (id == null) {
            // 32 hex characters, a random UUID without its four hyphens; apply writes in the
            // background, but later reads in the same process already see the new value.
            id = UUID.randomUUID().toString().replace("-", "");
            prefs.edit().putString(PREFS, id).apply();
        }
        return id;
    }
}
