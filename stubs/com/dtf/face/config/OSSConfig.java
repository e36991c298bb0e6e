// Stand-in for the Alibaba Cloud face SDK (OSSConfig): upload target of a check.
package com.dtf.face.config;

public class OSSConfig {

    public String AccessKeyId;
    public String AccessKeySecret;
    public String SecurityToken;
    public String BucketName;
    public String FileNamePrefix;
    public String OssEndPoint;
    public String chameleonFileNamePrefix;
    public boolean useOSSAsPossible;
}

