package app.face.verify.lang;

import android.content.Context;

import com.dtf.face.network.APICallback;

import java.util.List;

/** The face-detection model files: the liveness algorithm is a vendor service here, so there are none to fetch. */
public class ModelDownloader {

    public static boolean isModelReady(Context context) {
        return true;
    }

    public static boolean isModelDownloaded(Context context) {
        return true;
    }

    public static void clearModelCache(Context context) {
    }

    public static void downloadModels(Context context, List<String> models, boolean force, APICallback<String> callback) {
        callback.onSuccess(null);
    }
}

