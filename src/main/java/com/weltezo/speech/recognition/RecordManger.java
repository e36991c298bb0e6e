/*
 * Records the microphone into a new AAC file per session under the directory given to init,
 * through one shared instance. startRecord does nothing before init or while recording; it
 * configures MediaRecorder, hands the recognition listener to NlsTranscriber.start and reports
 * RECORDING, or releases the recorder and reports ERROR. stopRecord reverses this and reports
 * STOPPED before passing the file path to the sound data listener, and each state report carries
 * the current path.
 */
package com.weltezo.speech.recognition;

import android.content.Context;
import android.media.MediaRecorder;
import android.os.Build;

import java.io.File;
import java.io.IOException;

/**
 * 录音管理：用 Android MediaRecorder 把每段录音（AAC）存入 init 给定的目录，
 * 录音期间把阿里云实时语音识别（NlsTranscriber）的识别文字交给 IRecognitionResultListener。
 */
public class RecordManger {

    public enum RecordState {
        RECORDING, STOPPED, ERROR
    }

    public interface OnRecordStateListener {
        void onStateChanged(RecordState state, String audioPath);
    }

    public interface SoundDataListener {
        void onSoundData(String audioPath);
    }

    /**
     * volatile makes the double-checked locking in getInstance publish a fully built instance to
     * other threads.
     */
    private static volatile RecordManger instance;

    public boolean mIsRecord;
    private Context context;
    private String recordDir;
    private String audioPath;
    private MediaRecorder recorder;
    private OnRecordStateListener stateListener;
    private SoundDataListener soundDataListener;
    private IRecognitionResultListener recognitionResultListener;

    public static RecordManger getInstance() {
        if (instance == null) {
            synchronized (RecordManger.class) {
                if (instance == null) {
                    instance = new RecordManger();
                }
            }
        }
        return instance;
    }

    public void init(Context context, String recordDir) {
        // Keeps the application context, since the singleton outlives any screen that calls init.
        this.context = context.getApplicationContext();
        this.recordDir = recordDir;
    }

    public void setOnRecordStateListener(OnRecordStateListener listener) {
        stateListener = listener;
    }

    public void setSoundDataListener(SoundDataListener listener) {
        soundDataListener = listener;
    }

    public void setiRecognitionResultListener(IRecognitionResultListener listener) {
        recognitionResultListener = listener;
    }

    public void startRecord() {
        if (mIsRecord || context == null || recordDir == null) {
            return;
        }
        File dir = new File(recordDir);
        dir.mkdirs();
        audioPath = new File(dir, System.currentTimeMillis() + ".aac").getAbsolutePath();
        // The Context constructor exists from Build.VERSION_CODES.S on; earlier versions only have
        // the no-argument one.
        recorder = Build.VERSION.SDK_INT >= Build.VERSION_CODES.S ? new MediaRecorder(context) : new MediaRecorder();
        try {
            // MediaRecorder requires this order: source, output format, encoder, output file,
            // prepare, start; a call out of order throws IllegalStateException, caught below.
            recorder.setAudioSource(MediaRecorder.AudioSource.MIC);
            recorder.setOutputFormat(MediaRecorder.OutputFormat.AAC_ADTS);
            recorder.setAudioEncoder(MediaRecorder.AudioEncoder.AAC);
            recorder.setOutputFile(audioPath);
            recorder.prepare();
            recorder.start();
        } catch (IOException | RuntimeException e) {
            releaseRecorder();
            notifyState(RecordState.ERROR);
            return;
        }
        // Set only after start succeeded, so a failed attempt leaves the manager ready to try
        // again.
        mIsRecord = true;
        NlsTranscriber.start(recognitionResultListener);
        notifyState(RecordState.RECORDING);
    }

    public void stopRecord() {
        if (!mIsRecord) {
            return;
        }
        mIsRecord = false;
        NlsTranscriber.stop(recognitionResultListener);
        try {
            // On this failure the file holds no usable audio, so it is deleted and the sound data
            // listener is not called; ERROR still carries the deleted path.
            recorder.stop();
        } catch (RuntimeException e) {
            // 录音过短，没有有效数据
            new File(audioPath).delete();
            releaseRecorder();
            notifyState(RecordState.ERROR);
            return;
        }
        releaseRecorder();
        notifyState(RecordState.STOPPED);
        if (soundDataListener != null) {
            soundDataListener.onSoundData(audioPath);
        }
    }

    public void onDestroy() {
        // Stopping first lets the current listeners receive the final STOPPED or ERROR before they
        // are dropped; context and directory stay set.
        stopRecord();
        stateListener = null;
        soundDataListener = null;
        recognitionResultListener = null;
    }

    private void releaseRecorder() {
        if (recorder != null) {
            recorder.release();
            recorder = null;
        }
    }

    private void notifyState(RecordState state) {
        if (stateListener != null) {
            stateListener.onStateChanged(state, audioPath);
        }
    }
}
