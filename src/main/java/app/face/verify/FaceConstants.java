/*
 * Groups the string and int constants shared by the face verification classes: business type
 * names, numeric flow steps, keys used in extension JSON, asset file names, numeric status codes,
 * and string error codes in a nested class. FaceVerifyManager compares its bizType with BIZ_EKYC
 * to decide whether an APDID token is written into the ext JSON. It also strips
 * VERIFY_ERROR_PREFIX before it looks up an error description. The only state held here is the
 * ErrorCodes fields declared without final, which are ordinary static variables set when
 * ErrorCodes is first loaded.
 */
package app.face.verify;

import com.dtf.face.api.IDTResponseCode;

/**
 * Central constants class for the face verification module:
 * biz types, flow steps, ext json keys, file names, status codes and error codes.
 */
public class FaceConstants {

    // ── Biz Type ──
    public static final String BIZ_FACE = "FACE";
    /**
     * FaceVerifyManager.isEkyc matches this with equals against its bizType, so the comparison is
     * case-sensitive and a bizType of "ekyc" is not treated as EKYC.
     */
    public static final String BIZ_EKYC = "EKYC";
    public static final String BIZ_OCR = "OCR";
    public static final String BIZ_LIVENESS = "LIVENESS";
    /**
     * This has the same text as the "NFC" literal that isNfcDoc compares with the document opType,
     * but that check does not reference this constant.
     */
    public static final String BIZ_NFC = "NFC";
    public static final String BIZ_WISH = "WISH";

    // ── Flow Steps ──
    public static final int FLOW_STEP_0 = 0;
    /**
     * Each FLOW_STEP_n holds n itself (FLOW_STEP_3 is 3), so these names and a plain int flow
     * index such as FaceVerifyManager.flowIndex can be used interchangeably.
     */
    public static final int FLOW_STEP_1 = 1;
    public static final int FLOW_STEP_2 = 2;
    public static final int FLOW_STEP_3 = 3;
    public static final int FLOW_STEP_4 = 4;
    public static final int FLOW_STEP_5 = 5;
    public static final int FLOW_STEP_6 = 6;
    public static final int FLOW_STEP_7 = 7;

    // ── Extra EXT json keys ──
    public static final String LIP_MOVEMENT = "lipMovement";
    /**
     * JSON key lookups are case-sensitive, so these keys must be used exactly as written,
     * including the mixed capitalisation of faceID.
     */
    public static final String HAS_FACE = "hasFace";
    public static final String FACE_ID = "faceID";

    // ── Verification result asset file ──
    public static final String META_INFO_FILE_NAME = "pelsafen_meta_info";
    /**
     * META_INFO_FILE_NAME carries no extension, unlike the two video names built below from a base
     * name plus ZIP_EXT or MP4_EXT.
     */
    public static final String VERIFY_VIDEO_NAME = "pelsafen_verify_video";
    public static final String ZIP_EXT = "zip";
    public static final String MP4_EXT = "mp4";
    /**
     * Because every part is a compile-time constant, the concatenation is one too:
     * VERIFY_VIDEO_NAME + "." + ZIP_EXT gives "pelsafen_verify_video.zip", and the next line gives
     * "pelsafen_verify_video.mp4", both inlined into any class that uses them.
     */
    public static final String VERIFY_VIDEO_ZIP_FILE = VERIFY_VIDEO_NAME + "." + ZIP_EXT;
    public static final String VERIFY_VIDEO_MP4_FILE = VERIFY_VIDEO_NAME + "." + MP4_EXT;
    public static final String LOG_KEY_FILE_NAME = "bid-log-key-public.key";

    // ── Status codes ──
    public static final int CODE_900 = 900;
    /**
     * Each CODE_n holds the int n itself (CODE_907 is 907), so the constant's name carries the
     * same information as its number.
     */
    public static final int CODE_901 = 901;
    public static final int CODE_902 = 902;
    public static final int CODE_903 = 903;
    public static final int CODE_904 = 904;
    public static final int CODE_905 = 905;
    public static final int CODE_906 = 906;
    public static final int CODE_907 = 907;
    public static final int CODE_908 = 908;
    public static final int CODE_909 = 909;
    public static final int CODE_910 = 910;
    public static final int CODE_911 = 911;
    public static final int CODE_912 = 912;
    public static final int CODE_913 = 913;
    public static final int CODE_914 = 914;
    public static final int CODE_915 = 915;
    public static final int CODE_916 = 916;
    public static final int CODE_917 = 917;
    public static final int CODE_918 = 918;
    public static final int CODE_919 = 919;
    public static final int CODE_920 = 920;
    public static final int CODE_921 = 921;
    public static final int CODE_922 = 922;

    // ── Error Codes ──
    public static class ErrorCodes {
        /**
         * Codes declared final are compile-time constants that can label switch cases and are
         * inlined by callers. Those without final are static fields read at use time, which cannot
         * appear as switch labels and can be reassigned by any class.
         */
        public static final String ERROR_Z1033 = "Z1033";
        public static final String ERROR_Z1034 = "Z1034";
        public static String ERROR_Z1035 = "Z1035";
        public static String ERROR_Z1036 = "Z1036";
        public static String ERROR_Z1037 = "Z1037";
        public static final String ERROR_Z1038 = "Z1038";
        public static String ERROR_Z1039 = "Z1039";
        public static String ERROR_Z1040 = "Z1040";
        public static String ERROR_Z1041 = "Z1041";
        public static String ERROR_Z1042 = "Z1042";
        public static String ERROR_Z1043 = "Z1043";
        public static String ERROR_Z1044 = "Z1044";
        public static String ERROR_Z1045 = "Z1045";
        public static String ERROR_Z1046 = "Z1046";
        /**
         * getErrorDesc removes this prefix before any lookup, so "VerifyError|Z1045" and "Z1045"
         * resolve to the same description key.
         */
        public static String VERIFY_ERROR_PREFIX = "VerifyError|";
        public static String ERROR_Z5112 = "Z5112";
        public static String ERROR_Z5113 = "Z5113";
        public static String ERROR_Z5114 = "Z5114";
        public static String ERROR_Z5115_1 = "Z5115_1";
        public static String ERROR_Z5115_2 = "Z5115_2";
        public static String ERROR_Z5115_3 = "Z5115_3";
        public static String ERROR_Z5115_4 = "Z5115_4";
        public static String ERROR_Z5115_6 = "Z5115_6";
        public static String ERROR_Z5116 = "Z5116";
        public static String ERROR_Z1000 = "Z1000";
        public static String ERROR_Z6001 = "Z6001";
        public static String ERROR_Z1001 = "Z1001";
        public static String ERROR_Z6003 = "Z6003";
        public static String ERROR_Z1002 = "Z1002";
        public static String ERROR_Z6004 = "Z6004";
        public static String ERROR_Z1003 = "Z1003";
        public static String ERROR_Z6005 = "Z6005";
        public static String ERROR_Z1004 = "Z1004";
        public static final String ERROR_Z7001 = "Z7001";
        public static String ERROR_Z1005 = "Z1005";
        public static final String ERROR_Z3001 = "Z3001";
        public static String ERROR_Z1006 = "Z1006";
        public static final String ERROR_Z3002 = "Z3002";
        public static String ERROR_Z1008 = "Z1008";
        public static final String ERROR_Z3003 = "Z3003";
        public static String ERROR_Z1009 = "Z1009";
        public static final String ERROR_Z3004 = "Z3004";
        public static String ERROR_Z1011 = "Z1011";
        public static final String ERROR_Z3005 = "Z3005";
        public static String ERROR_Z1012 = "Z1012";
        public static String ERROR_Z1013 = "Z1013";
        public static String ERROR_Z1018 = "Z1018";
        public static String ERROR_Z1019 = "Z1019";
        public static String ERROR_Z1020 = "Z1020";
        public static String ERROR_Z1021 = "Z1021";
        public static String ERROR_Z1023 = "Z1023";
        public static String ERROR_Z1024 = "Z1024";
        public static String ERROR_Z1025 = "Z1025";
        public static String ERROR_Z1026 = "Z1026";
        public static String ERROR_Z1027 = "Z1027";
        public static String ERROR_Z1028 = "Z1028";
        public static final String ERROR_Z1029 = "Z1029";
        public static String ERROR_Z1030 = "Z1030";
        public static final String ERROR_Z1031 = "Z1031";
        public static final String ERROR_Z1032 = "Z1032";
        /**
         * Both success codes are copied from the library's IDTResponseCode when ErrorCodes is
         * initialised, so their values are defined in that library rather than here.
         */
        public static String VERIFY_SUCCESS_CODE = IDTResponseCode.ZIM_NET_VERIFY_SUCCESS;
        public static String INIT_SUCCESS_CODE = IDTResponseCode.ZIM_NET_INIT_SUCCESS;
    }
    /**
     * These are plain literals rather than values read from build metadata, so they change only
     * when edited here.
     */
    public static final String SDK_VERSION = "1.0.0";
    public static final String PELSAFEN_VERSION = "2.3.15";
}
