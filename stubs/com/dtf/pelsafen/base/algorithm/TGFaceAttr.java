// Stand-in for the Alibaba Cloud face SDK (TGFaceAttr): face attributes the liveness algorithm reports.
package com.dtf.pelsafen.base.algorithm;

import android.graphics.RectF;

public class TGFaceAttr {

    public float confidence;
    public float quality;
    public RectF faceRegion;
}

