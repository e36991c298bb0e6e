// Stand-in for the Alibaba Cloud face SDK (ZimInitRes): answer of the InitDevice call.
package com.dtf.face.network.model;

public class ZimInitRes {

    public int Code;
    public ResultObject resultObject;

    public boolean isValid() {
        return resultObject != null;
    }

    public String getAccessKeyId() {
        return resultObject.AccessKeyId;
    }

    public String getAccessKeySecret() {
        return resultObject.AccessKeySecret;
    }

    public String getSecurityToken() {
        return resultObject.SecurityToken;
    }

    public String getBucketName() {
        return resultObject.BucketName;
    }

    public String getFileName() {
        return resultObject.FileNamePrefix;
    }

    public String getOssEndPoint() {
        return resultObject.OssEndPoint;
    }

    public String getWishContent() {
        return resultObject.WishContent;
    }

    public String getControlConfig() {
        return resultObject.ControlConfig;
    }

    public static class ResultObject {

        public String RetCode;
        public String RetCodeSub;
        public String RetMessageSub;
        public String Protocol;
        public String ExtParams;
        public String AccessKeyId;
        public String AccessKeySecret;
        public String SecurityToken;
        public String BucketName;
        public String FileNamePrefix;
        public String OssEndPoint;
        public String WishContent;
        public String ControlConfig;
        public String wishControlBiz;
        public String ossConfigBiz;
    }
}

