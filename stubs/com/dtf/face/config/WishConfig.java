// Stand-in for the Alibaba Cloud face SDK (WishConfig): read-aloud (wish) check settings.
package com.dtf.face.config;

import com.alibaba.fastjson.JSON;

import java.util.ArrayList;
import java.util.List;

public class WishConfig {

    public List<WishContent> wishContent;
    public String controlConfig;

    public static WishConfig parse(String wishContent, String controlConfig) {
        if (wishContent == null || wishContent.isEmpty()) {
            return null;
        }
        WishConfig config = new WishConfig();
        config.wishContent = JSON.parseArray(wishContent, WishContent.class);
        config.controlConfig = controlConfig;
        return config;
    }

    public static class WishContent {

        public String recognizeType;
        public List<String> content = new ArrayList<String>();
    }
}

