// Stand-in for the Alibaba Cloud face SDK (FaceInfo): a face found in an image.
package com.dtf.face.network.model;

import android.graphics.RectF;

public class FaceInfo {

    public String confidence;

    public RectF rect;

    public String feaVersion;
}

