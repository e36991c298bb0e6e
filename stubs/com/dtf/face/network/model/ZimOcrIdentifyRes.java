// Stand-in for the Alibaba Cloud face SDK (ZimOcrIdentifyRes): answer of the OcrDevice call.
package com.dtf.face.network.model;

public class ZimOcrIdentifyRes {

    public int Code;
    public ResultObject ResultObject;

    public boolean isValid() {
        return ResultObject != null;
    }

    public static class ResultObject {

        public String RetCodeSub;
        public String RetMessageSub;
        public OCRInfo OcrInfo;
    }
}

