// Stand-in for the Alibaba Cloud face SDK (RuntimeInfo): algorithm runtime info.
package com.dtf.face.network.model;

public class RuntimeInfo {

    public String hash;

    public String algVerison;
}

