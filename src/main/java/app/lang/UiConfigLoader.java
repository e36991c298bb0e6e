/*
 * Loads a custom UI configuration from JSON text, a file path or an asset name, checks its values,
 * and keeps the face and guide settings in static fields that every other method here reads. The
 * bitmap getters resolve a configured base64 string or path through loadBitmap, and the
 * dialog-style getters map error codes to styles that applyDialogStyle pushes onto an alert
 * overlay. Until loadCustomUiConfig has set base64Prefixes, validateBase64Image rejects every
 * value. reset restores default face and guide configs but leaves the prefix list.
 */
package app.lang;

import android.content.res.AssetManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.dtf.face.config.CustomUIConfig;
import com.dtf.face.config.FaceConfig;
import com.dtf.face.config.GuideConfig;
import com.dtf.face.log.RecordService;
import com.dtf.face.ui.overlay.CommAlertOverlay;

import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import app.face.verify.FaceConstants;
import app.face.verify.FaceVerifyManager;
import app.face.verify.res.CommonKeys;

public class UiConfigLoader {

    /**
     * A color of 1 marks the field as unset, so applyDialogStyle keeps the overlay's own color for
     * it; the shadow alpha has no unset value and is always applied.
     */
    public static class DialogStyle {
        public  int titleColor = 1;
        public int msgColor = 1;
        public int confirmColor = 1;
        public int cancelColor = 1;
        public float backgroundShadowAlpha = 0.25f;
    }

    /**
     * Shared static state: replaced by loadCustomUiConfig and reset, read by the getters below.
     */
    public static FaceConfig faceConfig = new FaceConfig();
    public static GuideConfig guideConfig = new GuideConfig();
    public static List<String> base64Prefixes;


    /**
     * Only colors other than the unset marker 1 are pushed, so a default DialogStyle changes
     * nothing but the shadow alpha.
     */
    public static void applyDialogStyle(CommAlertOverlay overlay, DialogStyle ds) {
        if (1 != ds.titleColor) {
            overlay.setTitleColor(ds.titleColor);
        }
        if (1 != ds.msgColor) {
            overlay.setMsgColor(ds.msgColor);
        }
        if (1 != ds.confirmColor) {
            overlay.setConfirmColor(ds.confirmColor);
        }
        if (1 != ds.cancelColor) {
            overlay.setCancelColor(ds.cancelColor);
        }
        overlay.setBackgroundShadowAlpha(ds.backgroundShadowAlpha);
    }

    /**
     * Expects bare base64 without a header; malformed base64 or bytes that are not an image give
     * null instead of an exception.
     */
    public static Bitmap decodeBase64Bitmap(String base64Image) {

        Bitmap bitmap = null;
        try {
            byte[] imageBytes = Base64.decode(base64Image, Base64.DEFAULT);
            bitmap = BitmapFactory.decodeByteArray(imageBytes, 0, imageBytes.length);
        } catch (Throwable e) {

        }
        return bitmap;

    }

    /**
     * Reports an invalid color by appending the key and "非法." to the builder; a missing key yields
     * null, which also fails parsing.
     */
    public static boolean validateColor(JSONObject jb, String k, StringBuilder errMsgBuilder) {
        try {
            Color.parseColor(jb.getString(k));
        } catch (Throwable e) {
            errMsgBuilder.append(k).append("非法.").append("\n");
            return false;
        }
        return true;
    }

    /**
     * Accepts only numbers in the closed range 0 to 1: "0.25" passes, "1.5" or "abc" appends the
     * key with "非法." and returns false.
     */
    public static boolean validateAlpha(JSONObject jb, String k, StringBuilder errMsgBuilder) {

        try {
            double alpha = Double.parseDouble(jb.getString(k));
            if (alpha >= 0 && alpha<=1) {
                return true;
            }
        } catch (Throwable e) {

        }
        errMsgBuilder.append(k).append("非法.").append("\n");
        return false;
    }

    /**
     * Valid only when the value is non-empty and starts with one of base64Prefixes; anything else,
     * including a null prefix list, is reported as an unsupported base64 image.
     */
    public static boolean validateBase64Image(JSONObject jb, String k, StringBuilder errMsgBuilder) {
        try {
            String base64Image = jb.getString(k);
            if (!TextUtils.isEmpty(base64Image)) {
                for (String prefix : base64Prefixes) {
                    if (base64Image.startsWith(prefix)) {
                        return true;
                    }
                }
            }
        } catch (Throwable e) {
        }
        errMsgBuilder.append(k).append("图片base64格式不支持.").append("\n");
        return false;

    }

    public static Bitmap getExitIconBitmap() {
        return loadBitmap(faceConfig.getExitIconBase64(), faceConfig.getExitIconPath());
    }

    public static Bitmap getNoticeIconBitmap() {
        return loadBitmap(faceConfig.getNoticeIconBase64(), faceConfig.getNoticeIconPath());
    }

    /**
     * The base64 value wins when it decodes; otherwise the path is tried, and null comes back when
     * both are empty or fail.
     */
    public static Bitmap loadBitmap(String base64, String path) {
        if (!TextUtils.isEmpty(base64)) {
            // Text before the first comma is a header and is dropped: "h,p" decodes "p", while a
            // value without a comma is decoded as a whole.
            String[] array = base64.split(",");
            base64 = array.length > 1 ? array[1] : base64;
            Bitmap bitmap = UiConfigLoader.decodeBase64Bitmap(base64);
            if (bitmap != null) {
                return bitmap;
            }
        }

        if (!TextUtils.isEmpty(path)) {
            try {
                InputStream is = null;

                File file = new File(path);
                // An existing file on disk is preferred; otherwise the path is taken as an asset
                // name in the app's assets.
                if (file.exists()) {
                    is = new FileInputStream(file);
                } else {
                    AssetManager am = FaceVerifyManager.getInstance().getAppContext().getAssets();
                    is = am.open(path);
                }

                // Non-image data decodes to null, and open failures such as a missing asset are
                // swallowed into the null return below.
                return BitmapFactory.decodeStream(is);
            } catch (Exception e) {
            }
        }
        return null;
    }

    /**
     * errorCode must be non-null, since most checks call equalsIgnoreCase on it; branches are
     * tried in order and the first match wins, with unknown codes getting a fresh style whose
     * colors are all unset.
     */
    public static DialogStyle getDialogStyle(String errorCode) {
        DialogStyle dialogStyle;
        if (errorCode.equalsIgnoreCase(FaceConstants.ErrorCodes.ERROR_Z1046)) {
            dialogStyle = faceConfig.getDialogInterruptConfig();
        } else if (FaceConstants.ErrorCodes.ERROR_Z1008.equalsIgnoreCase(errorCode)) {
            dialogStyle = faceConfig.getDialogExitConfig();
        } else if (errorCode.equalsIgnoreCase(FaceConstants.ErrorCodes.ERROR_Z1025) ||
                errorCode.equalsIgnoreCase(FaceConstants.ErrorCodes.ERROR_Z1028) ||
                errorCode.equalsIgnoreCase(FaceConstants.ErrorCodes.ERROR_Z1026) ||
                errorCode.equalsIgnoreCase(FaceConstants.ErrorCodes.ERROR_Z1027) ||
                errorCode.equalsIgnoreCase(FaceConstants.ErrorCodes.ERROR_Z1011) ||
                errorCode.equalsIgnoreCase(FaceConstants.ErrorCodes.ERROR_Z1012)) {
            dialogStyle = faceConfig.getDialogNetworkFailedConfig();
        } else if (errorCode.equalsIgnoreCase(FaceConstants.ErrorCodes.ERROR_Z1001) ||
                errorCode.equalsIgnoreCase(FaceConstants.ErrorCodes.ERROR_Z1013) ||
                errorCode.equalsIgnoreCase(FaceConstants.ErrorCodes.ERROR_Z1023)) {
            dialogStyle = faceConfig.getDialogSDKErrConfig();
        } else if (errorCode.equalsIgnoreCase(FaceConstants.ErrorCodes.ERROR_Z1020) ||
                errorCode.equalsIgnoreCase(FaceConstants.ErrorCodes.ERROR_Z1021)) {
            dialogStyle = faceConfig.getDialogCamOpenFailedConfig();
        } else if (errorCode.equalsIgnoreCase(FaceConstants.ErrorCodes.ERROR_Z1004) ||
                errorCode.equalsIgnoreCase(FaceConstants.ErrorCodes.ERROR_Z1003) ||
                errorCode.equalsIgnoreCase(FaceConstants.ErrorCodes.ERROR_Z1002) ||
                errorCode.equalsIgnoreCase(FaceConstants.ErrorCodes.ERROR_Z1018)) {
            dialogStyle = faceConfig.getDialogArchSysFailedConfig();
        } else if (errorCode.equalsIgnoreCase(FaceConstants.ErrorCodes.ERROR_Z1005)) {
            dialogStyle = faceConfig.getDialogTimeOutConfig();
        } else if (errorCode.equalsIgnoreCase(FaceConstants.ErrorCodes.ERROR_Z1006)) {
            dialogStyle = faceConfig.getDialogTooManyRetriesConfig();
        } else {
            dialogStyle = new DialogStyle();
        }

        // The chosen style's alpha is always replaced by the global dialog background alpha from
        // faceConfig.
        dialogStyle.backgroundShadowAlpha = (float) faceConfig.getDialogBgAlpha();
        return dialogStyle;
    }

    public static Bitmap getSubmitLoadingBitmap() {
        return loadBitmap(faceConfig.getSubmitLoadingIconBase64(), faceConfig.getSubmitLoadingIconPath());
    }

    /**
     * Unlike getDialogStyle, the alpha is not overridden here, and unmatched codes keep the
     * default style with alpha 0.25.
     */
    public static DialogStyle getGuideDialogStyle(String errorCode) {
        DialogStyle dialogStyle = new DialogStyle();
        GuideConfig guideConfig = UiConfigLoader.guideConfig;
        if (errorCode.equalsIgnoreCase(FaceConstants.ErrorCodes.ERROR_Z1030) ||
                errorCode.equalsIgnoreCase(FaceConstants.ErrorCodes.ERROR_Z1019)) {
            dialogStyle = guideConfig.getDialogPermissionFailedConfig();
        } else if (errorCode.equalsIgnoreCase(FaceConstants.ErrorCodes.ERROR_Z1025) ||
                errorCode.equalsIgnoreCase(FaceConstants.ErrorCodes.ERROR_Z1011) ||
                errorCode.equalsIgnoreCase(FaceConstants.ErrorCodes.ERROR_Z1012) ||
                errorCode.equalsIgnoreCase(FaceConstants.ErrorCodes.ERROR_Z1028) ||
                errorCode.equalsIgnoreCase(FaceConstants.ErrorCodes.ERROR_Z1040)) {
            dialogStyle = guideConfig.getDialogNetworkFailedConfig();
        } else if (errorCode.equalsIgnoreCase(FaceConstants.ErrorCodes.ERROR_Z1002) ||
                errorCode.equalsIgnoreCase(FaceConstants.ErrorCodes.ERROR_Z1021) ||
                errorCode.equalsIgnoreCase(FaceConstants.ErrorCodes.ERROR_Z1018) ||
                errorCode.equalsIgnoreCase(FaceConstants.ErrorCodes.ERROR_Z1004) ||
                errorCode.equalsIgnoreCase(FaceConstants.ErrorCodes.ERROR_Z1003)) {
            dialogStyle = guideConfig.getDialogSupportFailedConfig();
        } else if (errorCode.equalsIgnoreCase(FaceConstants.ErrorCodes.ERROR_Z1008)) {
            dialogStyle = guideConfig.getDialogExitConfig();
        }
        return dialogStyle;
    }

    public static Bitmap getTitleBackBitmap() {
        return loadBitmap(guideConfig.getTitleBackBase64(), guideConfig.getTitleBackPath());
    }

    public static Bitmap getTitleCloseBitmap() {
        return loadBitmap(guideConfig.getTitleCloseBase64(), guideConfig.getTitleClosePath());
    }

    /**
     * Returning to defaults only needs new config objects; base64Prefixes stays as last loaded.
     */
    public static void reset() {
        guideConfig = new GuideConfig();
        faceConfig = new FaceConfig();
    }

    /**
     * Returns a CustomUIConfig whose error message gathers every problem found; on success the
     * static faceConfig and guideConfig are replaced as a side effect.
     */
    public static CustomUIConfig loadCustomUiConfig(int mode, String value) {

        // The prefix list is reloaded from resources on each call, before any base64 check runs.
        base64Prefixes = Arrays.asList(ResourceHelper.getStringArray(CommonKeys.ImageKeys.base64_prefix));

        StringBuilder errMsgBuilder = new StringBuilder();
        CustomUIConfig customUIConfig = new CustomUIConfig();
        JSONObject jsonValue;
        try {
            // mode: 2 = asset name, 1 = file path, 0 = JSON text
            if (2 == mode) {
                AssetManager am = FaceVerifyManager.getInstance().getAppContext().getAssets();
                InputStream is = am.open(value);
                if (is == null) {
                    String errMsg = "文件不存在";
                    customUIConfig.setErrMsg(errMsg);
                    return customUIConfig;
                }
                value = StreamUtils.readText(is);
            } else if (1 == mode) {
                InputStream is = new FileInputStream(value);
                value = StreamUtils.readText(is);
            } else if (mode != 0) {
                String errMsg = "参数类型非法";
                customUIConfig.setErrMsg(errMsg);
                return customUIConfig;
            }

            jsonValue = new JSONObject();
            try {
                // Unparsable text returns early with the stack trace as the message and valid set
                // to false.
                jsonValue = JSON.parseObject(value);
            } catch (Throwable e) {
                customUIConfig.setErrMsg(Log.getStackTraceString(e));
                customUIConfig.setValid(false);
                return customUIConfig;
            }

            try {
                // A null parse result is reported as "格式非法." and marked invalid without replacing
                // the static configs.
                if (jsonValue == null) {
                    errMsgBuilder.append("格式非法.");
                    customUIConfig.setValid(false);
                } else {
                    customUIConfig = JSON.toJavaObject(jsonValue, CustomUIConfig.class);
                    faceConfig = customUIConfig.getFaceConfig();
                    guideConfig = customUIConfig.getGuideConfig();
                    JSONObject jb = jsonValue.getJSONObject("faceConfig");
                    if (jb != null) {
                        // Known keys are all declared field names of FaceConfig, private ones
                        // included.
                        Field[] fields = FaceConfig.class.getDeclaredFields();
                        List<String> keys = new ArrayList<String>();
                        for (Field field : fields) {
                            keys.add(field.getName());
                        }

                        // Keys are matched by substring, so one key can run several checks; an
                        // unknown key is reported as "没有匹配." yet still checked, and invalid
                        // faceConfig values are only reported, staying in the loaded config.
                        for (String k : jb.keySet()) {
                            if (!keys.contains(k)) {
                                errMsgBuilder.append(k).append("没有匹配.").append("\n");
                            }

                            if (k.contains("Color")) {
                                validateColor(jb, k, errMsgBuilder);
                            }

                            if (k.contains("Alpha")) {
                                validateAlpha(jb, k, errMsgBuilder);
                            }

                            if (k.contains("Base64")) {
                                validateBase64Image(jb, k, errMsgBuilder);
                            }
                        }
                    }

                    // For guideConfig, keys failing the color or alpha check are collected so they
                    // can be dropped before the object is handed on; base64 failures are reported
                    // but kept.
                    List<String> errKeys = new ArrayList<String>();
                    jb = jsonValue.getJSONObject("guideConfig");
                    if (jb != null) {
                        for (String k : jb.keySet()) {
                            if (k.contains("Color")) {
                                boolean valid = validateColor(jb, k, errMsgBuilder);
                                if (!valid) {
                                    errKeys.add(k);
                                }
                            }

                            if (k.contains("Alpha")) {
                                boolean valid = validateAlpha(jb, k, errMsgBuilder);
                                if (!valid) {
                                    errKeys.add(k);
                                }
                            }

                            if (k.contains("Base64")) {
                                validateBase64Image(jb, k, errMsgBuilder);
                            }
                        }

                        // Removal happens after the loop so the key set is not modified while it
                        // is being iterated.
                        for (String k : errKeys) {
                            jb.remove(k);
                        }

                        // Only the filtered guideConfig object is passed on as extra parameters.
                        FaceVerifyManager.getInstance().addExtraParams(jb);
                    }

                }
            } catch (Throwable e2) {
                // A failure during mapping or checking is appended after the messages already
                // gathered and recorded, then processing continues to set the message.
                errMsgBuilder.append(Log.getStackTraceString(e2));
                RecordService.getInstance().recordException(e2);
            }
            // The message is set even when nothing was wrong, in which case it is an empty string.
            customUIConfig.setErrMsg(errMsgBuilder.toString());
        } catch (Throwable e) {
            // Failures opening or reading the file or asset land here, with the stack trace as the
            // only message.
            String err = Log.getStackTraceString(e);
            customUIConfig.setErrMsg(err);
        }

        return customUIConfig;
    }

}
