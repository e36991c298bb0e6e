// Stand-in for the Alibaba Cloud face SDK (CustomUIConfig): custom look settings and their parse result.
package com.dtf.face.config;

public class CustomUIConfig {

    public FaceConfig faceConfig = new FaceConfig();
    public GuideConfig guideConfig = new GuideConfig();
    public boolean valid = true;
    public String errMsg;

    public FaceConfig getFaceConfig() {
        return faceConfig;
    }

    public GuideConfig getGuideConfig() {
        return guideConfig;
    }

    public boolean isValid() {
        return valid;
    }

    public void setValid(boolean valid) {
        this.valid = valid;
    }

    public String getErrMsg() {
        return errMsg;
    }

    public void setErrMsg(String errMsg) {
        this.errMsg = errMsg;
    }
}

