// Stand-in for the Alibaba Cloud face SDK (NetworkEnv): where the SDK's POP calls go.
package com.dtf.face.network.model;

public class NetworkEnv {

    public String safHost;
    public String appKey;
    public String appSecret;
}

