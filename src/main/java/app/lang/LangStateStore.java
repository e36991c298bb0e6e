/*
 * Reads and writes string and boolean values in the private "dtf_lang_state" preferences file,
 * opened on every call through the FaceVerifyManager app context.
 */
package app.lang;

import android.content.Context;
import android.content.SharedPreferences;

import app.face.verify.FaceVerifyManager;

/** Small persisted key/value state of the face SDK (language files, flags). */
public class LangStateStore {

    private static SharedPreferences prefs() {
        // That context must be set before any call, or this throws a NullPointerException.
        return FaceVerifyManager.getInstance().getAppContext().getSharedPreferences("dtf_lang_state", Context.MODE_PRIVATE);
    }

    public static String get(String key, String defValue) {
        return prefs().getString(key, defValue);
    }

    public static void put(String key, String value) {
        // apply writes to disk in the background, but get sees the value at once.
        prefs().edit().putString(key, value).apply();
    }

    public static boolean getState(String key, boolean defValue) {
        return prefs().getBoolean(key, defValue);
    }

    public static void setState(String key, boolean value) {
        prefs().edit().putBoolean(key, value).apply();
    }
}

