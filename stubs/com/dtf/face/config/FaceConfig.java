// Stand-in for the Alibaba Cloud face SDK (FaceConfig): custom look of the capture screen; unset values fall back to the app's resources.
package com.dtf.face.config;

import android.graphics.Color;

import app.face.verify.FaceVerifyManager;
import app.lang.UiConfigLoader;

public class FaceConfig {

    public String exitIconBase64;

    public String exitIconPath;

    public String noticeIconBase64;

    public String noticeIconPath;

    public String submitLoadingIconBase64;

    public String submitLoadingIconPath;

    public String faceBgColor;

    public String faceTitleColor;

    public String circleTxtColor;

    public String faceProgressStartColor;

    public String faceProgressEndColor;

    public String submitTextColor;

    public String circleTxtBgColor;

    public double dialogBgAlpha = 0.25;

    public UiConfigLoader.DialogStyle dialogInterruptConfig;

    public UiConfigLoader.DialogStyle dialogExitConfig;

    public UiConfigLoader.DialogStyle dialogNetworkFailedConfig;

    public UiConfigLoader.DialogStyle dialogSDKErrConfig;

    public UiConfigLoader.DialogStyle dialogCamOpenFailedConfig;

    public UiConfigLoader.DialogStyle dialogArchSysFailedConfig;

    public UiConfigLoader.DialogStyle dialogTimeOutConfig;

    public UiConfigLoader.DialogStyle dialogTooManyRetriesConfig;

    public String getExitIconBase64() {
        return exitIconBase64;
    }

    public String getExitIconPath() {
        return exitIconPath;
    }

    public String getNoticeIconBase64() {
        return noticeIconBase64;
    }

    public String getNoticeIconPath() {
        return noticeIconPath;
    }

    public String getSubmitLoadingIconBase64() {
        return submitLoadingIconBase64;
    }

    public String getSubmitLoadingIconPath() {
        return submitLoadingIconPath;
    }

    public int getFaceBgColor(int defColorRes) {
        return color(faceBgColor, defColorRes);
    }

    public int getFaceTitleColor(int defColorRes) {
        return color(faceTitleColor, defColorRes);
    }

    public int getCircleTxtColor(int defColorRes) {
        return color(circleTxtColor, defColorRes);
    }

    public int getFaceProgressStartColor(int defColorRes) {
        return color(faceProgressStartColor, defColorRes);
    }

    public int getFaceProgressEndColor(int defColorRes) {
        return color(faceProgressEndColor, defColorRes);
    }

    public int getSubmitTextColor(int defColorRes) {
        return color(submitTextColor, defColorRes);
    }

    public int getCircleTxtBgColor() {
        return circleTxtBgColor == null ? Color.TRANSPARENT : Color.parseColor(circleTxtBgColor);
    }

    public double getDialogBgAlpha() {
        return dialogBgAlpha;
    }

    public UiConfigLoader.DialogStyle getDialogInterruptConfig() {
        return dialogInterruptConfig != null ? dialogInterruptConfig : new UiConfigLoader.DialogStyle();
    }

    public UiConfigLoader.DialogStyle getDialogExitConfig() {
        return dialogExitConfig != null ? dialogExitConfig : new UiConfigLoader.DialogStyle();
    }

    public UiConfigLoader.DialogStyle getDialogNetworkFailedConfig() {
        return dialogNetworkFailedConfig != null ? dialogNetworkFailedConfig : new UiConfigLoader.DialogStyle();
    }

    public UiConfigLoader.DialogStyle getDialogSDKErrConfig() {
        return dialogSDKErrConfig != null ? dialogSDKErrConfig : new UiConfigLoader.DialogStyle();
    }

    public UiConfigLoader.DialogStyle getDialogCamOpenFailedConfig() {
        return dialogCamOpenFailedConfig != null ? dialogCamOpenFailedConfig : new UiConfigLoader.DialogStyle();
    }

    public UiConfigLoader.DialogStyle getDialogArchSysFailedConfig() {
        return dialogArchSysFailedConfig != null ? dialogArchSysFailedConfig : new UiConfigLoader.DialogStyle();
    }

    public UiConfigLoader.DialogStyle getDialogTimeOutConfig() {
        return dialogTimeOutConfig != null ? dialogTimeOutConfig : new UiConfigLoader.DialogStyle();
    }

    public UiConfigLoader.DialogStyle getDialogTooManyRetriesConfig() {
        return dialogTooManyRetriesConfig != null ? dialogTooManyRetriesConfig : new UiConfigLoader.DialogStyle();
    }

    static int color(String value, int defColorRes) {
        if (value != null) {
            return Color.parseColor(value);
        }
        return FaceVerifyManager.getInstance().getAppContext().getResources().getColor(defColorRes);
    }
}

