// Stand-in for the Alibaba Cloud face SDK (GuideConfig): custom look of the guide page.
package com.dtf.face.config;

import app.lang.UiConfigLoader;

public class GuideConfig {

    public String titleBackBase64;

    public String titleBackPath;

    public String titleCloseBase64;

    public String titleClosePath;

    public UiConfigLoader.DialogStyle dialogExitConfig;

    public UiConfigLoader.DialogStyle dialogNetworkFailedConfig;

    public UiConfigLoader.DialogStyle dialogPermissionFailedConfig;

    public UiConfigLoader.DialogStyle dialogSupportFailedConfig;

    public String getTitleBackBase64() {
        return titleBackBase64;
    }

    public String getTitleBackPath() {
        return titleBackPath;
    }

    public String getTitleCloseBase64() {
        return titleCloseBase64;
    }

    public String getTitleClosePath() {
        return titleClosePath;
    }

    public UiConfigLoader.DialogStyle getDialogExitConfig() {
        return dialogExitConfig != null ? dialogExitConfig : new UiConfigLoader.DialogStyle();
    }

    public UiConfigLoader.DialogStyle getDialogNetworkFailedConfig() {
        return dialogNetworkFailedConfig != null ? dialogNetworkFailedConfig : new UiConfigLoader.DialogStyle();
    }

    public UiConfigLoader.DialogStyle getDialogPermissionFailedConfig() {
        return dialogPermissionFailedConfig != null ? dialogPermissionFailedConfig : new UiConfigLoader.DialogStyle();
    }

    public UiConfigLoader.DialogStyle getDialogSupportFailedConfig() {
        return dialogSupportFailedConfig != null ? dialogSupportFailedConfig : new UiConfigLoader.DialogStyle();
    }
}

