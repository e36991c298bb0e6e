// Stand-in for the Alibaba Cloud face SDK (IDTResponseCode): result codes.
package com.dtf.face.api;

public interface IDTResponseCode {

    String ZIM_NET_INIT_SUCCESS = "Z5120";
    String ZIM_NET_VERIFY_SUCCESS = "Z5120";
}

