// Stand-in for the Alibaba Cloud face SDK (ProtocolContent): the check's configuration; one protocol at a time here.
package com.dtf.face.config;

public class ProtocolContent {

    public AndroidClientConfig androidClientConfig;
    public AndroidDocConfig docConfig;
    public OSSConfig dtOSSConfig;
    public SolutionConfig solutionConfig;
    public VoiceConfig androidvoicecfg;
    public String token;
    public String type;
    public String sampleMode;

    public boolean hasMultiProtocol() {
        return false;
    }

    public boolean hasNextProtocol() {
        return false;
    }

    public Object getNextProtocol() {
        return null;
    }

    public Object getCurrentProtocol() {
        return androidClientConfig != null ? androidClientConfig : docConfig;
    }

    public String getCurrentProtocolName() {
        return androidClientConfig != null ? "androidClientConfig" : "docConfig";
    }
}

