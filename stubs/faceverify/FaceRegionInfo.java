// Stand-in for the Alibaba Cloud face SDK (FaceRegionInfo): the face region of the captured image.
package faceverify;

import android.graphics.RectF;

public class FaceRegionInfo {

    public RectF rect;
}

