// Stand-in for the Alibaba Cloud face SDK (FaceImageUtils): collect-info and avatar helpers.
package faceverify;

import android.graphics.Bitmap;

import java.util.Map;

import face.api.model.FaceSessionData;

public class FaceImageUtils {

    public static void addCollectInfo(Map<String, Object> collectInfo, FaceSessionData data) {
        if (collectInfo != null && data != null && data.getMetaInfo() != null) {
            collectInfo.put("metaInfo", data.getMetaInfo());
        }
    }

    /** Blurs nothing here (no image filter library): returns the avatar as is. */
    public static Bitmap adjustBitmap(Bitmap bitmap, int radius, boolean reuse) {
        return bitmap;
    }
}

