package com.weltezo.speech.recognition;

import android.content.Context;

/**
 * 实时语音转写（麦克风检测的口令识别）。识别本是阿里云语音识别（厂商服务），
 * 项目中没有任何代码调用其 SDK；这里没有识别服务，所以不回传识别文字。
 */
public class SpeechTranscriberUtil {

    private static volatile SpeechTranscriberUtil instance;

    public boolean mInit;
    private IRecognitionResultListener listener;

    public static SpeechTranscriberUtil getInstance() {
        if (instance == null) {
            synchronized (SpeechTranscriberUtil.class) {
                if (instance == null) {
                    instance = new SpeechTranscriberUtil();
                }
            }
        }
        return instance;
    }

    public void initSDk(Context context, int mode) {
        mInit = true;
    }

    public void setiRecognitionResultListener1(IRecognitionResultListener listener) {
        this.listener = listener;
    }

    public void startDialog() {
    }

    public void stopDialog() {
        listener = null;
    }
}
