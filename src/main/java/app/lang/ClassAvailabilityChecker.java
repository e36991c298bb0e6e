/*
 * Checks at run time whether groups of optional SDK classes can be loaded. Each method builds
 * fully qualified names with a StringBuilder and passes them to Class.forName. Most checks return
 * an empty string when every class in the group loads; otherwise they return the message of the
 * first failure, because the first throw ends the try block and later names are never tried.
 * hasZimCallback answers true or false instead, and reads FaceVerifyManager state to choose which
 * package to probe. checkZimInitClasses starts from the result of checkNetworkClasses.
 */
package app.lang;

import com.weltezo.app.utils.StringUtils;
import app.face.verify.FaceVerifyManager;

public class ClassAvailabilityChecker {
    public static String SDK_PACKAGE = "com.dtf";
    /**
     * Computed once during static initialization from SDK_PACKAGE, like PELSAFEN_PACKAGE below, so
     * reassigning the non-final SDK_PACKAGE later does not change either prefix.
     */
    public static String FACE_PACKAGE = StringUtils.concatTo(new StringBuilder(), SDK_PACKAGE, ".face.");
    public static String PELSAFEN_PACKAGE = StringUtils.concatTo(new StringBuilder(), SDK_PACKAGE, ".pelsafen.");

    /**
     * The builder is emptied with setLength(0) after each lookup so the next name starts again
     * from the package prefix; without it the names would run together and every lookup after the
     * first would fail.
     */
    public static String checkPelsafenClasses() {
        StringBuilder tw = new StringBuilder();
        try {
            tw.append(PELSAFEN_PACKAGE).append("base.").append("algorithm.").append("IPelsafenDelegate");
            Class.forName(tw.toString());
            tw.setLength(0);

            tw.append(PELSAFEN_PACKAGE).append("base.").append("doc.").append("PelsafenDocAlgorithmConfig");
            Class.forName(tw.toString());
            tw.setLength(0);

            tw.append(PELSAFEN_PACKAGE).append("base.").append("PelsafenLogger");
            Class.forName(tw.toString());
            tw.setLength(0);

            tw.append(PELSAFEN_PACKAGE).append("base.").append("PelsafenLog");
            Class.forName(tw.toString());
            tw.setLength(0);

            tw.append(PELSAFEN_PACKAGE).append("base.").append("face.").append("FaceBlobManager");
            Class.forName(tw.toString());

        } catch (ClassNotFoundException e) {
            return e.getMessage();
        }
        return "";
    }

    /**
     * The result is gathered in a builder, but it can only ever hold one message, since the first
     * ClassNotFoundException leaves the try block; empty means all three classes loaded.
     */
    public static String checkPassportLibs() {
        StringBuilder stringBuilder = new StringBuilder();
        try {
            Class.forName("com.eidlink.idocr.sdk.EidLinkSE");
            Class.forName("net.sf.scuba.data.Country");
            Class.forName("org.jmrtd.cbeff.BiometricDataBlock");
        } catch (ClassNotFoundException e) {
            stringBuilder.append(e.getMessage());
        }
        return stringBuilder.toString();
    }

    public static String checkOcrClasses() {
        try {
            StringBuilder tw = new StringBuilder(FACE_PACKAGE).append("ocr.").append("verify.").append("DTFOcrFacade");
            Class.forName(tw.toString());
        } catch (Exception e) {
            return e.getMessage();
        }
        return "";
    }

    public static String checkWishClasses() {
        try {
            StringBuilder tw = new StringBuilder();
            tw.append(SDK_PACKAGE).append(".wish").append(".api").append(".WishResponse");
            Class.forName(tw.toString());
            tw.setLength(0);

            tw.append(SDK_PACKAGE).append(".wish").append(".ui").append(".WishFragment");
            Class.forName(tw.toString());
            tw.setLength(0);

            tw.append(SDK_PACKAGE).append(".voice").append(".api").append(".IVoiceCallBack");
            Class.forName(tw.toString());

        } catch (Throwable e) {
            return e.getMessage();
        }

        return "";
    }

    public static boolean hasZimCallback() {
        try {

            StringBuilder tw = new StringBuilder();
            // The callback interface is looked up in one of two packages depending on whether the
            // manager is in the ekyc flow; any failure inside the try, including from getInstance,
            // yields false.
            if (FaceVerifyManager.getInstance().isEkyc()) {
                tw.append("com.dtf.ekyc");
            } else {
                tw.append("com.alipay.face");
            }
            tw.append(".api.ZIMCallback");
            Class.forName(tw.toString());
        } catch (Throwable e) {
            return false;
        }
        return true;
    }

    public static String checkNetworkClasses() {
        try {
            StringBuilder tw = new StringBuilder();
            tw.append(FACE_PACKAGE).append("verify.").append("IOcrResultCallback");
            Class.forName(tw.toString());
            tw.setLength(0);

            tw.append(FACE_PACKAGE).append("network.").append("model.").append("NetworkEnv");
            Class.forName(tw.toString());

        } catch (Throwable e) {
            return e.getMessage();
        }

        return "";
    }

    public static String checkZimInitClasses() {
        // Begins with the network check's result, so when both checks fail the two messages are
        // joined with no separator; an empty string means both passed.
        StringBuilder stringBuilder = new StringBuilder(checkNetworkClasses());
        try {
            StringBuilder tw = new StringBuilder();
            tw.append(FACE_PACKAGE).append("network.").append("mpass.").append("biz.").append("model.").append("ZimInitGwRequest");
            Class.forName(tw.toString());
        } catch (Throwable e) {
            stringBuilder.append(e.getMessage());
        }

        return stringBuilder.toString();
    }

    /**
     * Same pattern as the other checks: three names under FACE_PACKAGE, stopping at and returning
     * the message of the first one that cannot be loaded.
     */
    public static String checkDeviceClasses() {
        try {
            StringBuilder tw = new StringBuilder();
            tw.append(FACE_PACKAGE).append("api.").append("IDTCrashCallback");
            Class.forName(tw.toString());
            tw.setLength(0);

            tw.append(FACE_PACKAGE).append("network.").append("APICallback");
            Class.forName(tw.toString());
            tw.setLength(0);

            tw.append(FACE_PACKAGE).append("config.").append("DeviceSetting");
            Class.forName(tw.toString());

        } catch (Throwable e) {
            return e.getMessage();
        }

        return "";
    }


}
