// Stand-in for the Alibaba Cloud face SDK (FaceSession): frames of a colour-light (photinus) capture.
package faceverify;

import com.dtf.face.log.RecordLevel;
import com.dtf.face.log.RecordService;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class FaceSession {

    public List<String> fileNames = new ArrayList<String>();
    public List<byte[]> frameBytes = new ArrayList<byte[]>();
    public List<String> optionList = new ArrayList<String>();
    public String tag;

    public String getTag() {
        return tag;
    }

    public void reportUploadFailure(Map<String, Object> params, List<String> failedFiles) {
        RecordService.getInstance().recordEvent(RecordLevel.LOG_ERROR, "photinusUploadFail", "files", String.valueOf(failedFiles));
    }
}

