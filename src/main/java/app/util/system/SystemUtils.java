/*
 * Converts dp and sp sizes to pixels using the system display metrics, and detects a MIUI system
 * by looking for the ro.miui.ui.version.name property. The detection result is cached in a static
 * field after the first call.
 */
package app.util.system;

import android.annotation.SuppressLint;
import android.content.res.Resources;
import android.os.Build;
import android.os.Environment;
import android.text.TextUtils;
import android.util.TypedValue;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.lang.reflect.Method;
import java.util.Properties;

/**
 * @description   系统信息工具类 use to get system information
 */
public class SystemUtils {

    private static final String PROP_MIUI_VERSION = "ro.miui.ui.version.name";
    private static Properties buildProps = new Properties();
    /**
     * Null until isMiuiRom first runs; after that it holds the cached answer for the rest of the
     * process.
     */
    private static Boolean isMiui;
    /**
     * dp convert to px
     */
    public static int dpToPx(int dp) {
        // Uses the system resources' metrics rather than an app context; for example, at density
        // 2.75, 10 dp gives 27.5, which the cast cuts to 27 px.
        return (int) TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP, dp, Resources.getSystem().getDisplayMetrics());
    }

    /**
     * check is miui rom
     */
    public static boolean isMiuiRom() {
        if (isMiui != null) {
            return isMiui;
        }
        // Below API 26 the build.prop file under the system root directory is read directly; from
        // API 26 on, the hidden SystemProperties.get is called by reflection instead.
        if (Build.VERSION.SDK_INT < 26) {
            FileInputStream fis = null;
            try {
                fis = new FileInputStream(new File(Environment.getRootDirectory(), "build.prop"));
                buildProps.load(fis);
            } catch (IOException e) {
                e.printStackTrace();
            } finally {
                if (fis != null) {
                    try {
                        fis.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            }
            // If the file could not be read, buildProps stays empty and the cached result is
            // false.
            isMiui = buildProps.containsKey(PROP_MIUI_VERSION);
        } else {
            try {
                @SuppressLint("PrivateApi") Class<?> proClz = Class.forName("android.os.SystemProperties");
                Method getMethod = proClz.getDeclaredMethod("get", String.class);
                String name = (String) getMethod.invoke(null, PROP_MIUI_VERSION);
                isMiui = !TextUtils.isEmpty(name);
            } catch (Exception e) {
                // Any reflection failure counts as not MIUI and is cached like a real answer.
                isMiui = false;
            }
        }
        return isMiui;
    }

    /**
     * sp convert to px
     */
    public static int spToPx(int sp) {
        // Works like dpToPx but also applies the system font scale; for example, 14 sp at density
        // 2 with font scale 1.0 gives 28 px.
        return (int) TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_SP, sp, Resources.getSystem().getDisplayMetrics());
    }

}
