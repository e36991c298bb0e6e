/*
 * Wraps Android resource lookups through the app context held by FaceVerifyManager. When no
 * context is set, the lookups return a neutral default instead: 0, an empty array, an empty
 * string, a new Configuration or null. It also removes face-verify video files from the cache and
 * files directories, using defaultMode and currentMode to decide whether the kept video is deleted
 * and whether that is logged. parseColorOrRes prefers a caller color string over a resource color.
 */
package app.lang;

import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Color;
import android.graphics.drawable.Drawable;

import com.dtf.face.log.RecordLevel;
import com.dtf.face.log.RecordService;

import app.face.verify.FaceVerifyManager;

import java.io.File;
import java.util.ArrayList;

public class ResourceHelper {
    /**
     * A cleanup mode equal to defaultMode deletes the cached video even when the client video
     * switch is on; currentMode, 0 unless set, only decides whether the deletion is logged.
     */
    public static int defaultMode = 1;
    public static int currentMode;

    public static int getColor(int id) {
        Context context = FaceVerifyManager.getInstance().getAppContext();
        if (context != null) {
            return context.getResources().getColor(id);
        } else {
            return 0;
        }
    }


    public static String[] getStringArray(int resId) {
        Context ctx = FaceVerifyManager.getInstance().getAppContext();
        if (ctx != null) {
            return ctx.getResources().getStringArray(resId);
        }
        return new String[]{};
    }

    public static String getString(int resId) {
        Context context = FaceVerifyManager.getInstance().getAppContext();
        if (context != null) {
            return context.getResources().getString(resId);
        } else {
            return "";
        }
    }

    public static float getDimension(int id) {
        Context context = FaceVerifyManager.getInstance().getAppContext();
        if (context != null) {
            return context.getResources().getDimension(id);
        } else {
            return 0;
        }
    }

    public static void cleanupVideoFiles(int mode) {
        Context context = FaceVerifyManager.getInstance().getAppContext();
        if (context == null) {
            return;
        }
        // The video file name is kept out of the directory sweep below, so that file survives
        // unless the branch here deleted it first.
        ArrayList<String> excluded = new ArrayList<>();
        excluded.add("pelsafen_verify_video.mp4");
        // The video is deleted when the client video switch is off or mode equals defaultMode;
        // reason records "notPresent", "success" or "fail".
        if (!FaceVerifyManager.getInstance().isClientVideoSwitch() || defaultMode == mode) {
            File videoFile = new File(context.getCacheDir() + "/Phontinus", "pelsafen_verify_video.mp4");
            String reason = "notPresent";
            if (videoFile.exists()) {
                reason = videoFile.delete() ? "success" : "fail";
            }
            // Logged only when mode matches currentMode, video capture is enabled and the client
            // switch is off.
            if (currentMode == mode && FaceVerifyManager.getInstance().isVideoCaptureEnabled() && !FaceVerifyManager.getInstance().isClientVideoSwitch()) {
                RecordService.getInstance().recordEvent(RecordLevel.LOG_INFO, "deleteVideoFile", "state", reason);
            }
        }
        File phontinusDir = new File(context.getCacheDir(), "Phontinus");
        FileUtils.cleanDirExcept(phontinusDir, excluded);
        // The zip and mp4 copies in the files directory are removed on every call, whatever the
        // mode.
        FileUtils.deleteFileByPath(context.getFilesDir().getAbsolutePath() + File.separator + "pelsafen_verify_video.zip");
        FileUtils.deleteFileByPath(context.getFilesDir().getAbsolutePath() + File.separator + "pelsafen_verify_video.mp4");
    }

    public static Configuration getConfiguration() {
        Context context = FaceVerifyManager.getInstance().getAppContext();
        if (context != null) {
            return context.getResources().getConfiguration();
        } else {
            return new Configuration();
        }
    }

    public static Drawable getDrawable(int id) {
        Context context = FaceVerifyManager.getInstance().getAppContext();
        if (context != null) {
            return context.getResources().getDrawable(id);
        } else {
            return null;
        }
    }

    /**
     * @param color          如果有，优先采用自定义的颜色
     * @param defaultResColor 默认的Res颜色
     */
    public static int parseColorOrRes(String color, int defaultResColor) {
        // A null color, or one Color.parseColor rejects by throwing IllegalArgumentException,
        // falls back to the resource color; a string such as "#FF0000" is used directly.
        try {
            if (color != null) {
                return Color.parseColor(color);
            }
        } catch (Throwable throwable) {
        }
        return ResourceHelper.getColor(defaultResColor);
    }
}
