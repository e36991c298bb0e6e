package app.lang;

import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;

import java.util.Locale;
import java.util.UUID;

public class IdGenerator {

    public static String generate() {
        return UUID.randomUUID().toString();
    }

    public static String currentLocale() {
        return Locale.getDefault().getLanguage();
    }

    /** The language code of the device, as the language files name it (zh-CN -> "CN" for TW/HK, else the language). */
    public static String getLangCode(Context context) {
        Locale locale = context.getResources().getConfiguration().locale;
        String country = locale.getCountry();
        return "TW".equals(country) || "HK".equals(country) ? country : locale.getLanguage();
    }

    /** Whether the device can run the "suitable" (elder) mode: a portrait phone screen. */
    public static boolean isSuitableSupported(Activity activity) {
        return activity.getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT;
    }

    public static Resources loadResources(Context context, String configKey) {
        return context == null ? null : context.getResources();
    }
}

