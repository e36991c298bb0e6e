/*
 * Manages a small and a big overlay window held in static fields, where a non-null field means
 * that window is currently added to the WindowManager. Show methods create and add a window only
 * while its field is null, and hide methods remove it and clear the field, so repeated calls do
 * nothing extra and both windows can be up at once. The small window shows a memory-usage
 * percentage that refreshPercent computes from /proc/meminfo and ActivityManager. Layout params
 * and system services are created on first use and then reused.
 */
package app.ui.admin;

import android.app.ActivityManager;
import android.content.Context;
import android.graphics.PixelFormat;
import android.view.Gravity;
import android.view.WindowManager;
import android.widget.TextView;

import com.weltezo.app.R;
import com.weltezo.app.mode.admin.FloatWindowBigView;
import com.weltezo.app.mode.admin.FloatWindowSmallView;

import app.cart.DensityUtils;

import java.io.BufferedReader;
import java.io.FileReader;
import java.io.IOException;

public class FloatWindowManager {

    /**
     * Created once and reused for every later show, so whatever values it holds when the window is
     * hidden are used again next time.
     */
    public static WindowManager.LayoutParams smallWindowParams;

    private static WindowManager.LayoutParams bigWindowParams;

    private static FloatWindowBigView bigWindow;

    /**
     * Non-null only between showSmallWindow and hideSmallWindow; the update, refresh and hide
     * methods check this before touching the view.
     */
    private static FloatWindowSmallView smallWindow;

    private static ActivityManager activityManager;

    /**
     * Cached from the first Context passed in; later calls reuse it whatever context they pass.
     */
    private static WindowManager windowManager;

    public static void showBigWindow(Context context) {
        WindowManager windowManager = getWindowManager(context);
        int width = windowManager.getDefaultDisplay().getWidth();
        int height = windowManager.getDefaultDisplay().getHeight();
        if (bigWindow == null) {
            bigWindow = new FloatWindowBigView(context);
            if (bigWindowParams == null) {
                bigWindowParams = new WindowManager.LayoutParams();
                // Centers the window: on a 1080×1920 display with a 600×400 window, x = 540 − 300
                // = 240 and y = 960 − 200 = 760. Since params are built only once, a later display
                // size change does not re-center it.
                bigWindowParams.x = width / 2 - FloatWindowBigView.windowWidth / 2;
                bigWindowParams.y = height / 2 - FloatWindowBigView.windowHeight / 2;
                bigWindowParams.type = WindowManager.LayoutParams.TYPE_PHONE;
                bigWindowParams.type = WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY;
                bigWindowParams.format = PixelFormat.RGBA_8888;
                bigWindowParams.gravity = Gravity.LEFT | Gravity.TOP;
                bigWindowParams.width = FloatWindowBigView.windowWidth;
                bigWindowParams.height = FloatWindowBigView.windowHeight;
            }
            windowManager.addView(bigWindow, bigWindowParams);
        }
    }

    public static FloatWindowSmallView showSmallWindow(Context context) {
        WindowManager windowManager = getWindowManager(context);
        int width = windowManager.getDefaultDisplay().getWidth();
        int height = windowManager.getDefaultDisplay().getHeight();
        if (smallWindow == null) {
            smallWindow = new FloatWindowSmallView(context);
            if (smallWindowParams == null) {
                smallWindowParams = new WindowManager.LayoutParams();
                smallWindowParams.type = WindowManager.LayoutParams.TYPE_PHONE;
                smallWindowParams.format = PixelFormat.RGBA_8888;
                // Not focusable leaves key input with the app beneath, and not touch modal lets
                // touches outside the small window reach the windows behind it.
                smallWindowParams.flags = WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE
                        | WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL;
                smallWindowParams.gravity = Gravity.LEFT | Gravity.TOP;
                smallWindowParams.type = WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY;
                smallWindowParams.width = DensityUtils.dp2px(context, 80f);
                smallWindowParams.height = FloatWindowSmallView.windowHeight;
                // Puts the left edge 80dp in from the right side: if 80dp is 240 px on a 1080 px
                // wide display, x = 840; the top sits at half the display height.
                smallWindowParams.x = width - DensityUtils.dp2px(context, 80f);
                smallWindowParams.y = height / 2;
            }
            smallWindow.updateLayoutParams(smallWindowParams);
            windowManager.addView(smallWindow, smallWindowParams);
        }
        return smallWindow;
    }

    private static ActivityManager getActivityManager(Context context) {
        if (activityManager == null) {
            activityManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        }
        return activityManager;
    }

    /**
     * Available memory in bytes; the caller divides by 1024 to match the kB figure from
     * /proc/meminfo.
     */
    private static long getAvailableMemory(Context context) {
        ActivityManager.MemoryInfo memoryInfo = new ActivityManager.MemoryInfo();
        getActivityManager(context).getMemoryInfo(memoryInfo);
        return memoryInfo.availMem;
    }

    public static String getMemoryPercent(Context context) {
        try {
            FileReader fr = new FileReader("/proc/meminfo");
            BufferedReader br = new BufferedReader(fr, 2048);
            String memoryLine = br.readLine();
            // The first line is expected to hold MemTotal; stripping all non-digits leaves only
            // its kilobyte number.
            String subMemoryLine = memoryLine.substring(memoryLine.indexOf("MemTotal:"));
            br.close();
            long totalMemorySize = Integer.parseInt(subMemoryLine.replaceAll("\\D+", ""));
            long availableSize = getAvailableMemory(context) / 1024;
            // Used share is (total − available) / total: 4000000 kB total with 1000000 kB
            // available gives 0.75 × 100 = 75, returned as "75%".
            int percent = (int) ((totalMemorySize - availableSize) / (float) totalMemorySize * 100);
            return percent + "%";
        } catch (IOException e) {
            e.printStackTrace();
        }
        // Reached only when reading the file fails, so the window shows this fixed label instead
        // of a percentage.
        return "悬浮窗";
    }

    private static WindowManager getWindowManager(Context context) {
        if (windowManager == null) {
            windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        }
        return windowManager;
    }

    public static boolean isShowing() {
        return smallWindow != null || bigWindow != null;
    }

    public static void hideBigWindow(Context context) {
        if (bigWindow != null) {
            WindowManager windowManager = getWindowManager(context);
            windowManager.removeView(bigWindow);
            bigWindow = null;
        }
    }

    public static void hideSmallWindow(Context context) {
        if (smallWindow != null) {
            WindowManager windowManager = getWindowManager(context);
            windowManager.removeView(smallWindow);
            smallWindow = null;
        }
    }

    public static void updatePercentText(String txt){
        if (smallWindow != null) {
            TextView percentView = (TextView) smallWindow.findViewById(R.id.percent);
            percentView.setText(txt);
        }
    }

    /**
     * Like updatePercentText, but builds the text with getMemoryPercent, which reads the file on
     * the calling thread.
     */
    public static void refreshPercent(Context context){
        if (smallWindow != null) {
            TextView percentView = (TextView) smallWindow.findViewById(R.id.percent);
            percentView.setText(getMemoryPercent(context));
        }
    }
}
