/*
 * Runs one face verification request, first uploading the task's image files through the shared
 * ImageCache when there are any, and keeps a static queue of pending tasks that are run one after
 * another. setParams puts internalCallback into the request map under "zimValidateCallback", and
 * internalCallback passes each event on to the task's listeners. execute either uploads on a
 * background thread and then sends the request from the upload's onFinish, or sends it at once.
 * verifyNextTask takes the head of the queue and adds a listener that starts the next task after
 * each success and clears the queue on any error or other outcome. The upload outcome is written
 * back into the params map as "ossErrorRetry" and toggles the upload params' enabled flag.
 */
package face.verify.task;

import android.text.TextUtils;

import com.dtf.face.config.OSSConfig;
import com.dtf.face.log.RecordLevel;
import com.dtf.face.log.RecordService;
import com.dtf.face.network.APICallback;

import com.weltezo.app.utils.StringUtils;
import app.face.verify.FaceConstants;
import app.face.verify.FaceVerifyManager;
import face.api.HandlerChain;
import face.api.callback.VerifyCallback;
import sdk.face.core.service.upload.ImageCache;
import app.face.verify.task.BackgroundExecutor;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

public class VerifyTask {
    private static final String TAG = "VerifyTask";
    /**
     * Sort key for the pending queue: addPendingTask puts higher values first, and a task that
     * never calls setPriority stays at -1.
     */
    private int priority = -1;
    private static int defaultPriority = -1;
    private static int highPriority = 2;
    /* 待执行的任务列表, 默认按加入顺序逐个执行任务 */
    private static volatile List<VerifyTask> pendingTasks = new CopyOnWriteArrayList<VerifyTask>();
    /**
     * Copy-on-write, so each dispatch loop iterates over a snapshot, and a listener added while
     * events are being delivered only receives later events.
     */
    private List<VerifyCallback> listeners = new CopyOnWriteArrayList<VerifyCallback>();
    /**
     * Returns this so calls can be chained onto setContent and setParams.
     */
    public VerifyTask addListener(VerifyCallback listener) {
        listeners.add(listener);
        return this;
    }

    /**
     * The single callback placed in the request params. It relays each event to every listener,
     * but the four upload-specific events reach only listeners that are VerifyCallbackAdapter
     * subclasses, because plain VerifyCallback has no such methods.
     */
    private VerifyCallbackAdapter internalCallback = new VerifyCallbackAdapter() {
        @Override
        public void onContentUploadSuccess() {
            for (VerifyCallback listener : listeners) {
                if (listener instanceof VerifyCallbackAdapter) {
                    ((VerifyCallbackAdapter)listener).onContentUploadSuccess();
                }
            }
        }

        @Override
        public boolean onContentUploadFailed(VerifyTask task, List<String> errorFiles) {
            // Each adapter overwrites the flag, so the last adapter's answer wins. With adapters
            // returning true and then false, the result is false and the upload failure does not
            // end the task.
            boolean shown = false;
            for (VerifyCallback listener : listeners) {
                if (listener instanceof VerifyCallbackAdapter) {
                    shown = ((VerifyCallbackAdapter)listener).onContentUploadFailed(VerifyTask.this, errorFiles);
                }
            }
            return shown;
        }

        @Override
        public void onError(String errorCode, String msg) {
            for (VerifyCallback listener : listeners) {
                listener.onError(errorCode, msg);
            }
        }

        @Override
        public void onValidateFail(String code, String message, String extra) {
            for (VerifyCallback listener : listeners) {
                listener.onValidateFail(code, message, extra);
            }
        }

        @Override
        public void onSuccess() {
            for (VerifyCallback listener : listeners) {
                listener.onSuccess();
            }
        }

        @Override
        public void onServerError(String errorCode, String faceToken) {
            for (VerifyCallback listener : listeners) {
                listener.onServerError(errorCode, faceToken);
            }
        }

        @Override
        public void onNextVerify(int mode, String msg) {
            for (VerifyCallback listener : listeners) {
                listener.onNextVerify(mode, msg);
            }
        }

        @Override
        public boolean onExtraContentUploadFailed() {
            // Same last-wins rule as onContentUploadFailed; with no adapter listeners the result
            // is false.
            boolean shown = false;
            for (VerifyCallback listener : listeners) {
                if (listener instanceof VerifyCallbackAdapter) {
                    shown = ((VerifyCallbackAdapter)listener).onExtraContentUploadFailed();
                }
            }
            return shown;
        }

        @Override
        public void onExtraContentUploadSuccess() {
            for (VerifyCallback listener : listeners) {
                if (listener instanceof VerifyCallbackAdapter) {
                    ((VerifyCallbackAdapter)listener).onExtraContentUploadSuccess();
                }
            }
        }
    };
    /* 认证的API请求参数 */
    private Map<String, Object> params;
    /* 需要取上传的文件内容 */
    private UploadContent content;

    /**
     * 获取待执行任务列表
     */
    public static List<VerifyTask> getPendingTasks() {
        return pendingTasks;
    }

    /**
     * 将任务加入到待执行队列，默认为队列尾部
     */
    public static void addPendingTask(VerifyTask task) {
        // A null task is ignored, so the queue never holds null.
        if (task == null) {
            return;
        }
        pendingTasks.add(task);
        if (pendingTasks.size() > 1) {
            // The comparator returns o2 minus o1, which gives descending priority.
            // Collections.sort is stable, so equal priorities keep insertion order. Priorities -1,
            // 2, -1 become 2, -1, -1, and the 2 runs first.
            Collections.sort(pendingTasks, new Comparator<VerifyTask>() {
                @Override
                public int compare(VerifyTask o1, VerifyTask o2) {
                    return o2.getPriority() - o1.getPriority();
                }
            });
        }
    }

    /**
     * 清除待执行队列
     */
    public static void clearPendingTasks() {
        // The count of abandoned tasks is logged only when there are some, before they are
        // dropped.
        if (pendingTasks.size() > 0) {
            RecordService.getInstance().recordEvent(RecordLevel.LOG_INFO, TAG, "leftTask", String.valueOf(pendingTasks.size()));
        }
        pendingTasks.clear();
    }

    /**
     * 实例化任务
     */
    public VerifyTask() {
        super();
    }

    public int getPriority() {
        return priority;
    }

    public void setPriority(int priority) {
        this.priority = priority;
    }

    public VerifyTask setContent(UploadContent content) {
        this.content = content;
        return this;
    }

    /**
     * params must be non-null: the put below sits outside the try. If the caller supplied a
     * "zimValidateCallback", it is moved into the listeners. A value of another type is still
     * removed, the cast failure is recorded, and it is then overwritten by internalCallback.
     */
    public VerifyTask setParams(Map<String, Object> params) {
        this.params = params;
        try {
            if (params.containsKey("zimValidateCallback")) {
                addListener((VerifyCallback) params.remove("zimValidateCallback"));
            }
        } catch (Throwable e) {
            RecordService.getInstance().recordException(e);
        }
        params.put("zimValidateCallback", internalCallback);
        return this;
    }

    public Map<String, Object> getParams() {
        return params;
    }

    /**
     * Only getContentFiles decides the path here. A task with only extra files goes straight to
     * sendVerify, and upload results arrive on the background thread.
     */
    public void execute() {
        /* 有文件需要上传时，先上传文件再请求API */
        if (this.content != null && this.content.getContentFiles() != null && this.content.getContentFiles().size() > 0) {
            BackgroundExecutor.execute(new Runnable() {
                @Override
                public void run() {
                    uploadContent();
                }
            });
        } else {
            sendVerify();
        }
    }

    /**
     * 将OSS上传失败的序号映射为错误码
     */
    private String mapErrorCode(int idx) {
        String errCode;
        if (idx == 0) {
            errCode = FaceConstants.ErrorCodes.ERROR_Z6004;
        } else if (idx == 2) {
            errCode = FaceConstants.ErrorCodes.ERROR_Z5113;
        } else if (idx == 1) {
            errCode = FaceConstants.ErrorCodes.ERROR_Z5112;
        } else if (idx == 5) {
            errCode = FaceConstants.ErrorCodes.ERROR_Z5114;
        } else if (idx == 6) {
            errCode = FaceConstants.ErrorCodes.ERROR_Z5116;
        } else {
            errCode = FaceConstants.ErrorCodes.ERROR_Z1012;
        }
        return errCode;
    }

    /**
     * 立即启动下一任务
     */
    public static boolean verifyNextTask(final VerifyCallbackAdapter outerCallback) {
        if (pendingTasks.size() > 0) {
            VerifyTask nextTask = pendingTasks.remove(0);
            nextTask.addListener(new VerifyCallbackAdapter() {
                @Override
                public void onContentUploadSuccess() {
                    RecordService.getInstance().recordEvent(RecordLevel.LOG_INFO, TAG, "status", "onContentUploadSuccess", "leftTask", String.valueOf(getPendingTasks().size()));
                    if (outerCallback != null) {
                        outerCallback.onContentUploadSuccess();
                    }
                    // The adapter's base methods are empty, so this super call only keeps the
                    // default behaviour.
                    super.onContentUploadSuccess();

                }

                @Override
                public boolean onContentUploadFailed(VerifyTask task, List<String> errorFiles) {
                    RecordService.getInstance().recordEvent(RecordLevel.LOG_INFO, TAG, "status", "onContentUploadFailed", "leftTask", String.valueOf(getPendingTasks().size()));
                    if (outerCallback != null) {
                        // The outer callback's answer decides whether uploadContent stops with
                        // onError or still sends the request.
                        return outerCallback.onContentUploadFailed(task, errorFiles);
                    }
                    return super.onContentUploadFailed(task, errorFiles);
                }

                @Override
                public void onError(String errorCode, String msg) {
                    RecordService.getInstance().recordEvent(RecordLevel.LOG_INFO, TAG, "status", "onError", "leftTask", String.valueOf(getPendingTasks().size()));
                    if (outerCallback != null) {
                        outerCallback.onError(errorCode, msg);
                    }
                    // Stops the chain: tasks still queued after a failure are discarded and never
                    // run.
                    clearPendingTasks();
                }

                @Override
                public void onValidateFail(String code, String message, String extra) {
                    RecordService.getInstance().recordEvent(RecordLevel.LOG_INFO, TAG, "status", "onValidateFail", "leftTask", String.valueOf(getPendingTasks().size()));
                    if (outerCallback != null) {
                        outerCallback.onValidateFail(code, message, extra);
                    }
                    clearPendingTasks();
                }

                @Override
                public void onSuccess() {
                    RecordService.getInstance().recordEvent(RecordLevel.LOG_INFO, TAG, "status", "onSuccess", "leftTask", String.valueOf(getPendingTasks().size()));
                    // Recursion attaches a fresh relay listener to the next task. With three
                    // queued tasks, outerCallback.onSuccess fires only after the third succeeds.
                    if (getPendingTasks().size() > 0) {
                        verifyNextTask(outerCallback);
                    } else {
                        if (outerCallback != null) {
                            outerCallback.onSuccess();
                        }
                        clearPendingTasks();
                    }
                }

                @Override
                public void onServerError(String errorCode, String faceToken) {
                    RecordService.getInstance().recordEvent(RecordLevel.LOG_INFO, TAG, "status", "onServerError", "leftTask", String.valueOf(getPendingTasks().size()));
                    if (outerCallback != null) {
                        outerCallback.onServerError(errorCode, faceToken);
                    }
                    clearPendingTasks();
                }

                @Override
                public void onNextVerify(int step, String nextStep) {
                    RecordService.getInstance().recordEvent(RecordLevel.LOG_INFO, TAG, "status", "onNextVerify", "leftTask", String.valueOf(getPendingTasks().size()));
                    if (outerCallback != null) {
                        outerCallback.onNextVerify(step, nextStep);
                    }
                    // A request for a further verification step also ends the chain, the same as
                    // an error.
                    clearPendingTasks();
                }

                @Override
                public boolean onExtraContentUploadFailed() {
                    RecordService.getInstance().recordEvent(RecordLevel.LOG_INFO, TAG, "status", "onExtraContentUploadFailed", "leftTask", String.valueOf(getPendingTasks().size()));
                    if (outerCallback != null) {
                        return outerCallback.onExtraContentUploadFailed();
                    }
                    return super.onExtraContentUploadFailed();
                }

                @Override
                public void onExtraContentUploadSuccess() {
                    RecordService.getInstance().recordEvent(RecordLevel.LOG_INFO, TAG, "status", "onExtraContentUploadSuccess", "leftTask", String.valueOf(getPendingTasks().size()));
                    if (outerCallback != null) {
                        outerCallback.onExtraContentUploadSuccess();
                    }
                    super.onExtraContentUploadSuccess();
                }
            });
            nextTask.execute();
            return true;
        }
        return false;
    }

    /**
     * 执行云端文件上传操作
     */
    private void uploadContent() {
        // With no content, the task only logs and returns; sendVerify is not reached and no
        // listener is notified.
        if (content == null) {
            RecordService.getInstance().recordEvent(RecordLevel.LOG_INFO, TAG, "errMsg", "uploadOSSContentNull");
            return;
        }
        // The cache is a singleton, so it is reset first so that only this task's images are
        // uploaded.
        ImageCache.getInstance().reset();
        if (content.getContentFiles() != null && content.getContentFiles().size() > 0) {
            for (ImageCache.CachedImage image : this.content.getContentFiles()) {
                ImageCache.getInstance().addImage(image);
            }
        }
        // Extra files join the main upload only when the content enables them; otherwise
        // uploadExtraContent sends them separately.
        if (content.isExtraContentEnabled() && content.getExtraContentFiles() != null && content.getExtraContentFiles().size() > 0) {
            for (ImageCache.CachedImage image : this.content.getExtraContentFiles()) {
                ImageCache.getInstance().addImage(image);
            }
        }
        ImageCache.getInstance().upload(FaceVerifyManager.getInstance().getAppContext(), new ImageCache.UploadCallback() {
            // Starts as ERROR_Z6004 and is overwritten by each onUploadError, so the code of the
            // last failing file is the one reported. errorFiles collects the path of every
            // failure.
            String errorCode = FaceConstants.ErrorCodes.ERROR_Z6004;
            List<String> errorFiles = new ArrayList<String>();
            @Override
            public void onFinish(int res, int total) {
                // When res equals total, the upload params are disabled and "ossErrorRetry" is set
                // to false. Otherwise, if the listeners ask to stop, onError fires and the request
                // is never sent. Only a non-Z6005 failure enables the upload params and sets
                // "ossErrorRetry" to true.
                if (res == total) {
                    RecordService.getInstance().recordEvent(RecordLevel.LOG_INFO, "ossUploadFileSuccess", "count", StringUtils.concat("", total));
                    getInternalCallback().onContentUploadSuccess();
                    content.getUploadParams().setEnabled(false);
                    if (extractParams(VerifyTask.this) != null) {
                        extractParams(VerifyTask.this).put("ossErrorRetry", false);
                    }
                } else {
                    RecordService.getInstance().recordEvent(RecordLevel.LOG_INFO, "ossUploadFileFailed", "count", StringUtils.concat("", total), "code", errorCode);
                    if (getInternalCallback().onContentUploadFailed(VerifyTask.this, errorFiles)) {
                        getInternalCallback().onError(errorCode, null);
                        return;
                    }
                    if (!FaceConstants.ErrorCodes.ERROR_Z6005.equals(errorCode)) {
                        content.getUploadParams().setEnabled(true);
                        if (extractParams(VerifyTask.this) != null) {
                            extractParams(VerifyTask.this).put("ossErrorRetry", true);
                        }
                    }
                }
                // 无论结果都认为可继续执行
                triggerVerify(VerifyTask.this);
            }

            @Override
            public boolean onUploadSuccess(int idx, String pathPrefix, String filePath) {
                // Per-file success needs no handling here; false is returned for every file.
                return false;
            }

            @Override
            public boolean onUploadError(int idx, String pathPrefix, String filePath, String msg) {
                errorCode = mapErrorCode(idx);
                String fileNameTmp = StringUtils.join("/", pathPrefix, "/", filePath);
                errorFiles.add(fileNameTmp);
                OSSConfig ossConfig = FaceVerifyManager.getInstance().getDtOssConfig();
                // Both the filename and the configured prefix must be present. A matching file's
                // code becomes ERROR_Z6005, and onFinish then leaves the retry flags untouched.
                if (filePath != null && ossConfig != null && !TextUtils.isEmpty(ossConfig.chameleonFileNamePrefix)) {
                    // 变身失败静默处理
                    if (filePath.startsWith(ossConfig.chameleonFileNamePrefix)) {
                        errorCode = FaceConstants.ErrorCodes.ERROR_Z6005;
                    }
                }
                RecordService.getInstance().recordEvent(RecordLevel.LOG_ERROR, "ossUploadFileError", "idx", StringUtils.concat("", idx), "fileName", filePath, "errMsg", msg, "errCode", errorCode);
                // Compared case-insensitively. This is the only case in which the callback reports
                // an error right away, with ERROR_Z6003, and returns true; every other failure
                // returns false.
                if ("InvalidAccessKeyId".equalsIgnoreCase(msg)) {
                    getInternalCallback().onError(FaceConstants.ErrorCodes.ERROR_Z6003, msg);
                    return true;
                }
                return false;
            }
        });
    }

    /**
     * Gives the anonymous upload callbacks access to the relay that fans events out to listeners.
     */
    private VerifyCallbackAdapter getInternalCallback() {
        return internalCallback;
    }

    private Map extractParams(VerifyTask task) {
        return task.getParams();
    }
    /**
     * Runs the given task's sendVerify; used from onFinish once the upload has finished.
     */
    private static void triggerVerify(VerifyTask task) {
        task.sendVerify();
    }
    /**
     * 请求认证API
     */
    private void sendVerify() {
        // Without params there is nothing to send, so listeners get ERROR_Z1027 through the relay
        // instead of a request.
        if (this.params == null) {
            RecordService.getInstance().recordEvent(RecordLevel.LOG_INFO, TAG, "msg", "verifyNull");
            getInternalCallback().onError(FaceConstants.ErrorCodes.ERROR_Z1027, null);
            return;
        }
        // The request map carries internalCallback under "zimValidateCallback", which setParams
        // placed there. The API callback is read from the "callback" key, and a value that is not
        // an APICallback makes this cast throw.
        HandlerChain.getInstance().requestFinish(this.params, (APICallback) params.get("callback"));
    }

    /**
     * Uploads only the extra files, whether or not isExtraContentEnabled is set, and never sends a
     * verify request. The outcome arrives only through onExtraContentUploadSuccess or
     * onExtraContentUploadFailed, and the boolean returned by the failure event is ignored here.
     * Null content returns without any callback.
     */
    public void uploadExtraContent() {
        if (content == null) {
            return;
        }
        // Resetting the shared cache drops any images left from uploadContent, so only extra files
        // are queued; an empty extra list still starts an upload with nothing added.
        ImageCache.getInstance().reset();
        if (content.getExtraContentFiles() != null && content.getExtraContentFiles().size() > 0) {
            for (ImageCache.CachedImage image : this.content.getExtraContentFiles()) {
                ImageCache.getInstance().addImage(image);
            }
        }
        ImageCache.getInstance().upload(FaceVerifyManager.getInstance().getAppContext(), new ImageCache.UploadCallback() {
            String errorCode = FaceConstants.ErrorCodes.ERROR_Z6004;
            @Override
            public void onFinish(int res, int total) {
                if (res == total) {
                    RecordService.getInstance().recordEvent(RecordLevel.LOG_INFO, "ossUploadFileSuccess", "count", StringUtils.concat("", total));
                    getInternalCallback().onExtraContentUploadSuccess();
                } else {
                    RecordService.getInstance().recordEvent(RecordLevel.LOG_INFO, "ossUploadFileFailed", "count", StringUtils.concat("", total), "code", errorCode);
                    getInternalCallback().onExtraContentUploadFailed();
                }
            }

            @Override
            public boolean onUploadSuccess(int idx, String pathPrefix, String filePath) {
                return false;
            }

            @Override
            public boolean onUploadError(int idx, String pathPrefix, String filePath, String msg) {
                // Unlike uploadContent, no file list is kept and no early stop is made; the mapped
                // code is only logged, in the event here and in the failure count in onFinish.
                errorCode = mapErrorCode(idx);
                RecordService.getInstance().recordEvent(RecordLevel.LOG_ERROR, "ossUploadFileError", "idx", StringUtils.concat("", idx), "fileName", filePath, "errMsg", msg, "errCode", errorCode);
                return false;
            }
        });
    }

    /**
     * Gives the four upload events harmless defaults, so subclasses override only what they need.
     * Returning false from onContentUploadFailed lets the request go ahead after a failed upload.
     * The VerifyCallback methods stay abstract.
     */
    public static abstract class VerifyCallbackAdapter implements VerifyCallback {
        public void onContentUploadSuccess() {}
        /**
         * 处理云端文件上传失败
         * @param task 验证任务
         * @param errorFiles 上传失败的文件列表
         * @return 为true时以错误结束，不再继续认证
         */
        public boolean onContentUploadFailed(VerifyTask task, List<String> errorFiles) {return false;}
        public boolean onExtraContentUploadFailed() {return false;}
        public void onExtraContentUploadSuccess() {}
    }
}
