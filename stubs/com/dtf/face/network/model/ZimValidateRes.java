// Stand-in for the Alibaba Cloud face SDK (ZimValidateRes): answer of the VerifyDevice call.
package com.dtf.face.network.model;

public class ZimValidateRes {

    public int Code;
    public ResultObject ResultObject;

    public boolean isValid() {
        return ResultObject != null;
    }

    public String getRetCodeSub() {
        return ResultObject.RetCodeSub;
    }

    public String getRetMessageSub() {
        return ResultObject.RetMessageSub;
    }

    public static class ResultObject {

        public String RetCodeSub;
        public String RetMessageSub;
        public String ProductRetCode;
        public String ValidationRetCode;
        public boolean HasNext;
    }
}

