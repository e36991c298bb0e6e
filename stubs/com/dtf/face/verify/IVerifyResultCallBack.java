// Stand-in for the Alibaba Cloud face SDK (IVerifyResultCallBack): the check's final result.
package com.dtf.face.verify;

public interface IVerifyResultCallBack {

    void sendResAndExit(String code, String message);
}

