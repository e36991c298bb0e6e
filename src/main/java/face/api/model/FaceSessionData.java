/*
 * A mutable holder that carries one face or document capture session between components: its
 * context and protocol, detection geometry, captured image bytes, OCR and NFC results, and
 * identifiers. Most setters return this so calls can chain, while some return void and end a
 * chain. A second set of accessors reads and writes existing fields under other names, so paired
 * setters overwrite each other and the last write wins. clearImages drops captured bytes in place,
 * and buildContent turns the session id and face image into the JSON bytes that getContentBytes
 * later returns.
 */
package face.api.model;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.graphics.RectF;

import com.dtf.face.config.ProtocolContent;
import com.dtf.face.network.model.NfcInfo;
import com.dtf.face.network.model.OCRInfo;

import java.util.List;

/**
 * Every field is public, so any component can read or write it directly and bypass the setters and
 * the aliasing they imply. No field is initialised, so objects start null, booleans false and
 * numbers 0.
 */
public class FaceSessionData {
    public String tag;
    public String path;
    /**
     * Stays false until setEnabled(true) is called, because nothing else in the class writes it.
     */
    public boolean enabled;
    public Context context;
    public ProtocolContent protocol;
    public String scene;
    /**
     * threshold and scale default to 0f; no setter checks their range.
     */
    public float threshold;
    public float scale;
    public RectF faceRect;
    public Bitmap bitmap;
    public byte[] faceImage;
    public byte[] frontImage;
    public byte[] backImage;
    public byte[] livenessData;
    public String action;
    /**
     * Stored by reference in setImageList, so clearImages empties the caller's own list as well.
     */
    public List<byte[]> imageList;
    public List<String> textList;
    public List<RectF> rectList;
    public List<String> hints;
    public List<String> optionList;
    public List<String> fieldList;
    public List<String> extraList;
    public String token;
    public String subject;
    /**
     * Defaults to 0. Its setter returns void, unlike most setters here.
     */
    public int count;
    public String sign;
    public String nameText;
    public String bizType;
    public String bizNo;
    public String serialNo;
    public OCRInfo ocrInfo;
    public Rect cropRect;
    public String extraInfo;
    public NfcInfo nfcInfo;
    public String ocrPayload;

    public String getToken() {
        return token;
    }

    public int getCount() {
        return count;
    }

    public List<String> getFieldList() {
        return fieldList;
    }

    public String getOcrPayload() {
        return ocrPayload;
    }

    public byte[] getFrontImage() {
        return frontImage;
    }

    public byte[] getBackImage() {
        return backImage;
    }

    public List<String> getExtraList() {
        return extraList;
    }

    public String getBizNo() {
        return bizNo;
    }

    public boolean isEnabled() {
        return enabled;
    }

    /**
     * Nulls the four byte arrays but empties imageList in place instead of nulling it, so a list
     * handed to setImageList is also emptied for its owner. A null imageList is skipped. bitmap,
     * rects, text lists and the derived contentBytes are left untouched.
     */
    public void clearImages() {
        this.frontImage = null;
        this.backImage = null;
        this.faceImage = null;
        this.livenessData = null;
        if (this.imageList != null) {
            this.imageList.clear();
        }
    }

    /**
     * Each chaining setter stores the argument as given (no copy, no null check) and returns this.
     */
    public FaceSessionData setAction(String action) {
        this.action = action;
        return this;
    }

    public FaceSessionData setOptionList(List<String> optionList) {
        this.optionList = optionList;
        return this;
    }

    public FaceSessionData setTag(String tag) {
        this.tag = tag;
        return this;
    }

    public FaceSessionData setContext(Context context) {
        this.context = context;
        return this;
    }

    public FaceSessionData setPath(String path) {
        this.path = path;
        return this;
    }

    public FaceSessionData setScene(String scene) {
        this.scene = scene;
        return this;
    }

    public FaceSessionData setScale(float scale) {
        this.scale = scale;
        return this;
    }

    public FaceSessionData setThreshold(float threshold) {
        this.threshold = threshold;
        return this;
    }

    public FaceSessionData setFaceRect(RectF faceRect) {
        this.faceRect = faceRect;
        return this;
    }

    public FaceSessionData setBitmap(Bitmap bitmap) {
        this.bitmap = bitmap;
        return this;
    }

    public FaceSessionData setFaceImage(byte[] faceImage) {
        this.faceImage = faceImage;
        return this;
    }

    /**
     * Returns void, so it cannot sit in the middle of a setter chain.
     */
    public void setCropRect(Rect cropRect) {
        this.cropRect = cropRect;
    }

    public FaceSessionData setBizType(String bizType) {
        this.bizType = bizType;
        return this;
    }

    public FaceSessionData setNfcInfo(NfcInfo nfcInfo) {
        this.nfcInfo = nfcInfo;
        return this;
    }

    /**
     * Keeps the caller's list reference, which later feeds clearImages' in-place clear.
     */
    public void setImageList(List<byte[]> imageList) {
        this.imageList = imageList;
    }

    public void setTextList(List<String> textList) {
        this.textList = textList;
    }

    public String getAction() {
        return action;
    }

    public FaceSessionData setLivenessData(byte[] livenessData) {
        this.livenessData = livenessData;
        return this;
    }

    public List<String> getOptionList() {
        return optionList;
    }


    public FaceSessionData setOcrInfo(OCRInfo ocrInfo) {
        this.ocrInfo = ocrInfo;
        return this;
    }

    public String getTag() {
        return tag;
    }

    public void setRectList(List<RectF> rectList) {
        this.rectList = rectList;
    }

    public Context getContext() {
        return context;
    }

    public FaceSessionData setEnabled(boolean enabled) {
        this.enabled = enabled;
        return this;
    }

    public String getPath() {
        return path;
    }

    public FaceSessionData setExtraInfo(String extraInfo) {
        this.extraInfo = extraInfo;
        return this;
    }

    public String getScene() {
        return scene;
    }

    public void setHints(List<String> hints) {
        this.hints = hints;
    }

    public float getScale() {
        return scale;
    }

    public FaceSessionData setSubject(String subject) {
        this.subject = subject;
        return this;
    }

    public float getThreshold() {
        return threshold;
    }

    public FaceSessionData setSign(String sign) {
        this.sign = sign;
        return this;
    }

    public RectF getFaceRect() {
        return faceRect;
    }

    public FaceSessionData setSerialNo(String serialNo) {
        this.serialNo = serialNo;
        return this;
    }

    public Bitmap getBitmap() {
        return bitmap;
    }

    public FaceSessionData setNameText(String nameText) {
        this.nameText = nameText;
        return this;
    }

    public byte[] getFaceImage() {
        return faceImage;
    }

    public FaceSessionData setProtocol(ProtocolContent protocol) {
        this.protocol = protocol;
        return this;
    }

    public Rect getCropRect() {
        return cropRect;
    }

    public FaceSessionData setToken(String token) {
        this.token = token;
        return this;
    }

    public String getBizType() {
        return bizType;
    }

    /**
     * Void return; any int is accepted, including negatives.
     */
    public void setCount(int count) {
        this.count = count;
    }

    public NfcInfo getNfcInfo() {
        return nfcInfo;
    }

    public FaceSessionData setFieldList(List<String> fieldList) {
        this.fieldList = fieldList;
        return this;
    }

    public List<byte[]> getImageList() {
        return imageList;
    }

    public FaceSessionData setOcrPayload(String ocrPayload) {
        this.ocrPayload = ocrPayload;
        return this;
    }

    public List<String> getTextList() {
        return textList;
    }

    public FaceSessionData setFrontImage(byte[] frontImage) {
        this.frontImage = frontImage;
        return this;
    }

    public byte[] getLivenessData() {
        return livenessData;
    }

    public FaceSessionData setBackImage(byte[] backImage) {
        this.backImage = backImage;
        return this;
    }

    public OCRInfo getOcrInfo() {
        return ocrInfo;
    }

    public FaceSessionData setExtraList(List<String> extraList) {
        this.extraList = extraList;
        return this;
    }

    public List<RectF> getRectList() {
        return rectList;
    }

    public FaceSessionData setBizNo(String bizNo) {
        this.bizNo = bizNo;
        return this;
    }

    public String getExtraInfo() {
        return extraInfo;
    }

    public List<String> getHints() {
        return hints;
    }

    public String getSubject() {
        return subject;
    }

    public String getSign() {
        return sign;
    }

    public String getSerialNo() {
        return serialNo;
    }

    public String getNameText() {
        return nameText;
    }

    public ProtocolContent getProtocol() {
        return protocol;
    }

    // The names the capture presenter uses for these verify params; VerifyGateway reads the same fields:
    // certifyId = bizNo, meta info = bizType, CertifyData = path, video file name = serialNo, video meta = nameText.
    public String faceFileName;
    /**
     * Read back only through getPhotinusMetaFileId.
     */
    public String colorInfoFileName;
    /**
     * Read back only through getPhotinusVideoFileId.
     */
    public String colorVideoFileName;
    /**
     * Written by setCurrentFlow; this class has no getter for it, so readers use the public field.
     */
    public String currentFlow;
    public float confidence;
    public float quality;
    public List<String> multiFaceInfos;
    public byte[] contentBytes;

    /**
     * Writes bizNo, the same field as setBizNo, so whichever of the two runs last wins. getZimId
     * and getBizNo both return it, and buildContent sends it under the key zimId.
     */
    public FaceSessionData setSessionId(String sessionId) {
        this.bizNo = sessionId;
        return this;
    }

    public String getZimId() {
        return bizNo;
    }

    /**
     * Writes bizType, the same field that setBizType and getBizType use.
     */
    public FaceSessionData setMetaInfo(String metaInfo) {
        this.bizType = metaInfo;
        return this;
    }

    public String getMetaInfo() {
        return bizType;
    }

    /**
     * Writes path, which getRequestData and getPath both return. It returns void, so it cannot be
     * chained.
     */
    public void setValidateData(String validateData) {
        this.path = validateData;
    }

    public String getRequestData() {
        return path;
    }

    /**
     * Same effect as setProtocol; both write protocol.
     */
    public FaceSessionData setProtocolContent(ProtocolContent protocolContent) {
        this.protocol = protocolContent;
        return this;
    }

    public ProtocolContent getProtocolContent() {
        return protocol;
    }

    /**
     * Writes serialNo, the same field as setSerialNo and getSerialNo.
     */
    public FaceSessionData setVideoFileName(String videoFileName) {
        this.serialNo = videoFileName;
        return this;
    }

    /**
     * Writes nameText, the same field as setNameText and getNameText.
     */
    public FaceSessionData setVideoMeta(String videoMeta) {
        this.nameText = videoMeta;
        return this;
    }

    public FaceSessionData setFaceFileName(String faceFileName) {
        this.faceFileName = faceFileName;
        return this;
    }

    /**
     * Returns the file name stored by setFaceFileName, not image bytes; faceImage holds the bytes.
     */
    public String getImageContent() {
        return faceFileName;
    }

    public FaceSessionData setColorInfoFileName(String colorInfoFileName) {
        this.colorInfoFileName = colorInfoFileName;
        return this;
    }

    public String getPhotinusMetaFileId() {
        return colorInfoFileName;
    }

    public FaceSessionData setColorVideoFileName(String colorVideoFileName) {
        this.colorVideoFileName = colorVideoFileName;
        return this;
    }

    public String getPhotinusVideoFileId() {
        return colorVideoFileName;
    }

    public FaceSessionData setCurrentFlow(String currentFlow) {
        this.currentFlow = currentFlow;
        return this;
    }

    public FaceSessionData setMultiFaceInfos(List<String> multiFaceInfos) {
        this.multiFaceInfos = multiFaceInfos;
        return this;
    }

    /** Voice and screen recordings belong to the read-aloud check, which this app does not run. */
    public List<String> getVoiceAudioFileIds() {
        // Always null, not an empty list, so callers must null-check before iterating.
        return null;
    }

    public List<String> getScreenVideoFileIds() {
        return null;
    }

    /**
     * Returns the stored multiFaceInfos list when set. Otherwise it builds a fresh empty ArrayList
     * on every call, and anything added to that list is lost because it is never stored back.
     */
    public List<String> getOptionalContent() {
        return multiFaceInfos != null ? multiFaceInfos : new java.util.ArrayList<String>();
    }

    public FaceSessionData setConfidence(float confidence) {
        this.confidence = confidence;
        return this;
    }

    public float getConfidence() {
        return confidence;
    }

    public FaceSessionData setQuality(float quality) {
        this.quality = quality;
        return this;
    }

    public float getQuality() {
        return quality;
    }

    /** Hash and signature come from the liveness algorithm (a vendor service): none here. */
    public String getRuntimeHash() {
        // Always null.
        return null;
    }

    /**
     * Always null.
     */
    public byte[] getSignData() {
        return null;
    }

    /**
     * Same value as getToken.
     */
    public String getTokenKey() {
        return token;
    }

    /**
     * Same object as getOcrInfo.
     */
    public OCRInfo getCertInfo() {
        return ocrInfo;
    }

    /**
     * Returns livenessData, so it becomes null after clearImages.
     */
    public byte[] getCustomData() {
        return livenessData;
    }

    /** The verify content sent inline (without OSS): the certifyId and the face image. */
    public void buildContent() {
        // fastjson's toJSONString leaves out null values by default. With faceImage null the
        // output is only the zimId entry, and with bizNo also null it is an empty object.
        com.alibaba.fastjson.JSONObject content = new com.alibaba.fastjson.JSONObject();
        content.put("zimId", bizNo);
        // NO_WRAP keeps the Base64 text on one line. Every 3 input bytes become 4 characters, so a
        // 30000-byte image becomes 40000 characters.
        content.put("faceImage", faceImage == null ? null : android.util.Base64.encodeToString(faceImage, android.util.Base64.NO_WRAP));
        // getBytes() uses the platform default charset, which is UTF-8 on Android. The result is a
        // snapshot, so later changes to bizNo or faceImage are not reflected until buildContent is
        // called again.
        contentBytes = content.toJSONString().getBytes();
    }

    /**
     * Null until buildContent has run at least once.
     */
    public byte[] getContentBytes() {
        return contentBytes;
    }
}
