// Stand-in for the Alibaba Cloud face SDK (ValidateContent): the verify call's CertifyData.
package com.dtf.face.network.model;

public class ValidateContent {

    public String content;

    public String contentSig;

    public String behavLog;

    public String behavLogSig;

    public String bisToken;
}

