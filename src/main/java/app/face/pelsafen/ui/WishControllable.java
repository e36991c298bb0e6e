/*
 * Declares a contract for components that take a single callback, which reports whether wish
 * control is enabled, receives toggle and start events, and supplies voice, wish and OSS
 * configuration plus a business id.
 */
package app.face.pelsafen.ui;

import com.dtf.face.config.OSSConfig;
import com.dtf.face.config.VoiceConfig;
import com.dtf.face.config.WishConfig;

/**
 * 人脸识别控制接口
 */
public interface WishControllable {

    /**
     * 设置人脸识别控制回调
     * @param wishControlCallback
     */
    void setWishControlCallback(WishControlCallback wishControlCallback);

    public interface WishControlCallback {

        boolean isWishControlEnabled();
        /**
         * Receives the new on or off state of wish control as isOpen.
         */
        void onWishControlToggle(boolean isOpen);
        void onWishControlStart();
        VoiceConfig getVoiceConfig();
        WishConfig getWishConfig();
        String getBizId();
        OSSConfig getOSSConfig();
    }

}
