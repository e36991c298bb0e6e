// Stand-in for the Alibaba Cloud face SDK (SDKAction): an action of the protocol.
package com.dtf.face.config;

public class SDKAction {

    public String actionName;
}

