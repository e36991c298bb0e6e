// Stand-in for the Alibaba Cloud face SDK (NavigatePage): guide page settings.
package com.dtf.face.config;

public class NavigatePage {

    public boolean enable;
    public boolean needRareCharUi;
    public String url;

    public boolean isEnable() {
        return enable;
    }

    public boolean isNeedRareCharUi() {
        return needRareCharUi;
    }

    public String getUrl() {
        return url;
    }
}

