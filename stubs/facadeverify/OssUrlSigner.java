// Stand-in for the Alibaba Cloud face SDK (OssUrlSigner): OSS upload URL: endpoint, bucket and file name, unsigned (the stand-in server takes the upload as is).
package facadeverify;

import java.util.Date;

public class OssUrlSigner {

    public static String presign(String accessKeyId, String accessKeySecret, String securityToken, String endPoint,
                                 String bucketName, String fileName, Date expires) {
        String base = endPoint.endsWith("/") ? endPoint : endPoint + "/";
        return base + bucketName + "/" + fileName;
    }
}

