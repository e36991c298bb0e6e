// Stand-in for the Alibaba Cloud face SDK (Coll): capture settings.
package com.dtf.face.config;

public class Coll {

    public boolean doVideoCapture;
    public int captureFrameLimit;
    public Integer uploadProtocol;
    public Integer logUpload;
    public String multiLangVer;
    public String opType;
    public int time;
    public int retry;

    public boolean isDoVideoCapture() {
        return doVideoCapture;
    }

    public int getCaptureFrameLimit() {
        return captureFrameLimit;
    }
}

