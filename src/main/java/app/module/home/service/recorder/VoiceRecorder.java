/*
 * Wraps the shared RecordManger singleton to record into recordRootDir and pass its events to one
 * RecordResultListener. startRecording checks permissions, initialises the manager and wires its
 * callbacks before starting. toggleRecording pauses or resumes only while the recording flag is
 * set. stopRecording stops and destroys the manager and resets the flag.
 */
package app.module.home.service.recorder;

import android.Manifest;
import android.app.Activity;
import android.text.TextUtils;

import com.weltezo.speech.recognition.IRecognitionResultListener;
import com.weltezo.speech.recognition.RecordManger;

import com.weltezo.app.utils.permission.PermissionUtils;
import timber.log.Timber;

public class VoiceRecorder {
    /**
     * Set only by the permission result in startRecording; it gates toggleRecording and
     * stopRecording.
     */
    private boolean recording;
    private Activity activity;
    private String recordRootDir;
    private RecordResultListener listener;

    public VoiceRecorder(Activity activity, String recordRootDir) {
        recording = false;
        this.activity = activity;
        this.recordRootDir = recordRootDir;
    }

    /**
     * With isUploadData true the listener gets onRecordEnd(true, dir) before the manager is
     * stopped and destroyed. When not recording, the call does nothing.
     */
    public void stopRecording(boolean isUploadData) {
        if (recording) {
            if (listener != null && isUploadData) {
                listener.onRecordEnd(true, recordRootDir);
            }
            RecordManger.getInstance().stopRecord();
            RecordManger.getInstance().onDestroy();
            recording = false;
        }
    }

    public void setListener(RecordResultListener listener) {
        this.listener = listener;
    }

    public void startRecording() {
        // Returns early while the singleton is already recording, so a second start neither
        // re-initialises it nor replaces its listeners.
        if (RecordManger.getInstance().mIsRecord) {
            return;
        }
        // When any permission is missing, recording stays false and nothing starts.
        recording = PermissionUtils.checkAndRequestPermissions(activity,
                Manifest.permission.RECORD_AUDIO,
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
        if (!recording) {
            return;
        }
        RecordManger.getInstance().init(activity, recordRootDir);
        // These callbacks read the listener field when they fire, so a later setListener still
        // takes effect.
        RecordManger.getInstance().setOnRecordStateListener((state, fileName) -> {
            if (listener != null) listener.onRecordStateChanged(state);
        });
        RecordManger.getInstance().setSoundDataListener(path -> Timber.d("录音结果：" + path));
        RecordManger.getInstance().setiRecognitionResultListener(new IRecognitionResultListener() {
            @Override
            public void onData(byte[] data) {

            }

            @Override
            public void onRecognitionResult(String result) {
                // Null or empty recognition text is dropped.
                if (!TextUtils.isEmpty(result))
                    if (listener != null) listener.onRecognitionResult(result);
            }
        });
        RecordManger.getInstance().startRecord();
    }

    public void toggleRecording(boolean isStop) {
        if (!recording) return;
        if (isStop) {
            RecordManger.getInstance().stopRecord();
            // Reports false and leaves recording true, so the manager is not destroyed and a later
            // toggle can restart it.
            if (listener != null) listener.onRecordEnd(false, recordRootDir);
        } else {
            RecordManger.getInstance().startRecord();
        }
    }

    public interface RecordResultListener {

        void onRecordStateChanged(RecordManger.RecordState state);

        void onRecordEnd(boolean isUploadData, String recordDir);

        void onRecognitionResult(String recognitionResult);
    }
}
