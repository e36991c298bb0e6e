// Stand-in for the Alibaba Cloud face SDK (ZimOcrResponse): OCR result handed to the OCR screens.
package com.dtf.face.network.model;

public class ZimOcrResponse {

    public String retCode;
    public String retCodeSub;
    public String retMessageSub;
    public String ocrInfo;

    public void fixParams() {
    }
}

