package com.weltezo.speech.recognition;

import android.content.Context;

/**
 * 实时语音转写（麦克风检测的口令识别）：阿里云实时语音识别（NlsTranscriber）的识别文字交给监听。
 */
public class SpeechTranscriberUtil {

    private static volatile SpeechTranscriberUtil instance;

    public boolean mInit;
    private IRecognitionResultListener listener;

    /**
     * Double-checked locking; the volatile field keeps a second thread from seeing a half-built
     * instance, so there is one instance per process.
     */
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

    public void setRecognitionResultListener(IRecognitionResultListener listener) {
        this.listener = listener;
    }

    public void startDialog() {
        // Passes whatever listener is set now, which is null after a stopDialog unless one is set
        // again.
        NlsTranscriber.start(listener);
    }

    public void stopDialog() {
        NlsTranscriber.stop(listener);
        // Cleared after stopping, so the next dialog needs setRecognitionResultListener called
        // again.
        listener = null;
    }
}
