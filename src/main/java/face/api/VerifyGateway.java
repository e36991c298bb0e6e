/*
 * Sends face-verification requests through PopNetHelper.n, uploads files to OSS with a presigned
 * HTTP PUT, and turns each result into calls on an APICallback or a VerifyCallback. Each POP
 * request is built the same way: fill a string map of parameters, copy the shared networkEnv's
 * host, key and secret into PopNetHelper's static fields, and switch to a "Security" action when
 * PopNetHelper.m returns false. The request may then be saved through LogUtils before it is sent,
 * and an anonymous listener handles the reply. Replies with Code 2003 are reported as errors
 * before any validity check. Valid replies may push sub-codes into FaceVerifyManager with
 * setConfig, and the InitDevice reply also stores OSS credentials there.
 */
package face.api;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.alipay.face.network.PopNetHelper;
import com.alipay.zoloz.toyger.SgomInfoManager;
import com.alipay.zoloz.toyger.blob.FaceDataFrameInfo;
import com.dtf.face.config.AndroidClientConfig;
import com.dtf.face.config.OSSConfig;
import com.dtf.face.config.WishConfig;
import com.dtf.face.log.RecordLevel;
import com.dtf.face.log.RecordService;
import com.dtf.face.network.APICallback;
import com.dtf.face.network.model.NetworkEnv;
import com.dtf.face.network.model.OCRInfo;
import com.dtf.face.network.model.ZimInitRes;
import com.dtf.face.network.model.ZimOcrIdentifyRes;
import com.dtf.face.network.model.ZimValidateRes;
import com.dtf.face.utils.LogUtils;

import com.weltezo.app.utils.StringUtils;
import app.face.verify.FaceConstants;
import app.face.verify.FaceVerifyManager;
import app.face.verify.apdid.ApdidManager;
import face.api.callback.VerifyCallback;
import sdk.face.core.service.upload.ImageCache;
import face.api.model.FaceSessionData;
import app.lang.ActivityLayoutUtils;
import facadeverify.OssUrlSigner;
import facadeverify.PopResponseListener;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class VerifyGateway implements ApiHandler {
    /**
     * Starts as a default NetworkEnv and is replaced by onInit only when a NetworkEnv arrives
     * under "networkEnv". Each request method that sends through PopNetHelper reads it once, into
     * tmpEnv.
     */
    public NetworkEnv networkEnv = new NetworkEnv();

    @Override
    public boolean requestNfc(Map<String, Object> params, APICallback<Map<String, Object>> callback) {
        // Does nothing, never invokes the callback and reports false.
        return false;
    }

    @Override
    public boolean requestInit(Map<String, Object> params, APICallback<Map<String, Object>> callback) {
        if (params == null) {
            return false;
        }
        try {
            // A wrong type under either key throws ClassCastException, which the catch below
            // swallows, so nothing is sent and no callback of any kind fires.
            FaceSessionData data = (FaceSessionData) params.get("validateParams");
            VerifyCallback faceCallback = (VerifyCallback) params.get("zimValidateCallback");
            // The outcome arrives only through the VerifyCallback. The APICallback passed here is
            // never called, and the method returns false whether or not the request went out.
            verifyNfc(data, faceCallback);
        } catch (Throwable e) {
            // do nothing
        }
        return false;
    }

    @Override
    public boolean requestSubmit(final Map<String, Object> params, final APICallback<Map<String, Object>> callback) {
        if (params == null) {
            return false;
        }
        // Each entry is expected to be comma separated with at least 16 fields. A shorter entry,
        // or a null list, throws inside the inner try, which records the exception and abandons
        // the rest of the loop.
        List<String> logs = (List<String>) params.get("logs");
        try {
            if(LogUtils.needLog()) {
                try {
                    for (String log : logs) {
                        // The save key is the field at index 15, the sixteenth field. For
                        // "f0,f1,…,f15,…" the key is "f15".
                        LogUtils.save(FaceVerifyManager.getInstance().getSessionId(), log.split(",")[15], log);
                    }
                } catch (Throwable t) {
                    RecordService.getInstance().recordException(t);
                }
            }
        }
        catch (Throwable t) {
            //nothing
        }

        // UploadDeviceInfos always uses the fixed BizType and API version below and never takes
        // the Security variant used by the other actions.
        Map<String, String> extParams = new HashMap<String, String>();
        String action = "UploadDeviceInfos";
        String bizType = "ALIYUN_CLOUD_AUTH";
        String version = "2020-11-12";

        extParams.put("BizType", bizType);
        extParams.put("AppVersion", version);
        // The whole list goes up as one JSON string, whether or not any entry was saved locally
        // above.
        extParams.put("UploadInfos", ActivityLayoutUtils.toJsonString(logs));

        NetworkEnv tmpEnv = networkEnv;
        // These three static fields are written right before every PopNetHelper.n call in this
        // class, so each send uses the env copied by the most recent assignment.
        PopNetHelper.h = tmpEnv.safHost;
        PopNetHelper.f = tmpEnv.appKey;
        PopNetHelper.g = tmpEnv.appSecret;
        // The listener echoes the caller's own params back on success instead of any response
        // data.
        PopNetHelper.n(tmpEnv,action,version, extParams, null, new PopResponseListener() {
            @Override
            public void onSuccess(int statusCode, String retMsg, Object popRequest) {
                if (callback != null) {
                    callback.onSuccess(params);
                }
            }

            @Override
            public void onError(int code, String retMsg, Object err) {
                if (callback != null) {
                    // The transport status code is turned into a string. No extra error object is
                    // passed.
                    callback.onError(String.valueOf(code), retMsg, null);
                }
            }
        });
        // True only means the request was handed to PopNetHelper. The outcome comes later through
        // the callback.
        return true;
    }

    @Override
    public boolean requestVerify(Map<String, Object> params, APICallback<Map<String, Object>> callback) {
        boolean isSuccess = false;
        String errMsg = "";
        String presignedUrl = "";
        String headerFields = "";
        String fileName = "";
        byte[] fileContent;
        // Both failure branches below report error message "NULL" with a null code and return
        // false before anything is sent.
        if (params == null || !params.containsKey("ossConfig")) {
            if (callback != null) {
                callback.onError(null, "NULL", null);
            }
            return false;
        }
        Object ossConfigObj = params.get("ossConfig");
        if (!(ossConfigObj instanceof OSSConfig)) {
            if (callback != null) {
                callback.onError(null, "NULL", null);
            }
            return false;
        }
        OSSConfig ossConfig = (OSSConfig) ossConfigObj;
        // Either value may be absent. A null fileContent skips the upload and ends in onError with
        // "OSSFile Empty".
        fileName = (String) params.get("fileName");
        fileContent = (byte[]) params.get("fileContent");

        String endPoint = ossConfig.OssEndPoint;
        String AccessKeyId = ossConfig.AccessKeyId;
        String AccessKeySecret = ossConfig.AccessKeySecret;
        String SecurityToken = ossConfig.SecurityToken;
        String bucketName = ossConfig.BucketName;

        endPoint = endPoint.trim();
        if (!endPoint.toLowerCase().startsWith("http")) {
            endPoint = StringUtils.concat("https://", endPoint);
        }
        // Stays -1 if presigning or connecting throws before a response arrives, and then the
        // event is logged as "ossHttpUploadFileError" with code "-1".
        int code = -1;
        // The measured cost covers presigning, connecting, writing and reading the reply.
        long uploadBegin = System.currentTimeMillis();
        if (fileContent != null) {
            // presigned URL expires in 15 minutes
            Calendar calendar = Calendar.getInstance();
            calendar.add(Calendar.MINUTE, 15);
            Date expireDate = calendar.getTime();
            StringBuilder retMsg = new StringBuilder();
            try {
                // The signed URL carries the credentials in its query, so no Authorization header
                // is added to the connection.
                presignedUrl = OssUrlSigner.presign(AccessKeyId, AccessKeySecret, SecurityToken, endPoint, bucketName, fileName, expireDate);
                URL realUrl = new URL(presignedUrl);
                HttpURLConnection connection = (HttpURLConnection) realUrl.openConnection();
                // Both the read and connect timeouts are 15 seconds, so a stalled transfer ends in
                // the catch below.
                connection.setReadTimeout(15 * 1000);
                connection.setConnectTimeout(15 * 1000);
                // The PUT body is the raw byte array, written in one call with nothing around it.
                connection.setRequestMethod("PUT");
                connection.setDoOutput(true);
                connection.setRequestProperty("Content-Type", "");
                OutputStream os = connection.getOutputStream();
                os.write(fileContent);
                os.flush();
                os.close();
                // Only status 200 counts as success. Any other status, including other 2xx codes,
                // takes the error-stream branch and reports failure.
                code = connection.getResponseCode();
                InputStream is;
                if (code == HttpURLConnection.HTTP_OK) {
                    is = connection.getInputStream();
                    isSuccess = true;
                } else {
                    is = connection.getErrorStream();
                    isSuccess = false;
                }
                // Lines are appended without separators, so a multi-line body becomes one string.
                // If getErrorStream returns null, building the reader throws and the stack trace
                // ends up in retMsg.
                BufferedReader reader = new BufferedReader(new InputStreamReader(is));
                String line;
                while ((line = reader.readLine()) != null) {
                    retMsg.append(line);
                }
                // The response headers are stringified only so they can go into the upload event.
                Map<String, List<String>> retMap = connection.getHeaderFields();
                if (retMap != null) {
                    headerFields = retMap.toString();
                }
                reader.close();
                is.close();
                connection.disconnect();
            } catch (Exception e1) {
                // Any failure (malformed URL, timeout, I/O) is folded into the message text
                // instead of propagating, so the caller always gets a callback.
                retMsg.append(Log.getStackTraceString(e1));
            }
            // Set on the success path too, where it carries the response body, so the upload event
            // always has a message.
            errMsg = retMsg.toString();
            long uploadCost = System.currentTimeMillis() - uploadBegin;
            // the query part carries the signature and security token, so it is not recorded
            String loggedUrl = presignedUrl;
            if (presignedUrl != null && presignedUrl.indexOf('?') >= 0) {
                loggedUrl = presignedUrl.substring(0, presignedUrl.indexOf('?'));
            }
            // The event name comes from the raw status code, matching the isSuccess rule above.
            RecordService.getInstance().recordEvent(RecordLevel.LOG_INFO, code == HttpURLConnection.HTTP_OK ? "ossHttpUploadSuccess" : "ossHttpUploadFileError", "presignedUrl", loggedUrl, "endPoint", endPoint, "bucketName", bucketName, "fileName", fileName, "code", String.valueOf(code), "message", errMsg, "headerFields", headerFields, "uploadCost", String.valueOf(uploadCost));
        } else {
            errMsg = "OSSFile Empty";
        }
        // On success the callback gets null instead of a map. On failure it gets the body text,
        // the stack trace or "OSSFile Empty".
        if (callback != null) {
            if (isSuccess) {
                callback.onSuccess(null);
            } else {
                callback.onError(null, errMsg, null);
            }
        }
        // True whenever a usable ossConfig was supplied, even if the upload itself failed.
        return true;
    }

    @Override
    public boolean requestUpload(Map<String, Object> params, APICallback<Map<String, Object>> callback) {
        // Does nothing, never invokes the callback and reports false.
        return false;
    }

    @Override
    public boolean requestQuery(Map<String, Object> params, final APICallback<Map<String, Object>> callback) {
        if (params == null) {
            return false;
        }
        final String zimId = (String) params.get("zimId");
        String fileName = (String) params.get("ossFileName");
        // "isFront" must be present, because it is unboxed when Side is chosen below.
        Boolean side = (Boolean) params.get("isFront");
        String base64Img = (String) params.get("ocrBitmap64");

        HashMap<String,String> extParams = new HashMap<String, String>();
        String action = "OcrDevice";
        String version = "2019-03-07";
        // The image travels as a JSON object keyed by the file name, e.g. {"front.jpg":
        // "<base64>"}. When no bitmap is given, only FileName identifies the image.
        if (base64Img != null) {
            JSONObject base64Infos = new JSONObject();
            base64Infos.put(fileName, base64Img);
            String base64Param = base64Infos.toJSONString();
            extParams.put("base64Info", base64Param);
        }
        // This AppVersion differs from the action version 2019-03-07, and it is replaced with
        // 2021-07-01 when the Security action is chosen.
        extParams.put("AppVersion", "2020-02-07");
        extParams.put("CertifyId", zimId);
        extParams.put("FileName", fileName);
        // true selects the portrait side ("OCR_ID_FACE") and false the emblem side
        // ("OCR_ID_NATIONAL_EMBLEM").
        if (side) {
            extParams.put("Side", "OCR_ID_FACE");
        } else {
            extParams.put("Side", "OCR_ID_NATIONAL_EMBLEM");
        }
        NetworkEnv tmpEnv = networkEnv;
        PopNetHelper.h = tmpEnv.safHost;
        PopNetHelper.f = tmpEnv.appKey;
        PopNetHelper.g = tmpEnv.appSecret;
        if (!PopNetHelper.m(zimId)) {
            action = "OcrDeviceSecurity";
            extParams.put("AppVersion", "2021-07-01");
        }
        // action is reassigned above, so a final copy is needed before the anonymous listener can
        // capture it.
        final String apiNameCopy = action;
        final long startTime = System.currentTimeMillis();
        try {
            // The request map is saved before sending and the raw reply after it, both under the
            // zimId and the chosen action name.
            if (LogUtils.needLog()) {
                LogUtils.save(zimId, apiNameCopy, extParams.toString());
            }
        } catch (Throwable t) {
            // nothing
        }
        PopNetHelper.n(tmpEnv, action, version, extParams, null, new PopResponseListener() {
            @Override
            public void onSuccess(int statusCode, String retMsg, Object popRequest) {
                try {
                    if (LogUtils.needLog()) {
                        LogUtils.save(zimId, apiNameCopy, retMsg);
                    }
                } catch (Throwable t) {
                    //nothing
                }
                // The cost is measured from just before the send to the success callback, and it
                // is recorded before the body is parsed.
                long ocrCost = System.currentTimeMillis() - startTime;
                RecordService.getInstance().recordEvent(RecordLevel.LOG_DEBUG, "zimOCRIdentify", "status", "success", "ocrCost", String.valueOf(ocrCost));
                ZimOcrIdentifyRes res = ActivityLayoutUtils.parseObject(retMsg, ZimOcrIdentifyRes.class);
                // certNo & certName => name & num
                if (res != null && res.ResultObject != null && res.ResultObject.OcrInfo != null) {
                    OCRInfo ocrInfo = res.ResultObject.OcrInfo;
                    // A value is copied only when name or num is empty, so a non-empty value from
                    // the server is kept. Because this edits res before it is serialized below,
                    // the caller sees the filled fields.
                    if (TextUtils.isEmpty(ocrInfo.name) && ocrInfo.certName != null) {
                        ocrInfo.name = ocrInfo.certName;
                    }
                    if (TextUtils.isEmpty(ocrInfo.num) && ocrInfo.certNo != null) {
                        ocrInfo.num = ocrInfo.certNo;
                    }
                }

                // 2003 is tested before anything else, so it bypasses setConfig and isValid and is
                // reported with category "SERVER" and the raw body.
                if (res != null && 2003 == res.Code) {
                    if (callback != null) {
                        callback.onError(String.valueOf(2003), retMsg, "SERVER");
                    }
                } else {
                    // Sub-codes are stored whenever a ResultObject parsed, even if the response
                    // later fails isValid.
                    if (res != null && res.ResultObject != null) {
                        FaceVerifyManager.getInstance().setConfig(res.ResultObject.RetCodeSub, res.ResultObject.RetMessageSub);
                    }
                    if (callback != null) {
                        // An unparseable body (res null) and a response that fails isValid both
                        // end in ERROR_Z1042 with the raw body.
                        if (res != null && res.isValid()) {
                            Map<String, Object> okRes = new HashMap<String, Object>();
                            // Only ResultObject is returned, as a JSON string under "data".
                            okRes.put("data", JSON.toJSONString(res.ResultObject));
                            callback.onSuccess(okRes);
                        } else {
                            callback.onError(FaceConstants.ErrorCodes.ERROR_Z1042, retMsg, "SERVER");
                        }
                    }
                }
            }

            @Override
            public void onError(int code, String retMsg, Object err) {
                RecordService.getInstance().recordEvent(RecordLevel.LOG_DEBUG, "zimOCRIdentify", "status", "error", "code", String.valueOf(code), "errMsg", retMsg);

                if (callback != null) {
                    // A transport failure passes the numeric code as a string and no category.
                    callback.onError(String.valueOf(code), retMsg, null);
                }
            }
        });
        return true;
    }

    @Override
    public boolean requestFaceDetect(Map<String, Object> params, final APICallback<Map<String, Object>> callback) {
        if (params == null) {
            return false;
        }
        final String zimId = (String) params.get("zimId");
        String metaInfoJson = (String) params.get("metaInfo");
        String deviceToken = (String) params.get("deviceToken");

        Map<String, String> extParams = new HashMap<String, String>();
        String action = "InitDevice";
        String version = "2019-03-07";

        // With no env the method returns true without sending anything or calling back.
        if (networkEnv == null) {
            return true;
        }
        // DeviceToken is sent only when non-empty. An empty token is simply left out.
        if (!TextUtils.isEmpty(deviceToken)) {
            extParams.put("DeviceToken", deviceToken);
        }
        extParams.put("CertifyId", zimId);
        extParams.put("MetaInfo", metaInfoJson);
        NetworkEnv tmpEnv = networkEnv;
        PopNetHelper.h = tmpEnv.safHost;
        PopNetHelper.f = tmpEnv.appKey;
        PopNetHelper.g = tmpEnv.appSecret;
        // Here AppVersion is added only on the Security path. The plain InitDevice request carries
        // none.
        if (!PopNetHelper.m(zimId)) {
            action = "InitDeviceSecurity";
            extParams.put("AppVersion", "2021-07-01");
        }
        final String apiNameCopy = action;
        final long startTime = System.currentTimeMillis();
        try {
            if (LogUtils.needLog()) {
                LogUtils.save(zimId, apiNameCopy, extParams.toString());
            }
        } catch (Throwable t) {
            // nothing
        }
        PopNetHelper.n(tmpEnv, action, version, extParams, null, new PopResponseListener() {
            @Override
            public void onSuccess(int statusCode, String retMsg, Object popRequest) {
                // Recorded on every transport success, before the body is parsed, so a 2003 or
                // invalid reply still counts for the init stage.
                ApdidManager.record(ApdidManager.STAGE_INIT,zimId);

                long initCost = System.currentTimeMillis() - startTime;
                RecordService.getInstance().recordEvent(RecordLevel.LOG_DEBUG,"InitDeviceResOK","status","success","initCost",String.valueOf(initCost));
                try {
                    if (LogUtils.needLog()) {
                        LogUtils.save(zimId, apiNameCopy, retMsg);
                    }
                } catch (Throwable t) {
                    //nothing
                }
                ZimInitRes init = ActivityLayoutUtils.parseObject(retMsg, ZimInitRes.class);
                // Same 2003-first rule as in the OCR handler, with category "SERVER" and the raw
                // body.
                if (init != null && 2003 == init.Code) {
                    if (callback != null) {
                        callback.onError(String.valueOf(2003), retMsg, "SERVER");
                    }
                } else {
                    // setConfig needs both a valid response and a non-null resultObject.
                    if (init != null && init.isValid()) {
                        if (init.resultObject != null) {
                            FaceVerifyManager.getInstance().setConfig(init.resultObject.RetCodeSub, init.resultObject.RetMessageSub);
                        }
                        if (callback != null) {
                            // The OSSConfig is built and stored in FaceVerifyManager only when a
                            // callback exists. With a null callback a valid reply changes nothing
                            // but the sub-codes.
                            OSSConfig ossConfig = new OSSConfig();
                            ossConfig.AccessKeyId = init.getAccessKeyId();
                            ossConfig.AccessKeySecret = init.getAccessKeySecret();
                            ossConfig.SecurityToken = init.getSecurityToken();
                            ossConfig.BucketName = init.getBucketName();
                            ossConfig.FileNamePrefix = init.getFileName();
                            ossConfig.OssEndPoint = init.getOssEndPoint();
                            // useOSSAsPossible is forced true for every config built from an init
                            // reply.
                            ossConfig.useOSSAsPossible = true;

                            FaceVerifyManager.getInstance().setOssConfig(ossConfig);
                            String wishContent = init.getWishContent();
                            String controlConfig = init.getControlConfig();
                            // WishConfig.parse combines the wish content and control config. A
                            // null result leaves wishControlBiz null instead of a JSON string.
                            WishConfig wishConfig = WishConfig.parse(wishContent,controlConfig);
                            // Both derived configs are written into resultObject so that they
                            // travel inside the single "data" JSON below, together with the OSS
                            // credentials.
                            init.resultObject.wishControlBiz = (wishConfig != null) ? JSON.toJSONString(wishConfig) : null;
                            init.resultObject.ossConfigBiz = JSON.toJSONString(ossConfig);

                            Map<String, Object> resMap = new HashMap<String, Object>();
                            resMap.put("data", JSON.toJSONString(init.resultObject));
                            callback.onSuccess(resMap);
                        }
                    } else {
                        if (callback != null) {
                            // A body that doesn't parse or fails isValid is reported as
                            // "NET_RESPONSE_INVALID" with the raw text.
                            callback.onError("NET_RESPONSE_INVALID", retMsg, null);
                        }
                    }
                }
            }

            @Override
            public void onError(int code, String retMsg, Object err) {
                RecordService.getInstance().recordEvent(RecordLevel.LOG_ERROR,"InitDeviceResFail","status","error","errMsg",retMsg);

                if (callback != null) {
                    // Unlike the other handlers, a transport failure here reports ERROR_Z1012
                    // instead of the numeric code.
                    callback.onError(FaceConstants.ErrorCodes.ERROR_Z1012, retMsg, null);
                }
            }
        });
        return true;
    }

    @Override
    public boolean requestLiveness(Map<String, Object> params, APICallback<Map<String, Object>> callback) {
        // Reports success at once with null data and no network call. params are not read.
        if (callback != null) {
            callback.onSuccess(null);
        }
        return true;
    }

    @Override
    public boolean requestOcr(Map<String, Object> params, APICallback<Map<String, Object>> callback) {
        // Same immediate success as requestLiveness. params are ignored.
        if (callback != null) {
            callback.onSuccess(null);
        }
        return true;
    }


    @Override
    public void onInit(Context context, Map<String, Object> params) {
        // context is not used. Without a NetworkEnv under "networkEnv", the current env is kept
        // unchanged.
        if (params != null) {
            Object tmpEnv = params.get("networkEnv");
            if (tmpEnv != null) {
                if (tmpEnv instanceof NetworkEnv) {
                    this.networkEnv = (NetworkEnv) tmpEnv;
                }
            }
        }
    }

    @Override
    public boolean requestFinish(Map<String, Object> params, final APICallback<Map<String, Object>> callback) {
        if (params == null) {
            return false;
        }
        // The verify stage is recorded and reported before params are read, so it happens even if
        // building the request fails later.
        ApdidManager.record(ApdidManager.STAGE_VERIFY,null);
        ApdidManager.report();
        final FaceSessionData data = (FaceSessionData) params.get("validateParams");
        // Only an explicit Boolean true counts as a retry. A missing key behaves like false.
        Boolean isRetry = (Boolean) params.get("ossErrorRetry");
        Map<String, String> extParams = new HashMap<String, String>();
        String action = "VerifyDevice";
        String version = "2019-03-07";

        // The session fields map to request fields as they stand: getBizNo to CertifyId, getScene
        // to DeviceToken, getPath to CertifyData, getNameText to videoFileMd5, getSerialNo to
        // videoFileName and getBizType to metaInfo.
        extParams.put("CertifyId", data.getBizNo());
        String deviceToken = data.getScene();
        if (!TextUtils.isEmpty(deviceToken)) {
            extParams.put("DeviceToken", deviceToken);
        }
        extParams.put("CertifyData", data.getPath());
        JSONObject ext = new JSONObject();
        // The OCR fields are the name and num set by the OCR handler, including any copied there
        // from certName and certNo.
        ext.put("videoFileMd5", data.getNameText());
        if (data.getOcrInfo() != null) {
            ext.put("confirmCertName", data.getOcrInfo().name);
            ext.put("confirmCertNo", data.getOcrInfo().num);
        }
        if (!TextUtils.isEmpty(data.getSerialNo())) {
            ext.put("videoFileName", data.getSerialNo());
        }
        String metaInfo = data.getBizType();
        if (!TextUtils.isEmpty(metaInfo)) {
            ext.put("metaInfo", metaInfo);
        }

        AndroidClientConfig config = FaceVerifyManager.getInstance().getAndroidClientConfig();
        // The rare-character values come from FaceVerifyManager's certifyId and bizNo. Each is
        // cleared to "" right after it is read, so a later call without new values sends empty
        // strings.
        if (config != null && config.getNavi() != null && config.getNavi().isNeedRareCharUi()) {
            ext.put("cert_name", FaceVerifyManager.getInstance().getCertifyId());
            FaceVerifyManager.getInstance().setCertifyId("");
            ext.put("cert_no", FaceVerifyManager.getInstance().getBizNo());
            FaceVerifyManager.getInstance().setBizNo("");
        }
        // Without a retry flag no base64Info is sent and the server gets only CertifyData.
        if (isRetry != null && isRetry) {
            // attach the cached .jpeg images only when retrying after an OSS error
            JSONObject imagesJson = new JSONObject();
            ArrayList<ImageCache.CachedImage> imageList = ImageCache.getInstance().getImages();
            if (imageList != null && !imageList.isEmpty()) {
                for (int i = 0; i < imageList.size(); i++) {
                    int type = imageList.get(i).type;
                    // Only types 0, 3 and 4 with names ending exactly ".jpeg" qualify. A ".jpg"
                    // file is skipped.
                    if (type == 0 || type == 3 || type == 4) {
                        String name = imageList.get(i).name;
                        if (name != null && name.endsWith(".jpeg")) {
                            imagesJson.put(imageList.get(i).name, ActivityLayoutUtils.toBase64(imageList.get(i).data));
                        }
                    }
                }
                // The key is set whenever the cache is non-empty, even if no image matched, in
                // which case "{}" is sent.
                extParams.put("base64Info", imagesJson.toJSONString());
            }
        }
        ext.put("isClientOpenVideo", FaceVerifyManager.getInstance().isClientVideoSwitch());

        // All extras travel as one JSON string under ExtInfo.
        extParams.put("ExtInfo", ext.toJSONString());
        NetworkEnv tmpEnv = networkEnv;
        PopNetHelper.h = tmpEnv.safHost;
        PopNetHelper.f = tmpEnv.appKey;
        PopNetHelper.g = tmpEnv.appSecret;
        // The plain or Security action is chosen by the certify id itself, the same value sent as
        // CertifyId.
        if (!PopNetHelper.m(data.getBizNo())) {
            action = "VerifyDeviceSecurity";
            extParams.put("AppVersion", "2021-07-01");
        }
        final String apiNameCopy = action;
        final long startTime = System.currentTimeMillis();

        try {
            if (LogUtils.needLog()) {
                LogUtils.save(data.getBizNo(), apiNameCopy, extParams.toString());
            }
        } catch (Throwable t) {
            // nothing
        }
        PopNetHelper.n(tmpEnv, action, version, extParams, null, new PopResponseListener() {
            @Override
            public void onSuccess(int statusCode, String retMsg, Object popRequest) {
                long verifyCost = System.currentTimeMillis() - startTime;
                // The full reply body is recorded in the success event together with the elapsed
                // time.
                RecordService.getInstance().recordEvent(RecordLevel.LOG_DEBUG,"VerifyDeviceResOK","status","true","content",retMsg,"verifyCost",String.valueOf(verifyCost));

                try {
                    if (LogUtils.needLog()) {
                        LogUtils.save(data.getBizNo(), apiNameCopy, retMsg);
                    }
                } catch (Throwable t) {
                    //nothing
                }
                ZimValidateRes res = ActivityLayoutUtils.parseObject(retMsg, ZimValidateRes.class);
                if (res != null && 2003 == res.Code) {
                    if (callback != null) {
                        callback.onError(String.valueOf(2003), retMsg, "SERVER");
                    }
                } else {
                    // The "data" map is built and setConfig runs before the callback, so the
                    // sub-codes are already stored when onSuccess fires.
                    if (res != null && res.isValid()) {
                        Map<String, Object> resMap = new HashMap<String, Object>();
                        resMap.put("data", JSON.toJSONString(res.ResultObject));
                        FaceVerifyManager.getInstance().setConfig(res.getRetCodeSub(), res.getRetMessageSub());
                        if (callback != null) {
                            callback.onSuccess(resMap);
                        }
                    } else {
                        if (callback != null) {
                            // The argument order differs from the other handlers: the fixed text
                            // goes in the message slot and the raw body in the third.
                            callback.onError(FaceConstants.ErrorCodes.ERROR_Z1043, "NET_RESPONSE_INVALID", retMsg);
                        }
                    }
                }
            }

            @Override
            public void onError(int code, String retMsg, Object err) {
                // A transport failure passes the numeric code as a string and no third value.
                if (callback != null) {
                    callback.onError(String.valueOf(code), retMsg, null);
                }
            }
        });
        return true;
    }

    /**
     * Called from requestInit. The outcome goes to one of VerifyCallback's onSuccess,
     * onServerError, onValidateFail or onError, and each outcome also writes
     * FaceDataFrameInfo.info_cache before calling SgomInfoManager.updateSgomInfo.
     */
    public void verifyNfc(FaceSessionData data, final VerifyCallback callback) {
        Map<String, String> extParams = new HashMap<String, String>();
        String action = "VerifyDevice";
        String version = "2019-03-07";

        extParams.put("CertifyId", data.getBizNo());
        String deviceToken = data.getScene();
        if (!TextUtils.isEmpty(deviceToken)) {
            extParams.put("DeviceToken", deviceToken);
        }
        try {
            // getPath holds JSON whose "zimData" field becomes CertifyData. Null or malformed
            // input, or a JSON array (ClassCastException), leaves CertifyData out, and the request
            // still goes out.
            String nfcOcrAppData = data.getPath();
            JSONObject jsonObject = (JSONObject) JSON.parse(nfcOcrAppData);
            String zimData = jsonObject.getString("zimData");
            extParams.put("CertifyData", zimData);
        } catch (Exception e) {
            // nothing
        }
        JSONObject ext = new JSONObject();
        String metaInfo = data.getBizType();
        if (!TextUtils.isEmpty(metaInfo)) {
            // updateSgomInfo runs before parsing, so it is called even when metaInfo is not a JSON
            // object. In that case metaInfo is sent unchanged, without zconfigId.
            String zconfigId = SgomInfoManager.updateSgomInfo(-1910231429, null);
            try {
                JSONObject jsonObject = JSON.parseObject(metaInfo);
                jsonObject.put("zconfigId", zconfigId);
                metaInfo = jsonObject.toJSONString();
            } catch (Exception e) {
                // do nothing
            }
            // metaInfo is the only field in this request's ExtInfo.
            ext.put("metaInfo", metaInfo);
        }

        extParams.put("ExtInfo", ext.toJSONString());
        NetworkEnv tmpEnv = networkEnv;
        PopNetHelper.h = tmpEnv.safHost;
        PopNetHelper.f = tmpEnv.appKey;
        PopNetHelper.g = tmpEnv.appSecret;
        // The Security switch and its AppVersion follow the same rule as in requestFinish.
        if (!PopNetHelper.m(data.getBizNo())) {
            action = "VerifyDeviceSecurity";
            extParams.put("AppVersion", "2021-07-01");
        }
        final String apiNameCopy = action;
        final long startTime = System.currentTimeMillis();
        try {
            if (LogUtils.needLog()) {
                LogUtils.save(data.getBizNo(), apiNameCopy, extParams.toString());
            }
        } catch (Throwable t) {
            // nothing
        }
        PopNetHelper.n(tmpEnv, action,version, extParams, null, new PopResponseListener() {
            @Override
            public void onSuccess(int statusCode, String retMsg, Object popRequest) {
                long verifyCost = System.currentTimeMillis() - startTime;
                // The NFC events use their own names, separate from requestFinish's
                // "VerifyDeviceResOK", so the two paths can be told apart in the records.
                RecordService.getInstance().recordEvent(RecordLevel.LOG_DEBUG,"NfcVerifyDeviceResOK","status","true","content", retMsg,"verifyCost", String.valueOf(verifyCost));
                try {
                    if (LogUtils.needLog()) {
                        LogUtils.save(data.getBizNo(), apiNameCopy, retMsg);
                    }
                } catch (Throwable t) {
                    //nothing
                }
                ZimValidateRes res = ActivityLayoutUtils.parseObject(retMsg, ZimValidateRes.class);
                // 2003 goes to onServerError before the validity check, and no setConfig is made.
                if (res != null && 2003 == res.Code) {
                    if (callback != null) {
                        callback.onServerError(String.valueOf(2003), retMsg);
                    }
                    //sgom日志携带信息
                    FaceDataFrameInfo.info_cache = new StringBuilder().append(data.getBizNo()).append(".").append(2003 ).append(".").toString();
                    SgomInfoManager.updateSgomInfo(294245281, null);
                } else {
                    // Success needs a valid response and a sub-code equal to VERIFY_SUCCESS_CODE,
                    // ignoring case. A valid reply with any other sub-code falls to
                    // onValidateFail.
                    if (res != null && res.isValid() && FaceConstants.ErrorCodes.VERIFY_SUCCESS_CODE.equalsIgnoreCase(res.getRetCodeSub())) {
                        FaceVerifyManager.getInstance().setConfig(res.getRetCodeSub(), res.getRetMessageSub());
                        if (callback != null) {
                            callback.onSuccess();
                        }
                        // For bizNo "abc", ProductRetCode "1" and ValidationRetCode "2" this gives
                        // "abc.1.2", with no trailing dot, unlike the other branches.
                        FaceDataFrameInfo.info_cache = new StringBuilder().append(data.getBizNo()).append(".").append(res.ResultObject.ProductRetCode).append(".").append(res.ResultObject.ValidationRetCode).toString();
                        SgomInfoManager.updateSgomInfo(294245281, null);
                    } else {
                        String subCode = null;
                        String subMessage = null;
                        // A valid reply keeps the server's own sub-code and message. An
                        // unparseable or invalid one uses "NET_RESPONSE_INVALID" for both.
                        if (res != null && res.isValid()) {
                            subCode = res.getRetCodeSub();
                            subMessage = res.getRetMessageSub();
                        } else {
                            subCode = "NET_RESPONSE_INVALID";
                            subMessage = "NET_RESPONSE_INVALID";
                        }
                        FaceVerifyManager.getInstance().setConfig(subCode, subMessage);
                        if (callback != null) {
                            // The raw body is passed as the third argument so the caller can
                            // inspect the full reply.
                            callback.onValidateFail(subCode, subMessage, retMsg);
                        }
                        // For bizNo "abc" and sub-code "X" the cache becomes "abc.X.".
                        FaceDataFrameInfo.info_cache = new StringBuilder().append(data.getBizNo()).append(".").append(subCode).append(".").toString();
                        SgomInfoManager.updateSgomInfo(294245281, null);
                    }
                }
            }

            @Override
            public void onError(int code, String retMsg, Object err) {
                RecordService.getInstance().recordEvent(RecordLevel.LOG_ERROR,"NfcVerifyDeviceResError","status","false","errMsg",retMsg);

                if (callback != null) {
                    // The numeric transport code is passed as a string with the message.
                    callback.onError(code + "", retMsg);
                }
                //sgom日志携带信息
                FaceDataFrameInfo.info_cache = StringUtils.appendToString(new StringBuilder().append(data.getBizNo()).append("."), FaceConstants.ErrorCodes.ERROR_Z1012,".");
                SgomInfoManager.updateSgomInfo(294245281, null);
            }
        });
    }
}
