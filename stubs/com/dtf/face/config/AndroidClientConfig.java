// Stand-in for the Alibaba Cloud face SDK (AndroidClientConfig): client part of the protocol.
package com.dtf.face.config;

import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.HashMap;

public class AndroidClientConfig {

    public String token;
    public HashMap<String, String> suitable = new HashMap<String, String>();
    public JSONObject clientExtParams;
    public String clientExtParamStr;
    public JSONObject simpleFlags;
    public Coll coll;
    public NavigatePage navi;
    public Upload photinusCfg;
    public VoiceConfig androidVoiceConfig;
    public ArrayList<SDKAction> sdkActionList;

    public JSONObject getSimpleFlags() {
        return simpleFlags;
    }

    public Coll getColl() {
        return coll;
    }

    public NavigatePage getNavi() {
        return navi;
    }

    public Upload getPhotinusCfg() {
        return photinusCfg;
    }

    public VoiceConfig getAndroidVoiceConfig() {
        return androidVoiceConfig;
    }

    public ArrayList<SDKAction> getSdkActionList() {
        return sdkActionList;
    }
}

