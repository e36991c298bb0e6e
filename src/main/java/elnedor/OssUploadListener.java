/*
 * Upload callback that turns upload progress into messages sent through the guide activity's n
 * field. It sends 1001 once all files are done and 1002 after a logged upload error. An
 * InvalidAccessKeyId error passes Z6003 to v instead.
 */
package elnedor;

import com.dtf.face.log.RecordLevel;
import com.dtf.face.log.RecordService;
import com.dtf.face.ocr.ui.OcrGuideBaseActivity;

import com.weltezo.app.utils.StringUtils;
import app.face.verify.FaceConstants;
import sdk.face.core.service.upload.ImageCache;

public class OssUploadListener implements ImageCache.UploadCallback {

    public final OcrGuideBaseActivity activity;

    public void onFinish(int doneCount, int totalCount) {
        // Example: with 3 files, calls (1,3) and (2,3) send nothing, and (3,3) sends 1001.
        if (doneCount == totalCount) {
            this.activity.n.sendEmptyMessage(1001);
        }
    }

    public boolean onUploadError(int index, String key, String fileName, String errorMessage) {
        // The match ignores case. This branch returns true and sends no 1002; every other error is
        // logged and returns false.
        if ("InvalidAccessKeyId".equalsIgnoreCase(errorMessage)) {
            this.activity.v(FaceConstants.ErrorCodes.ERROR_Z6003);
            return true;
        }
        RecordService instance = RecordService.getInstance();
        RecordLevel recordLevel = RecordLevel.LOG_ERROR;
        instance.recordEvent(recordLevel, "ossUploadFileError", "idx", StringUtils.concat("", index), "fileName", fileName, "errMsg", errorMessage);
        this.activity.n.sendEmptyMessage(1002);
        return false;
    }

    public boolean onUploadSuccess(int index, String key, String fileName) {
        // Per-file success is ignored, because completion is signalled only through onFinish.
        return false;
    }

    public OssUploadListener(OcrGuideBaseActivity ocrGuideActivity) {
        this.activity = ocrGuideActivity;
    }
}
