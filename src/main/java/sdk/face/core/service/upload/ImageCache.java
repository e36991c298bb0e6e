/*
 * Holds a process-wide list of files waiting for upload and sends them one at a time on a
 * background thread through the handler chain, which takes each file's OSS config, name and bytes
 * in a parameter map. Callers add images with addImage, then call upload; the list is copied
 * first, so images added during an upload wait for the next one. The callback hears each file's
 * result and, unless an error callback returns true, a final count. clear empties the list and
 * restarts the index counter, while reset keeps the counter.
 */
package sdk.face.core.service.upload;

import android.content.Context;

import com.dtf.face.config.OSSConfig;
import com.dtf.face.network.APICallback;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import app.face.verify.task.BackgroundExecutor;
import face.api.HandlerChain;

/** The files of a check waiting for upload; upload() puts each to its OSS bucket through the handler chain. */
public class ImageCache {

    private static final ImageCache INSTANCE = new ImageCache();

    private final ArrayList<CachedImage> images = new ArrayList<CachedImage>();
    /**
     * Counter handed out by nextIndex; only clear sets it back to 0.
     */
    private int index;

    public static ImageCache getInstance() {
        return INSTANCE;
    }

    public synchronized void addImage(CachedImage image) {
        images.add(image);
    }

    public synchronized ArrayList<CachedImage> getImages() {
        return new ArrayList<CachedImage>(images);
    }

    public synchronized int nextIndex() {
        // Returns the current value and then increments, so the first call after clear gives 0,
        // the next 1.
        return index++;
    }

    public synchronized void reset() {
        images.clear();
    }

    public synchronized void clear() {
        images.clear();
        index = 0;
    }

    /** Uploads every file in the background; the callback hears each result, then onFinish(uploaded, total). */
    public void upload(Context context, final UploadCallback callback) {
        final ArrayList<CachedImage> files = getImages();
        BackgroundExecutor.execute(new Runnable() {
            @Override
            public void run() {
                int done = 0;
                for (int i = 0; i < files.size(); i++) {
                    final CachedImage image = files.get(i);
                    // One-element arrays let the anonymous callback write results the loop reads;
                    // they are read as soon as requestVerify returns, so only an answer given
                    // during that call is seen.
                    final boolean[] ok = new boolean[1];
                    final String[] error = new String[1];
                    Map<String, Object> params = new HashMap<String, Object>();
                    params.put("ossConfig", image.ossConfig);
                    params.put("fileName", image.fileName);
                    params.put("fileContent", image.data);
                    HandlerChain.getInstance().requestVerify(params, new APICallback<Map<String, Object>>() {
                        @Override
                        public void onSuccess(Map<String, Object> result) {
                            ok[0] = true;
                        }

                        @Override
                        public void onError(String code, String message, String response) {
                            error[0] = message;
                        }
                    });
                    if (ok[0]) {
                        done++;
                        callback.onUploadSuccess(i, image.category, image.fileName);
                    } else if (callback.onUploadError(i, image.category, image.fileName, error[0])) {
                        return;
                    }
                }
                // E.g. three files with one failure whose error callback returns false give
                // onFinish(2, 3).
                callback.onFinish(done, files.size());
            }
        });
    }

    public static class CachedImage {

        public final int type;
        public final String category;
        public final String fileName;
        public final String name;
        public final byte[] data;
        public final OSSConfig ossConfig;

        public CachedImage(int type, String category, String fileName, byte[] data, OSSConfig ossConfig) {
            this.type = type;
            this.category = category;
            this.fileName = fileName;
            // name always equals fileName.
            this.name = fileName;
            this.data = data;
            this.ossConfig = ossConfig;
        }
    }

    public interface UploadCallback {

        boolean onUploadSuccess(int index, String bucket, String fileName);

        boolean onUploadError(int index, String bucket, String fileName, String errorMessage);

        void onFinish(int doneCount, int totalCount);
    }
}

