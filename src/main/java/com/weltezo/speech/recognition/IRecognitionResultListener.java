/*
 * Receives raw audio bytes through onData and recognized text through onRecognitionResult.
 */
package com.weltezo.speech.recognition;

/**
 * 语音识别回调：音频数据与识别出的文字
 */
public interface IRecognitionResultListener {

    void onData(byte[] data);

    void onRecognitionResult(String result);
}
