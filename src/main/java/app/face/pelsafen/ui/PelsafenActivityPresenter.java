/*
 * Drives one face-capture screen. It wires the hosting fragment and a camera view to the face SDK
 * manager, turns SDK events into UI updates, and after capture packages images and metadata into
 * an upload and a verify task. Most UI work arrives as messages on uiControlHandler, whose what
 * codes select tips, photinus colour changes, new countdowns, completion, errors and camera
 * resizes, so other threads post there instead of touching views. Lifecycle calls move pageStatus
 * through init, pause and stop, and message boxes pause the SDK flow and the countdown until the
 * user answers. On completion the upload content and verify request are built on a background
 * executor, then the task runs or is queued for a next flow, and each error path ends the activity
 * through sendResponseAndFinish.
 */
package app.face.pelsafen.ui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.SurfaceView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.alipay.zoloz.toyger.SgomInfoManager;
import com.dtf.face.api.IDTFragment;
import com.dtf.face.api.IDTUICallBack.MessageBoxCallBack;
import com.dtf.face.camera.CameraSurfaceView;
import com.dtf.face.config.AndroidClientConfig;
import com.dtf.face.config.OSSConfig;
import com.dtf.face.config.ProtocolContent;
import com.dtf.face.log.RecordLevel;
import com.dtf.face.log.RecordService;
import com.dtf.face.network.model.BisBehavCommon;
import com.dtf.face.network.model.BisBehavLog;
import com.dtf.face.network.model.BisBehavTask;
import com.dtf.face.network.model.BisBehavToken;
import com.dtf.face.network.model.BisClientInfo;
import com.dtf.face.network.model.Blob;
import com.dtf.face.network.model.BlobElem;
import com.dtf.face.network.model.FaceInfo;
import com.dtf.face.network.model.Meta;
import com.dtf.face.network.model.OCRInfo;
import com.dtf.face.network.model.RuntimeInfo;
import com.dtf.face.network.model.Score;
import com.dtf.face.network.model.ValidateContent;
import com.dtf.face.network.model.ValidateData;
import com.dtf.face.verify.DTFaceFacade;
import com.weltezo.app.R;
import com.dtf.pelsafen.base.HandlerThreadPool;
import com.dtf.pelsafen.base.algorithm.TGFaceAttr;

import app.face.verify.FaceConstants.ErrorCodes;
import app.face.verify.FaceFrameBuffer;
import app.face.verify.FaceVerifyManager;
import app.face.verify.FlowState;
import app.face.verify.PelsafenSdkManager;
import sdk.face.core.service.upload.ImageCache;
import face.api.callback.VerifyCallback;
import face.api.model.FaceSessionData;
import app.face.verify.camera.CameraConfig;
import app.face.verify.camera.CameraController;
import app.lang.ActivityLayoutUtils;
import app.lang.CountdownTimer;
import app.lang.LangManager;
import app.face.verify.apdid.ApdidManager;
import face.verify.task.UploadContent;
import face.verify.task.VerifyTask;
import app.face.verify.task.callback.ValidateCallbackAdapter;
import app.face.verify.task.BackgroundExecutor;

import faceverify.AudioLoadTask;
import faceverify.AudioPlayer;
import faceverify.FaceImageUtils;
import faceverify.FaceRegionInfo;
import faceverify.FaceSession;
import faceverify.ProtocolPayload;
import faceverify.ValidateTaskCallback;

import java.io.File;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Receives lifecycle calls forwarded from the hosting activity. onCreate has to run before the
 * scan completes, because it creates verifyContent, the upload container that generateOSSContent
 * and getVerifyTask fill and read by slot index.
 */
public class PelsafenActivityPresenter implements PelsafenLifecycle {
    /**
     * Tip code for the photinus prompt; getPromptTitle maps it to the doPhotinus text key and its
     * fallback string.
     */
    public static final int TG_TIPS_DO_PHOTIUS = 100;

    /**
     * Page states kept in pageStatus: INIT while scanning normally, PAUSE once onPause has stopped
     * the preview, and STOP after onStop; onResume treats STOP as the user having left the page
     * and reports an error.
     */
    public static int STATUS_INIT = 0;
    public static int STATUS_PAUSE = 1;
    public static int STATUS_STOP = 2;
    /**
     * Separator that sendErrorCode places between code and message inside one string and that
     * onErrorCode splits on; for example, code "E" with message "m" travels as "E~_~m".
     */
    public static final String CODE_SPLIT_SIGN = "~_~";

    /**
     * Upload container created in onCreate. generateOSSContent puts files at fixed slots 0, 1, 2
     * and 5, and generateVerifyContent reads their names back by the same numbers, so the two
     * methods must keep those slots in step.
     */
    public UploadContent verifyContent;
    /**
     * Countdown for the current scan attempt. Each retryFaceScan call replaces it, message boxes
     * pause and resume it, and completion, onPause and onDestroy cancel it.
     */
    public CountdownTimer mCountDown;
    public IDTFragment mBizFragment;
    public Activity mActivity;

    public FrameLayout mCameraContainer;
    public CameraSurfaceView mCameraSurfaceView;
    public FrameLayout mPhotinusContianer;
    public View mPhotinusView;
    public ImageView mAvatarView;

    /**
     * Reset in initPelsafen; onFaceComplete logs the time since then as the scan cost.
     */
    public long faceScanStartTime = System.currentTimeMillis();
    /**
     * Read only by onDestroy, which logs how long the presenter lived.
     */
    public long activityStartTime  = System.currentTimeMillis();

    public int pageStatus = STATUS_INIT;
    /**
     * Number of retries the user has accepted. cleanAndRetryFaceScan increments it and
     * checkRetryCount compares it with the configured limit.
     */
    public int faceScanRetryCnt = 0;
    /**
     * Flow state saved when a message box pauses the SDK, and switched back to by
     * pauseFaceScanProcess(false).
     */
    public FlowState prevWorkState = null;
    /**
     * File names of the extra face images queued for upload. The list is filled on the background
     * upload thread and handed to the session data in generateVerifyContent, hence a copy-on-write
     * list.
     */
    public List<String> multiFaceInfos = new CopyOnWriteArrayList<>();
    public IDTFragment.ICloseCallBack closeCallBack;

    /**
     * Last UI action recorded. Starting at -1 makes the first updateUiShowAction call always
     * differ from it and send a message.
     */
    public int currentShowAction = -1;

    /**
     * Set by the upload builders when they report an error. onFaceComplete clears it before
     * building and stops before verifying if it was set.
     */
    private volatile boolean uploadContentFailed = false;

    /**
     * Sticky flag that getActionTitle sets once any liveness action has been shown; it changes
     * which title action 0 gets.
     */
    public boolean hasLivenessAction = false;

    /**
     * Toggled by the fragment's elder-audio switch. It gates soundPlay in showFaceTips and
     * stopping audio when a box opens.
     */
    public boolean isAudioOpen = false;
    public String audioFileName;
    /**
     * Tip code whose audio was last queued, so showFaceTips does not restart the same prompt for
     * repeated identical tips.
     */
    public int currentAudio = -1;
    /**
     * Loads or plays the clip named by audioFileName. If the player has no id for that name yet,
     * the clip is loaded from bundled assets when the asset folder lists any files, else from a
     * cached copy under the cache dir, else a background download starts from the URL configured
     * for that name; this branch itself never plays. Once an id exists, the clip is played only if
     * the player reports that id loaded, so a clip still loading is skipped this time.
     */
    public final Runnable audioRunnable = new Runnable() {
        @Override public void run() {
            AudioPlayer.currentFileName = audioFileName;
            // Player is created lazily on the first clip request.
            if (AudioPlayer.player == null) {
                AudioPlayer.initPlayer();
            }
            if (!AudioPlayer.audioIds.containsKey(audioFileName)) {
                try {
                    Context context = FaceVerifyManager.getInstance().getAppContext();
                    String[] files = context.getAssets().list(AudioPelsafenActivity.audioDir);
                    // A non-empty asset listing means clips ship inside the package, so neither
                    // the cache nor the network is consulted.
                    if (files != null && files.length > 0) {
                        AudioPlayer.load(AudioPelsafenActivity.audioDir, audioFileName, false);
                    } else {
                        File faceAudioFolder = new File(context.getCacheDir(), AudioPelsafenActivity.faceAudioDir);
                        File file = new File(faceAudioFolder.getAbsolutePath() + File.separator + audioFileName + AudioPelsafenActivity.audioSuffix);
                        // The file on disk and the player's cached mark are both required; a
                        // partly written file without the mark falls through to a new download.
                        if (file.exists() && AudioPlayer.isCached(audioFileName)) {
                            AudioPlayer.load(faceAudioFolder.getAbsolutePath(), audioFileName, true);
                        } else {
                            HashMap<String, String> configs = new HashMap<>();
                            AndroidClientConfig androidClientConfig =
                                FaceVerifyManager.getInstance().getAndroidClientConfig();
                            // Without client config, or without its suitable map, the map stays
                            // empty and no download starts.
                            if (androidClientConfig != null && androidClientConfig.suitable != null) {
                                configs = androidClientConfig.suitable;
                            }
                            String url = configs.get(audioFileName);
                            if (configs.size() > 0 && !TextUtils.isEmpty(url)) {
                                BackgroundExecutor.submit(new AudioLoadTask(audioFileName, url));
                            }
                        }
                    }
                } catch (Throwable e) {
                    // Any failure, such as the asset listing throwing, is only recorded, and the
                    // clip is not played.
                    RecordService.getInstance().recordException(e);
                }
            } else {
                if (AudioPlayer.loadedIds.contains(AudioPlayer.audioIds.get(audioFileName))) {
                    AudioPlayer.playById(AudioPlayer.audioIds.get(audioFileName));
                }
            }
        }
    };

    /**
     * Main dispatcher for presenter work: each what code maps to one action, and unknown codes are
     * consumed too, since it always returns true. Built with only a callback, the handler uses the
     * looper of the thread that created the presenter.
     */
    public final android.os.Handler uiControlHandler = new android.os.Handler(new android.os.Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            switch (msg.what) {
                // Photinus interrupted: the fragment is told, and the colour view is reset to
                // white.
                case 917:
                    mBizFragment.onPhotinusInterrupt();
                    if (mPhotinusView != null) {
                        mPhotinusView.setBackgroundColor(Color.WHITE);
                    }
                    break;
                // Tip update: arg1 carries the tip code, arg2 the user action and the data bundle
                // is optional.
                case 904:
                    showFaceTips(msg.arg1, msg.arg2, msg.peekData());
                    break;
                case 911:
                    // Builds the photinus view if needed and tells the fragment photinus began.
                    startPhotinus();
                    break;
                // Capture stage over: the countdown is frozen, the blurred avatar covers the
                // preview, photinus is closed when enabled, and then the fragment is told
                // verification begins.
                case 913:
                    if (mCountDown != null) {
                        mCountDown.pause();
                    }
                    showAvatar(true);
                    if (PelsafenSdkManager.getInstance().isPhotinusEnabled()) {
                        mBizFragment.onPhotinusEnd();
                    }
                    mBizFragment.onVerifyBegin();
                    break;
                case 912:
                    // arg1 is the colour to show.
                    onChangePhotinusColor(msg.arg1);
                    break;
                case 910:
                    // Posted by cleanAndRetryFaceScan to start a fresh countdown for the next
                    // attempt.
                    retryFaceScan();
                    break;
                case 902:
                    onFaceComplete();
                    break;
                case 903:
                    // Carries the joined code and message string built by sendErrorCode.
                    onErrorCode((String) msg.obj);
                    break;
                case 901:
                    // The int width and height in arg1 and arg2 are widened to doubles.
                    onCameraSizeChanged(msg.arg1, msg.arg2);
                    break;
                case 914:
                    // Delayed message from updateUiShowAction; it forwards the action to the SDK
                    // manager and records it.
                    PelsafenSdkManager.getInstance().updateShowAction(msg.arg1);
                    currentShowAction = msg.arg1;
                    break;
                default:
                    break;
            }

            return true;
        }
    });

    /**
     * Starts a scan: it builds the camera view, starts preview, then hands the SDK manager the
     * activity, this handler and the camera controller. If no surface view could be made (the
     * fragment had no container) or the manager refuses, Z1001 goes out through the handler and no
     * countdown starts. On success the retry count and scan start time reset, and retryFaceScan
     * creates the first countdown.
     */
    public void initPelsafen() {
        RecordService.getInstance()
            .recordEvent(RecordLevel.LOG_INFO, "faceScan", "status",
                "start preview");
        SgomInfoManager.updateSgomInfo(-11706411, null);
        PelsafenSdkManager manager = PelsafenSdkManager.getInstance();
        if (manager != null) {
            initCameraView();
            startPreview();
            // mCameraSurfaceView stays null when initCameraView found no container, so this test
            // also covers that failure.
            if (mCameraSurfaceView == null || !manager.initPresenter(mActivity, uiControlHandler, mCameraSurfaceView.c())) {
                RecordService.getInstance()
                    .recordEvent(RecordLevel.LOG_INFO, "faceScan",
                        "status", "init pelsafen presenter fail");
                sendErrorCode(ErrorCodes.ERROR_Z1001);
                return;
            }
            RecordService.getInstance()
                .recordEvent(RecordLevel.LOG_INFO, "faceScan",
                    "status", "faceScan init Success");
            faceScanRetryCnt = 0;
            faceScanStartTime = System.currentTimeMillis();
            retryFaceScan();
        }
    }

    /**
     * Creates the camera surface and a hidden avatar image once, both filling the fragment's
     * camera container. It returns true when they already exist and false when the fragment has no
     * container. The avatar is added second, so it draws above the preview when made visible.
     */
    public boolean initCameraView() {
        if (mCameraSurfaceView != null) {
            return true;
        }
        mCameraContainer = mBizFragment.getCameraContainer();
        if (mCameraContainer == null) {
            return false;
        }
        mCameraContainer.setVisibility(View.VISIBLE);
        mCameraSurfaceView = new CameraSurfaceView(mActivity, null);
        mAvatarView = new ImageView(mActivity, null);
        mAvatarView.setVisibility(View.GONE);
        mAvatarView.setScaleType(ImageView.ScaleType.FIT_XY);
        mCameraContainer.addView(mCameraSurfaceView, new FrameLayout.LayoutParams(
            FrameLayout.LayoutParams.MATCH_PARENT,
            FrameLayout.LayoutParams.MATCH_PARENT));
        mCameraContainer.addView(mAvatarView,
            new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.MATCH_PARENT));
        return true;
    }

    /**
     * Same pattern for the photinus colour view: it is built once in the fragment's photinus
     * container and returns false when that container is missing.
     */
    public boolean initPhotinusView() {
        if (mPhotinusView != null) {
            return true;
        }
        mPhotinusContianer = mBizFragment.getPhotinusContainer();
        if (mPhotinusContianer == null) {
            return false;
        }
        mPhotinusContianer.setVisibility(View.VISIBLE);
        mPhotinusView = new View(mActivity, null);
        mPhotinusContianer
            .addView(mPhotinusView, new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.MATCH_PARENT));
        return true;
    }

    /**
     * Maps a tip code to an audio clip base name; for example, 5 and 6 both select the angle clip.
     * Unknown codes return early without stopping audio or changing currentAudio. Otherwise all
     * audio stops, any pending play is cancelled and a new one is posted 16 ms later, so a burst
     * of tip changes plays only the last.
     */
    public void soundPlay(int soundPlayId) {
        switch (soundPlayId) {
            case 12:
                audioFileName = "dtf_stay";
                break;
            case 8:
                audioFileName = "dtf_light";
                break;
            case 5:
            case 6:
                audioFileName = "dtf_angle";
                break;
            case 1:
                audioFileName = "dtf_integrity";
                break;
            case 3:
                audioFileName = "dtf_away";
                break;
            case 2:
                audioFileName = "dtf_closer";
                break;
            case 11:
                audioFileName = "dtf_blink";
                break;
            case 14:
                audioFileName = "dtf_left_yaw";
                break;
            case 15:
                audioFileName = "dtf_right_yaw";
                break;
            case 19:
                audioFileName = "dtf_too_more_face";
                break;
            default:
                return;
        }
        AudioPlayer.stopAll();
        uiControlHandler.removeCallbacks(audioRunnable);
        uiControlHandler.postDelayed(audioRunnable, 16L);
        currentAudio = soundPlayId;
    }

    @Override public void onStart() {

    }

    /**
     * Stores fragment and activity, resets page status and creates the upload container keyed by
     * the current session id.
     */
    @Override
    public void onCreate(IDTFragment fragment, Activity activity) {
        mBizFragment = fragment;
        mActivity = activity;
        pageStatus = STATUS_INIT;
        verifyContent = new UploadContent("FACE", FaceVerifyManager.getInstance().getSessionId());
    }

    /**
     * Wires the close and audio-switch callbacks into the fragment, signals that the UI loaded and
     * starts the scan. A null fragment aborts before anything is wired or started.
     */
    @Override public void onViewAttach(IDTFragment fragment, Activity activity) {
        mBizFragment = fragment;
        if (mBizFragment == null) {
            return;
        }
        mActivity = activity;
        closeCallBack = getCloseCallBack();
        mBizFragment.setCloseCallBack(closeCallBack);
        mBizFragment.setDTCallBack(new IDTFragment.IDTCallBack() {
            @Override public void onElderAudioSwitch(boolean enable) {
                isAudioOpen = enable;
            }
        });
        mBizFragment.onUILoadSuccess();
        initPelsafen();
    }

    @Override
    public void onResume() {
        // STOP here means onStop ran while the page was left, so coming back counts as the user
        // backing out and ends the flow with Z1008.
        if (pageStatus == STATUS_STOP) {
            RecordService.getInstance().recordEvent(RecordLevel.LOG_INFO, "userBack",
                "type", "pressBackClose");
            sendErrorCode(ErrorCodes.ERROR_Z1008);
        }
    }

    /**
     * Always consumes back. The fragment gets the first chance, an open box blocks the press, and
     * otherwise the exit confirmation from the close callback is shown.
     */
    @Override
    public boolean onBackPressed() {
        if (mBizFragment.onBackPressed()) {
            return true;
        }
        if (mBizFragment.hasShowMessageBox()) {
            return true;
        }
        if (closeCallBack == null) {
            closeCallBack = getCloseCallBack();
        }
        closeCallBack.onClose();
        return true;
    }

    @Override public boolean isViewActive() {
        return mBizFragment.isActive();
    }

    /**
     * Acts only while scanning: it does nothing when the page is already stopped or the flow is in
     * the RET, FACE_COMPLETED or PHOTINUS state. It stops camera preview, cancels the countdown
     * and, if retries remain, offers retry or exit. Status becomes PAUSE, which tells
     * cleanAndRetryFaceScan to restart the preview.
     */
    @Override
    public void onPause() {
        FlowState state = PelsafenSdkManager.getInstance().getWorkState();
        if (pageStatus != STATUS_STOP && FlowState.RET != state && FlowState.FACE_COMPLETED != state
            && FlowState.PHOTINUS != state) {
            if (mCameraSurfaceView != null) {
                CameraController controller = mCameraSurfaceView.c();
                if (controller != null && controller.getCamera() != null) {
                    try {
                        controller.getCamera().stopPreview();
                    } catch (Throwable e) {
                        RecordService.getInstance()
                            .recordEvent(RecordLevel.LOG_ERROR, "cameraException",
                                "errMsg", Log.getStackTraceString(e));
                    }
                }
            }

            if (mCountDown != null) {
                mCountDown.cancel();
            }
            // When retries are used up, checkRetryCount has already shown its own final box and
            // returns false, so only one dialog appears.
            if (checkRetryCount()) {
                showMessageBox(LangManager.getFaceText("dialogInterruptTitle",
                    R.string.dtf_message_box_title_operation_fail), "",  LangManager.getFaceText("dialogInterruptConfirm",
                    R.string.dtf_message_box_btn_retry_ok),  LangManager.getFaceText("dialogInterruptCancel",
                    R.string.dtf_message_box_btn_retry_exit), ErrorCodes.ERROR_Z1019,
                    new MessageBoxCallBack() {
                        @Override
                        public void onOK() {
                            cleanAndRetryFaceScan();
                        }

                        @Override
                        public void onCancel() {
                            RecordService.getInstance().recordEvent(RecordLevel.LOG_INFO, "userBack",
                                "type", "pressCloseButton");
                            sendErrorCode(ErrorCodes.ERROR_Z1019);
                        }
                    });
            }
            pageStatus = STATUS_PAUSE;
        }
    }

    @Override public void onActivityResult(int requestCode, int resultCode, Intent data) {

    }

    @Override public void onStop() {
        // Marks the page stopped, so onResume reports the exit and onPause ignores later pauses,
        // and hides any open box.
        pageStatus = STATUS_STOP;
        mBizFragment.hideMessageBox();
    }

    /**
     * Teardown: cancels the countdown, releases the SDK manager, clears the image cache, logs the
     * lifetime and then drops pending handler work.
     */
    @Override
    public void onDestroy() {
        if (mCountDown != null) {
            mCountDown.cancel();
        }
        PelsafenSdkManager.getInstance().release();
        ImageCache.getInstance().clear();
        String timeCost = Long.toString(System.currentTimeMillis() - activityStartTime);
        RecordService.getInstance().recordEvent(RecordLevel.LOG_INFO, "destroyPelsafenActivity",
            "timeCost", timeCost);
        uiControlHandler.removeCallbacks(null);
        uiControlHandler.removeMessages(0);
    }

    /**
     * Errors always go through the handler, so onErrorCode runs on the handler's thread whichever
     * thread reported them. With a message, the parts are joined by CODE_SPLIT_SIGN, so "E" and
     * "m" become "E~_~m"; with a null message only the code is sent.
     */
    public void sendErrorCode(String errCode, String errMsg) {
        Message message = android.os.Message.obtain();
        message.what = 903;
        message.obj = errMsg != null ? errCode + CODE_SPLIT_SIGN+errMsg : errCode;
        uiControlHandler.sendMessage(message);
    }

    public void sendErrorCode(String errCode) {
        sendErrorCode(errCode, null);
    }

    /**
     * Creates the countdown for one attempt and also serves as the first-attempt entry from
     * initPelsafen. The length is coll.time when it is positive and otherwise 20 seconds, so a
     * configured time of 0 gives 20. Each listener callback reposts itself onto uiControlHandler
     * when called off the main looper, so fragment updates run on the main thread.
     */
    public void retryFaceScan() {
        AndroidClientConfig clientConfig = FaceVerifyManager.getInstance().getAndroidClientConfig();
        final int seconds = clientConfig != null && clientConfig.getColl() != null && clientConfig.getColl().time > 0
            ? clientConfig.getColl().time
            : 20;
        mCountDown = CountdownTimer.create(seconds, new CountdownTimer.CountdownListener() {
            @Override public void onCountDownUpdate(final int remaining) {
                if (Looper.myLooper() != Looper.getMainLooper()) {
                    uiControlHandler.post(new Runnable() {
                        @Override public void run() {
                            onCountDownUpdate(remaining);
                        }
                    });
                } else {
                    mBizFragment.onTimeChanged(remaining, seconds);
                }
            }

            @Override public void onCountdownCompleted() {
                if (Looper.myLooper() != Looper.getMainLooper()) {
                    uiControlHandler.post(new Runnable() {
                        @Override public void run() {
                            onCountdownCompleted();
                        }
                    });
                    return;
                }
                // On expiry, if retries remain, a timeout box offers a retry. The title changes
                // when the page is no longer INIT, meaning a pause happened during the attempt,
                // and the box gets no negative label.
                if (checkRetryCount()) {
                    String title = LangManager.getFaceText("dialogTimeOutTitle",
                        R.string.dtf_message_box_title_retry_face_scan);
                    if (pageStatus != STATUS_INIT) {
                        title = LangManager.getFaceText("dialogInterruptTitle",
                            R.string.dtf_message_box_title_operation_fail);
                    }

                    showMessageBox(title, LangManager.getFaceText("dialogTimeOutMsg",
                            R.string.dtf_message_box_message_retry_face_scan), LangManager.getFaceText(
                        "dialogTimeOutConfirm",
                        R.string.dtf_message_box_btn_retry_ok), null,
                        ErrorCodes.ERROR_Z1005, new MessageBoxCallBack() {
                        @Override
                        public void onOK() {
                            cleanAndRetryFaceScan();
                        }

                        @Override
                        public void onCancel() {
                            RecordService.getInstance().recordEvent(RecordLevel.LOG_INFO,
                                "faceScan", "status", "time out, user back");
                            sendErrorCode(ErrorCodes.ERROR_Z1005);
                        }
                    });
                }
            }
        });
    }

    /**
     * Restarts the preview only if onPause had stopped it, then returns to INIT and refreshes the
     * token. It logs the attempt number before incrementing, resets the frame buffer, gives the
     * SDK and fragment the new count, and posts the message that makes retryFaceScan create a new
     * countdown. After two retries the log shows 2 and the count becomes 3.
     */
    private void cleanAndRetryFaceScan() {
        if (pageStatus == STATUS_PAUSE && mCameraSurfaceView != null) {
            CameraController controller = mCameraSurfaceView.c();
            if (controller != null && controller.getCamera() != null) {
                try {
                    controller.getCamera().startPreview();
                } catch (Throwable e) {
                    RecordService.getInstance().recordEvent(RecordLevel.LOG_ERROR,
                        "cameraException", "errMsg",
                        Log.getStackTraceString(e));
                }
            }
        }

        pageStatus = STATUS_INIT;
        SgomInfoManager.updateToken();
        RecordService.getInstance().recordEvent(RecordLevel.LOG_INFO, "faceScan",
            "status",
            new StringBuilder("time out, user retry:").append(faceScanRetryCnt)
                .append(FaceFrameBuffer.getInstance().getAttrsString())
                .toString());
        faceScanRetryCnt++;
        FaceFrameBuffer.getInstance().reset();
        PelsafenSdkManager.getInstance().setRetryCount(faceScanRetryCnt);
        mBizFragment.onRetry(faceScanRetryCnt);
        uiControlHandler.sendEmptyMessage(910);
    }

    /**
     * Picks the best frame in auto-start mode and otherwise the SDK's face image. A missing image
     * gives Z6004 and a missing config Z1025, and each sets the failure flag so onFaceComplete
     * stops before verifying.
     */
    private void generateUploadContent(OSSConfig ossConfig) {
        byte[] imageContent;
        if (FaceVerifyManager.getInstance().isAutoStart()) {
            imageContent = PelsafenSdkManager.getInstance().getBestFaceImage();
        } else {
            imageContent = PelsafenSdkManager.getInstance().getFaceImage();
        }

        if (imageContent == null) {
            uploadContentFailed = true;
            sendErrorCode(ErrorCodes.ERROR_Z6004);
            return;
        }

        if (ossConfig == null) {
            RecordService.getInstance()
                .recordEvent(RecordLevel.LOG_ERROR, "uploadFaceImage",
                    "status", "false", "errMsg",
                    "ossConfig is invalid");
            uploadContentFailed = true;
            sendErrorCode(ErrorCodes.ERROR_Z1025);
            return;
        }
        generateOSSContent(imageContent, ossConfig);
    }

    /**
     * Debug path used by onFaceComplete only when OSS is off. It needs the DT OSS config (Z1025
     * otherwise) and passes a null image, which generateOSSContent reads only inside its
     * OSS-enabled branch, a branch not taken on this path.
     */
    private void generateChameleonUploadContent() {
        OSSConfig chameleonConfig = FaceVerifyManager.getInstance().getDtOssConfig();
        if (chameleonConfig == null) {
            RecordService.getInstance()
                .recordEvent(RecordLevel.LOG_ERROR, "uploadFaceImage",
                    "status", "false", "errMsg",
                    "chameleon ossConfig is invalid");
            uploadContentFailed = true;
            sendErrorCode(ErrorCodes.ERROR_Z1025);
            return;
        }
        generateOSSContent(null, chameleonConfig);
    }

    /**
     * Adds each non-null frame of the face session under a fresh cache index, named by the
     * fileNames entry at the same position. frameBytes and fileNames are read with one index, so
     * fileNames needs at least as many entries. Nothing is added when there is no session or no
     * config.
     */
    public void generateChameleonOSSContent(OSSConfig ossConfig) {
        FaceSession saveData = PelsafenSdkManager.getInstance().getFaceSession();
        if (saveData != null) {
            List<byte[]> frames = saveData.frameBytes;
            for (int i = 0; i < frames.size(); i++) {
                byte[] frame = frames.get(i);
                if (frame != null && ossConfig != null) {
                    verifyContent.addContentFile(ImageCache.getInstance().nextIndex(), ossConfig.BucketName,
                        saveData.fileNames.get(i), frame, ossConfig);
                }
            }
        }
    }

    /**
     * Fills verifyContent. With OSS on, it puts the main face at slot 0, each extra face image at
     * a newly allocated index (collecting its file name), the photinus info and video at slots 1
     * and 2, and the verify video at slot 5. The ossConfig argument supplies the bucket and
     * prefix, while the manager's config is passed as the upload config. In debug mode the
     * face-session frames are also added with the DT config.
     */
    public void generateOSSContent(byte[] imageContent, OSSConfig ossConfig) {
        ApdidManager.recordStep(-291334075, null);
        if (FaceVerifyManager.getInstance().isOssEnabled()) {
            verifyContent.addContentFile(0, ossConfig.BucketName,
                ossConfig.FileNamePrefix + "_0.jpeg", imageContent,
                FaceVerifyManager.getInstance().getOssConfig());
            List<byte[]> multiFaceBuffer = PelsafenSdkManager.getInstance().getFaceImages();
            if (multiFaceBuffer != null && multiFaceBuffer.size() > 0) {
                int count = 0;
                for (byte[] data : multiFaceBuffer) {
                    int index = ImageCache.getInstance().nextIndex();
                    verifyContent.addContentFile(index, ossConfig.BucketName,
                        ossConfig.FileNamePrefix + "_face_" + count + ".jpeg", data,
                        FaceVerifyManager.getInstance().getOssConfig());
                    // The name is read back through the index just allocated, so multiFaceInfos
                    // holds exactly the names the upload will use.
                    multiFaceInfos.add(verifyContent.getFileName(index));
                    count++;
                }
            }

            if (PelsafenSdkManager.getInstance().isPhotinusEnabled()) {
                byte[] colorInfo = ActivityLayoutUtils.readFile(PelsafenSdkManager.getInstance().getColorInfoPath());
                byte[] colorVideo = ActivityLayoutUtils.readFile(PelsafenSdkManager.getInstance().getColorVideoPath());
                if (colorInfo != null && colorVideo != null) {
                    verifyContent.addContentFile(1,
                        ossConfig.BucketName, ActivityLayoutUtils.buildFileName(ossConfig.FileNamePrefix, "colorinfo", "json"), colorInfo,
                        FaceVerifyManager.getInstance().getOssConfig());
                    verifyContent.addContentFile(2,
                        ossConfig.BucketName, ActivityLayoutUtils.buildFileName(ossConfig.FileNamePrefix, "colorvideo", "mp4"),
                        colorVideo, FaceVerifyManager.getInstance().getOssConfig());
                } else {
                    // Turning photinus off when either file is unreadable makes
                    // generateVerifyContent leave both colour file names empty, matching what was
                    // queued.
                    PelsafenSdkManager.getInstance().setPhotinusEnabled(false);
                }
            }
            // A null or empty path skips the video entirely, leaving slot 5 unfilled.
            String videoPath = PelsafenSdkManager.getInstance().getVideoPath();
            if (PelsafenSdkManager.getInstance().isVideoEnabled()
                && videoPath != null && !TextUtils.isEmpty(videoPath)) {
                byte[] data = ActivityLayoutUtils.readFile(videoPath);
                // More than two bytes are required so that the two-byte header test can read both
                // bytes.
                if (data != null && data.length > 2) {
                    // a "PK" header marks a zip archive
                    boolean isZip = data[0] == 80 && data[1] == 75;
                    verifyContent.addContentFile(5,
                        ossConfig.BucketName, ActivityLayoutUtils.buildFileName(ossConfig.FileNamePrefix, "verifyvideo", isZip ? "zip" : "mp4"),
                        data, FaceVerifyManager.getInstance().getOssConfig());
                }
            }
        }

        if (FaceVerifyManager.getInstance().isDebugMode()) {
            OSSConfig chameleonConfig = FaceVerifyManager.getInstance().getDtOssConfig();
            if (chameleonConfig != null) {
                generateChameleonOSSContent(chameleonConfig);
            } else {
                RecordService.getInstance()
                    .recordEvent(RecordLevel.LOG_ERROR, "Chameleon",
                        "errMsg", "ossConfig is null");
            }
        }
    }

    /**
     * Builds the session data for verification. Until the local verifyContent is declared, that
     * name refers to the field, so the file names for slots 0, 1, 2 and 5 come from the upload
     * container. Colour file names get a "/bucket/" prefix (bucket "b" and name "x.json" give
     * "/b/x.json"), while face and video names stay bare. When both exist, the algorithm
     * attributes overwrite the face rect taken from the region info.
     */
    public FaceSessionData generateVerifyContent() {
        ApdidManager.recordStep(-354339754, null);
        String sessionId = FaceVerifyManager.getInstance().getSessionId();
        TGFaceAttr tgFaceAttr = PelsafenSdkManager.getInstance().getFaceAttr();
        RecordService.getInstance().recordEvent(RecordLevel.LOG_INFO, "startNetVerify", "status", "start net verify");
        String videoMetafileId = "", filenameVideo = "";
        boolean isVideoCache = PelsafenSdkManager.getInstance().isVideoEnabled();
        // When video is enabled but no path exists, the meta and name stay empty strings and only
        // a failure event is logged.
        if (isVideoCache) {
            if (!TextUtils.isEmpty(PelsafenSdkManager.getInstance().getVideoPath())) {
                videoMetafileId = ActivityLayoutUtils.getFileMeta(PelsafenSdkManager.getInstance().getVideoPath());
                filenameVideo = verifyContent.getFileName(5);
                RecordService.getInstance().recordEvent(RecordLevel.LOG_INFO, "makeVideo",
                    "status", "true");
            } else {
                RecordService.getInstance().recordEvent(RecordLevel.LOG_ERROR, "makeVideo",
                    "status", "false");
            }
        }

        // Without an OSS config the prefix stays just "/".
        String bucketUrl = "/";
        OSSConfig ossConfig = FaceVerifyManager.getInstance().getOssConfig();
        if (ossConfig != null) {
            bucketUrl = bucketUrl + ossConfig.BucketName + "/";
        }

        String filenameFace = verifyContent.getFileName(0);
        String filenameColorInfo = "", filenameColorVideo = "";
        if (PelsafenSdkManager.getInstance().isPhotinusEnabled()) {
            filenameColorInfo = new StringBuilder(bucketUrl)
                .append(verifyContent.getFileName(1))
                .toString();
            filenameColorVideo = new StringBuilder(bucketUrl)
                .append(verifyContent.getFileName(2))
                .toString();
        }
        OCRInfo ocrInfo = PelsafenSdkManager.getInstance().getOcrInfo();

        String extJson = FaceVerifyManager.getInstance().getExtJson();
        // From here the local session object hides the field of the same name; the field is
        // reached again only through this.verifyContent.
        FaceSessionData verifyContent = new FaceSessionData();
        verifyContent.setSessionId(sessionId)
            .setContext(FaceVerifyManager.getInstance().getAppContext())
            .setToken(PelsafenSdkManager.getInstance().getToken())
            .setMetaInfo(extJson)
            .setOcrPayload(PelsafenSdkManager.getInstance().getOcrPayload())
            .setProtocolContent(FaceVerifyManager.getInstance().getProtocolContent())
            .setVideoFileName(filenameVideo)
            .setVideoMeta(videoMetafileId)
            .setFaceFileName(filenameFace)
            .setColorInfoFileName(filenameColorInfo)
            .setColorVideoFileName(filenameColorVideo);
        // A null or empty image gives a null bitmap instead of a decode attempt.
        byte[] faceImage = PelsafenSdkManager.getInstance().getFaceImage();
        verifyContent.setBitmap(faceImage != null && faceImage.length != 0
                ? BitmapFactory.decodeByteArray(faceImage, 0, faceImage.length) : null)
            .setFaceImage(PelsafenSdkManager.getInstance().getFaceImage())
            .setOcrInfo(ocrInfo)
            .setCurrentFlow(FaceVerifyManager.getInstance().getCurrentFlow())
            .setLivenessData(PelsafenSdkManager.getInstance().getLivenessData())
            .setFrontImage(PelsafenSdkManager.getInstance().getFrontImage())
            .setBackImage(PelsafenSdkManager.getInstance().getBackImage())
            .setMultiFaceInfos(multiFaceInfos);
        FaceSession presenterCtx = PelsafenSdkManager.getInstance().getFaceSession();
        if (presenterCtx != null) {
            verifyContent.setOptionList(presenterCtx.optionList).setTag(presenterCtx.getTag());
        }
        FaceRegionInfo regionInfo = PelsafenSdkManager.getInstance().getFaceRegionInfo();
        if (regionInfo != null && regionInfo.rect != null) {
            verifyContent.setFaceRect(regionInfo.rect);
        }
        if (tgFaceAttr != null) {
            verifyContent.setFaceRect(tgFaceAttr.faceRegion);
            verifyContent.setConfidence(tgFaceAttr.confidence);
            verifyContent.setQuality(tgFaceAttr.quality);
        }

        return verifyContent;
    }

    /**
     * Returns false with no dialog once the flow has completed. Otherwise the limit is coll.retry
     * when the config exists and 4 when it does not, so a configured 0 allows no retry. With limit
     * 4, counts 0 to 3 return true, and at 4 the final box, whose OK ends with Z1006, is shown and
     * false returned.
     */
    public boolean checkRetryCount() {
        FlowState state = PelsafenSdkManager.getInstance().getWorkState();
        if (FlowState.FACE_COMPLETED == state) {
            return false;
        }
        AndroidClientConfig clientConfig =
            FaceVerifyManager.getInstance().getAndroidClientConfig();
        int maxRetryCount = clientConfig != null && clientConfig.getColl() != null
            ? clientConfig.getColl().retry
            : 4;
        if (faceScanRetryCnt >= maxRetryCount) {
            showMessageBox(LangManager.getFaceText("dialogTooManyRetriesTitle",
                R.string.dtf_message_box_title_retry_face_scan_time_out), LangManager.getFaceText(
                "dialogTooManyRetriesMsg", R.string.dtf_message_box_message_retry_face_scan_time_out),
                LangManager.getFaceText("dialogTooManyRetriesConfirm", R.string.dtf_message_box_message_btn_retry_ok_time_out), null,
                ErrorCodes.ERROR_Z1006, new MessageBoxCallBack() {
                    @Override
                    public void onOK() {
                        RecordService.getInstance().recordEvent(RecordLevel.LOG_INFO,
                            "faceScan", "status", "time out, not success");
                        sendErrorCode(ErrorCodes.ERROR_Z1006);
                    }

                    @Override
                    public void onCancel() {

                    }
                });
            return false;
        }
        return true;
    }

    /**
     * Shows the avatar as a downscaled copy of the best frame over the preview. A 1200 by 1600
     * frame becomes 200 by 266, drawn with bitmap filtering in 4444 format and then passed to
     * adjustBitmap. Running out of memory leaves the view's earlier image in place, and hiding
     * simply sets the view GONE.
     */
    private void showAvatar(boolean isShow) {
        if (mAvatarView != null) {
            if (!isShow) {
                mAvatarView.setVisibility(View.GONE);
                return;
            }
            mAvatarView.setVisibility(View.VISIBLE);
            Bitmap face = FaceFrameBuffer.getInstance().getBestBitmap();
            Bitmap bmpSrc = null;
            if (face != null) {
                try {
                    bmpSrc = Bitmap.createBitmap((int)(face.getWidth() / 6f),
                        (int)(face.getHeight() / 6f),
                        Bitmap.Config.ARGB_4444);
                    Canvas canvas = new Canvas(bmpSrc);
                    canvas.scale(1f / 6f, 1f / 6f);
                    Paint paint = new Paint();
                    paint.setFlags(Paint.FILTER_BITMAP_FLAG);
                    canvas.drawBitmap(face, 0, 0, paint);
                    bmpSrc =
                        FaceImageUtils.adjustBitmap(bmpSrc,
                            1, true);
                } catch (OutOfMemoryError e) {
                }
            }
            if (bmpSrc != null) {
                mAvatarView.setImageBitmap(bmpSrc);
            }
            try {
                if (face.isRecycled()) {
                    face.recycle();
                }
            } catch (Exception e) {
                RecordService.getInstance().recordException(e);
            }
        }
    }

    /**
     * Hides the avatar, shows the surface view and sets the preview width to 600 before the
     * surface view's own calls. The fragment is told preview began even when no surface view
     * exists.
     */
    public void startPreview() {
        showAvatar(false);
        PelsafenSdkManager manager = PelsafenSdkManager.getInstance();
        if (manager != null) {
            SurfaceView surfaceView = mCameraSurfaceView;
            if (surfaceView != null) {
                surfaceView.setVisibility(View.VISIBLE);
                CameraConfig.previewWidth = 600;
                mCameraSurfaceView.f(mActivity, true, true, null);
                mCameraSurfaceView.g(manager);
            }
        }
        mBizFragment.onCameraPreviewBegin();
    }

    /**
     * Stops preview through the camera controller when one exists; the fragment is told preview
     * ended in any case.
     */
    public void stopPreview() {
        CameraSurfaceView surfaceView = mCameraSurfaceView;
        CameraController controller = surfaceView != null ? surfaceView.c() : null;
        if (controller != null) {
            controller.stopPreview();
        }
        mBizFragment.onCameraPreviewEnd();
    }

    public void startPhotinus() {
        initPhotinusView();
        mBizFragment.onPhotinusBegin();
    }

    /**
     * Exit confirmation used by the fragment's close button and by back presses. The frame buffer
     * and SDK manager are reset only when the box actually opened, because showMessageBox returns
     * false while another box is showing.
     */
    public IDTFragment.ICloseCallBack getCloseCallBack() {
        return new IDTFragment.ICloseCallBack() {
            @Override public void onClose() {
                if (showMessageBox(
                    LangManager.getFaceText("dialogExitTitle", R.string.dtf_message_box_title_exit_tip),
                    LangManager.getFaceText("dialogExitMsg", R.string.dtf_message_box_message_exit_tip),
                    LangManager.getFaceText("dialogExitConfirm", R.string.dtf_message_box_btn_ok_tip),
                    LangManager.getFaceText("dialogExitCancel", R.string.dtf_message_box_btn_cancel_tip),
                    ErrorCodes.ERROR_Z1008, new MessageBoxCallBack() {
                        @Override public void onOK() {
                            RecordService.getInstance().recordEvent(RecordLevel.LOG_INFO, "userBack",
                                "type", "pressCloseButton");
                            sendErrorCode(ErrorCodes.ERROR_Z1008);
                        }

                        @Override public void onCancel() {

                        }
                    })) {
                    FaceFrameBuffer.getInstance().reset();
                    PelsafenSdkManager.getInstance().reset();
                }
            }

            @Override public void onBack() {

            }
        };
    }

    /**
     * Handles tip messages: it updates the title and prompt texts, schedules the UI action change,
     * and queues audio when audio is on and the tip differs from the last one voiced.
     */
    public void showFaceTips(int tipCode, int userAction, Bundle bundle) {

        String tips = getPromptTitle(tipCode);
        String mTopText = getActionTitle(tipCode, userAction);
        mBizFragment.onFaceTipsUpdateFace(mTopText, tips);

        updateUiShowAction(tipCode);

        if (isAudioOpen && currentAudio != tipCode) {
            soundPlay(tipCode);
        }
    }

    /**
     * Maps a tip code to a UI action, for example 14 to 2, while tip 0 changes nothing. A message
     * goes out only when the action changes; any pending one is replaced, non-zero actions wait
     * 100 ms, and a return to 0 is sent at once. currentShowAction is set right away, so a repeat
     * inside the delay is dropped.
     */
    private void updateUiShowAction(int tipsCode) {
        int uiAction = 0;
        switch (tipsCode) {
            case 11:
                uiAction = 1;
                break;
            case 14:
                uiAction = 2;
                break;
            case 15:
                uiAction = 3;
                break;
            case 17:
                uiAction = 5;
                break;
            case 0:
                return;
            case 18:
                uiAction = 6;
                break;
            default:
                uiAction = 0;
                break;
        }
        if (currentShowAction == uiAction) {
            return;
        }
        currentShowAction = uiAction;
        uiControlHandler.removeMessages(914);
        Message message = Message.obtain(uiControlHandler);
        message.what = 914;
        message.arg1 = currentShowAction;
        uiControlHandler.sendMessageDelayed(message, currentShowAction == 0 ? 0 : 100);
    }

    /**
     * Chooses the title by user action, and each choice sets the sticky liveness flag except
     * action 0. Action 6 keeps the default key and text. For action 0 the photinus tip is shown
     * before any liveness action; afterwards tip 0 gives key "" with -1 and any other tip gives
     * the blink title. Unknown actions also give "" with -1.
     */
    public String getActionTitle(int tipCode, int userAction) {
        String language_key = "photinusCommTips";
        int defaultText = R.string.dtf_face_photinus_comm_tips_text;
        switch (userAction) {
            case 1:
                defaultText = R.string.dtf_face_comm_tips_text;
                language_key = "faceTitleBlink";
                hasLivenessAction = true;
                break;
            case 2:
                defaultText = R.string.dtf_static_message_left_yaw_liveness;
                hasLivenessAction = true;
                language_key = "leftYawLiveness";
                break;
            case 3:
                defaultText = R.string.dtf_static_message_right_yaw_liveness;
                hasLivenessAction = true;
                language_key = "rightYawLiveness";
                break;
            case 6:
                defaultText = R.string.dtf_face_photinus_comm_tips_text;
                hasLivenessAction = true;
                break;
            case 0:
                if (!hasLivenessAction) {
                    defaultText = R.string.dtf_face_photinus_comm_tips_text;
                    language_key = "photinusCommTips";
                } else if (tipCode == 0) {
                    defaultText = -1;
                    language_key = "";
                } else {
                    defaultText = R.string.dtf_face_comm_tips_text;
                    language_key = "faceTitleBlink";
                }
                break;
            default:
                defaultText = -1;
                language_key = "";
                break;
        }
        return LangManager.getFaceText(language_key, defaultText);
    }

    /**
     * Maps a tip code to a localization key and fallback string resource. Unlisted codes give key
     * "" with -1, the same empty request getActionTitle makes.
     */
    public String getPromptTitle(int tipCode) {
        String text = null;
        int defaultText = 0;
        switch (tipCode) {
            case 11:
                defaultText = R.string.dtf_blink_openness;
                text = "blink";
                break;
            case 14:
                defaultText = R.string.dtf_left_yaw_guide;
                text = "leftYaw";
                break;
            case 15:
                defaultText = R.string.dtf_right_yaw_guide;
                text = "rightYaw";
                break;
            case 1:
                defaultText = R.string.dtf_no_face;
                text = "faceNotFound";
                break;
            case 3:
                defaultText = R.string.dtf_distance_too_close;
                text = "faceTooClose";
                break;
            case 2:
                defaultText = R.string.dtf_distance_too_far;
                text = "faceTooFar";
                break;
            case 4:
                defaultText = R.string.dtf_face_not_in_center;
                text = "faceNotIn";
                break;
            case 5:
            case 6:
                defaultText = R.string.dtf_bad_pitch;
                text = "badPitch";
                break;
            case 7:
                defaultText = R.string.dtf_is_moving;
                text = "faceIsMoving";
                break;
            case 8:
                defaultText = R.string.dtf_bad_brightness;
                text = "faceBrightless";
                break;
            case 9:
                defaultText = R.string.dtf_bad_quality;
                text = "faceBadQuality";
                break;
            case 10:
                defaultText = R.string.dtf_bad_eye_openness;
                text = "eyesOnScreen";
                break;
            case 12:
                defaultText = R.string.dtf_stack_time;
                text = "stackTime";
                break;
            case 19:
                defaultText = R.string.dtf_face_too_more;
                text = "faceTooMore";
                break;
            case TG_TIPS_DO_PHOTIUS:
                text = "doPhotinus";
                defaultText = R.string.dtf_topText_do_photinus;
                break;
            default:
                text = "";
                defaultText = -1;
                break;
        }
        return LangManager.getFaceText(text, defaultText);
    }

    /**
     * Acts only when the camera view exists: it passes the size to the fragment and clears the
     * view's background.
     */
    public void onCameraSizeChanged(double width, double height) {
        if (mCameraSurfaceView != null) {
            mBizFragment.onCameraSizeChanged(width, height);
            mCameraSurfaceView.setBackgroundColor(Color.TRANSPARENT);
        }
    }

    /**
     * The view colour is applied only if the photinus view was built, while the fragment is always
     * told.
     */
    public void onChangePhotinusColor(int color) {
        if (mPhotinusView != null) {
            mPhotinusView.setBackgroundColor(color);
        }
        mBizFragment.onPhotinusColorUpdate(color);
    }

    /**
     * Completion path: logs the cost, stops preview, cancels the countdown and posts removal of
     * the surface view to the handler, then builds the upload and verifies on the background
     * executor. OSS mode wins over debug mode; with neither, no content is built and verification
     * proceeds directly.
     */
    private void onFaceComplete() {
        long costTime = System.currentTimeMillis() - faceScanStartTime;
        RecordService.getInstance()
            .recordEvent(RecordLevel.LOG_INFO, "faceScan",
                "status", "face completed", "scanCost",
                String.valueOf(costTime));

        stopPreview();

        if (mCountDown != null) {
            mCountDown.cancel();
        }
        RecordService.getInstance()
            .recordEvent(RecordLevel.LOG_INFO, "uploadFaceImage",
                "status", "start upload face image");
        uiControlHandler.post(new Runnable() {
            @Override public void run() {
                try {
                    mCameraContainer.removeView(mCameraSurfaceView);
                } catch (Throwable t) {
                    RecordService.getInstance().recordException(t);
                }
            }
        });

        BackgroundExecutor.execute(new Runnable() {
            @Override public void run() {
                uploadContentFailed = false;
                if (FaceVerifyManager.getInstance().isOssEnabled()) {
                    generateUploadContent(FaceVerifyManager.getInstance().getOssConfig());
                } else if (FaceVerifyManager.getInstance().isDebugMode()) {
                    generateChameleonUploadContent();
                }
                if (uploadContentFailed) {
                    return;
                }
                onFaceVerify();
            }
        });
    }

    /**
     * Runs on the background thread. When the protocol has a next step, the task is built without
     * a validate callback and queued as pending; then, on the handler thread, the fragment ends
     * verification, the next flow is dispatched with PENDING codes and the activity finishes.
     * Otherwise the task executes from this thread.
     */
    public void onFaceVerify() {
        boolean dispatch = FaceVerifyManager.getInstance().getProtocolContent() != null
                && FaceVerifyManager.getInstance().getProtocolContent().hasNextProtocol();

        VerifyTask task = getVerifyTask(dispatch);
        if (dispatch) {
            VerifyTask.addPendingTask(task);
            uiControlHandler.post(new Runnable() {
                @Override public void run() {
                    mBizFragment.onVerifyEnd();
                    FaceVerifyManager.getInstance()
                            .dispatchNextFlow(mActivity, "PENDING", "PENDING",
                                    DTFaceFacade.S_EXTRAS);
                    mActivity.finish();
                }
            });
        } else {
            task.execute();
        }
    }

    /**
     * Builds the request map: session data under "validateParams", "ossErrorRetry" false,
     * "callback", and "zimValidateCallback" only when the RPC is not skipped. OSS mode serializes
     * a blob and meta into the validate data; the other mode builds a zim JSON with extern
     * parameters and also stores the request data under "data". Finally the upload container
     * receives the session data as its upload parameters.
     */
    public VerifyTask getVerifyTask(boolean skipRpcInvocation) {
        FaceSessionData verifyContent = generateVerifyContent();

        VerifyCallback validCallback = null;
        if (!skipRpcInvocation) {
            validCallback = getValidateCallback();
        }

        HashMap<String, Object> validateParams = new HashMap<>();
        // A non-empty result is added as zconfigId to the meta-info JSON. Missing or unparsable
        // meta info throws inside the try and is left unchanged.
        String sgomResult = SgomInfoManager.updateSgomInfo(-1910231429, null);
        if (!TextUtils.isEmpty(sgomResult)) {
            try {
                JSONObject contentObj = JSON.parseObject(verifyContent.getMetaInfo());
                contentObj.put("zconfigId", sgomResult);
                verifyContent.setMetaInfo(contentObj.toJSONString());
            } catch (Exception e) {}
        }
        validateParams.put("validateParams", verifyContent);
        validateParams.put("ossErrorRetry", false);
        if (validCallback != null) {
            validateParams.put("zimValidateCallback", validCallback);
        }
        ValidateTaskCallback taskCallback = new ValidateTaskCallback(verifyContent, validateParams);
        validateParams.put("callback", taskCallback);
        boolean isOssMode = FaceVerifyManager.getInstance().isOssEnabled();

        // 生成校验参数
        if (isOssMode) {
            // This is the same object as the local verifyContent stored just above.
            FaceSessionData contentMobel = ((FaceSessionData) validateParams.get("validateParams"));

            String imageInfo = contentMobel.getImageContent();
            String videoInfo = contentMobel.getPhotinusMetaFileId();
            String videoFileId = contentMobel.getPhotinusVideoFileId();

            List<String> voiceAudioFileIds = contentMobel.getVoiceAudioFileIds();
            List<String> screenVideoIds = contentMobel.getScreenVideoFileIds();
            FaceInfo faceInfo = new FaceInfo();
            faceInfo.confidence = String.valueOf(contentMobel.getConfidence());
            if (contentMobel.getFaceRect() != null) {
                faceInfo.rect = contentMobel.getFaceRect();
            }
            faceInfo.feaVersion = "1.0";


            // One panorama face element at index 0 carrying the single FaceInfo built above.
            BlobElem elem = new BlobElem();
            elem.subType = "Pano";
            elem.idx = 0;
            elem.version = "1.0";
            elem.type = "face";
            elem.faceInfos = new FaceInfo[1];
            elem.faceInfos[0] = faceInfo;
            elem.content = imageInfo;
            elem.optionalContent = contentMobel.getOptionalContent().toArray(new String[0]);

            Blob blob = new Blob();
            blob.blobVersion = "";
            blob.blobElem = new BlobElem[1];
            blob.blobElem[0] = elem;

            Meta meta = new Meta();
            meta.serialize = 1;
            meta.type = "zface";
            meta.score = new Score();
            meta.score.quality = contentMobel.getQuality();
            meta.collectInfo = new HashMap<>();
            // Photinus ids are added only when non-empty, and the audio and screen lists only when
            // non-null.
            if (!TextUtils.isEmpty(videoInfo)) {
                meta.collectInfo.put("photinusMetadataFileId", videoInfo);
            }

            if (!TextUtils.isEmpty(videoFileId)) {
                meta.collectInfo.put("photinusVideoFileId", videoFileId);
            }

            if (voiceAudioFileIds != null) {
                meta.collectInfo.put("voiceAudioFileIds", voiceAudioFileIds);
            }

            if (screenVideoIds != null) {
                meta.collectInfo.put("screenVideoFileIds", screenVideoIds);
            }
            // Debug mode adds extra collect info taken from the session data.
            if (FaceVerifyManager.getInstance().isDebugMode()) {
                FaceImageUtils.addCollectInfo(meta.collectInfo, contentMobel);
            }

            // If reading the runtime hash throws, runtimeInfo is simply left out of collectInfo.
            try {
                String tng = contentMobel.getRuntimeHash();
                RuntimeInfo runtimeInfo = new RuntimeInfo();
                runtimeInfo.hash = tng;
                runtimeInfo.algVerison = "";
                meta.collectInfo.put("runtimeInfo", runtimeInfo);
            } catch (Exception e) {}

            ValidateData validModel = new ValidateData();
            validModel.blob = blob;
            validModel.meta = meta;

            ValidateContent contentModel = new ValidateContent();
            contentModel.content = JSON.toJSONString(validModel);

            BisBehavLog behavLog = new BisBehavLog();
            BisClientInfo clientInfo = new BisClientInfo();
            clientInfo.setClientVer("2.3.15");
            clientInfo.setModel(Build.MODEL);
            clientInfo.setOs("android");
            clientInfo.setOsVer(Build.VERSION.RELEASE);

            ProtocolContent protocolContent = contentMobel.getProtocolContent();

            BisBehavToken behavToken = new BisBehavToken();
            // The token in the client config wins when it is non-empty; an empty one falls back to
            // the protocol token. bisToken below uses the same rule.
            if (protocolContent != null) {
                if (protocolContent.androidClientConfig != null
                    && !TextUtils.isEmpty(protocolContent.androidClientConfig.token)) {
                    behavToken.setToken(protocolContent.androidClientConfig.token);
                } else {
                    behavToken.setToken(protocolContent.token);
                }
                behavToken.setSampleMode(protocolContent.sampleMode);
                behavToken.setType(protocolContent.type);
            }

            BisBehavCommon common = new BisBehavCommon();
            common.setInvtp("normal");
            common.setTm("");
            common.setRetry("0");
            ArrayList<BisBehavTask> tasks = new ArrayList<>();
            behavLog.setBehavCommon(common);
            behavLog.setBehavTask(tasks);
            behavLog.setBehavToken(behavToken);
            behavLog.setClientInfo(clientInfo);
            contentModel.behavLog = ActivityLayoutUtils.encodeString(JSON.toJSONString(behavLog));
            // The content signature is filled only in auto-start mode and is empty otherwise.
            contentModel.contentSig = FaceVerifyManager.getInstance().isAutoStart() ? ActivityLayoutUtils.encodeBytes(contentMobel.getSignData()) : "";
            contentModel.behavLogSig = "";
            contentModel.bisToken = "";

            if (protocolContent != null) {
                if ( protocolContent.androidClientConfig != null
                    && !TextUtils.isEmpty(protocolContent.androidClientConfig.token)) {
                    contentModel.bisToken = protocolContent.androidClientConfig.token;
                } else {
                    contentModel.bisToken = protocolContent.token;
                }
            }
            contentMobel.setValidateData(JSON.toJSONString(contentModel));

        }
        else {
            // Non-OSS mode: the content bytes come from buildContent, and getContentBytes is read
            // only after that call.
            FaceSessionData presenterParams = (FaceSessionData) validateParams.get("validateParams");
            presenterParams.buildContent();
            ValidateContent contentModel = new ValidateContent();

            // The bytes are decoded with the platform default charset.
            contentModel.content = new String(presenterParams.getContentBytes());
            // Debug mode reparses the content to add collect info and then reserializes it; if
            // parsing yields null, the content stays as built.
            if (FaceVerifyManager.getInstance().isDebugMode()) {
                ProtocolPayload protocolPayload = JSON.parseObject(contentModel.content, ProtocolPayload.class);
                if (protocolPayload != null) {
                    FaceImageUtils.addCollectInfo(protocolPayload.data.collectInfo, presenterParams);
                    contentModel.content = JSON.toJSONString(protocolPayload);
                }
            }
            contentModel.contentSig = ActivityLayoutUtils.encodeBytes(presenterParams.getSignData());

            BisBehavLog behavLog = new BisBehavLog();
            BisClientInfo clientInfo = new BisClientInfo();
            clientInfo.setClientVer("2.3.15");
            clientInfo.setModel(Build.MODEL);
            clientInfo.setOs("android");
            clientInfo.setOsVer(Build.VERSION.RELEASE);

            ProtocolContent protocolContent = presenterParams.getProtocolContent();

            BisBehavToken behavToken = new BisBehavToken();
            if (protocolContent != null) {
                if (protocolContent.androidClientConfig != null
                    && !TextUtils.isEmpty(protocolContent.androidClientConfig.token)) {
                    behavToken.setToken(protocolContent.androidClientConfig.token);
                } else {
                    behavToken.setToken(protocolContent.token);
                }
                behavToken.setSampleMode(protocolContent.sampleMode);
                behavToken.setType(protocolContent.type);
                // The apdid token is looked up by the session's token key, and a missing one is
                // sent as an empty string.
                String apdid = SgomInfoManager.getTokenResult(presenterParams.getTokenKey());
                behavToken.setApdidToken(TextUtils.isEmpty(apdid) ? "" : apdid);
            }

            BisBehavCommon common = new BisBehavCommon();
            common.setInvtp("normal");
            common.setTm("");
            common.setRetry("0");
            ArrayList<BisBehavTask> tasks = new ArrayList<>();
            behavLog.setBehavCommon(common);
            behavLog.setBehavTask(tasks);
            behavLog.setBehavToken(behavToken);
            behavLog.setClientInfo(clientInfo);

            // Hashes the behaviour-log JSON with MD5 and adds the lowercase hex to a shared list.
            // The 16 digest bytes give 32 characters, and %02X prints negative bytes unsigned, so
            // -1 becomes "ff". If MD5 is unavailable, an empty string is added. The log itself is
            // then encoded separately as the behavLog field.
            try {
                StringBuilder sb = new StringBuilder();
                MessageDigest md5 = null;

                try {
                    md5 = MessageDigest.getInstance("MD5");
                    md5.update(JSON.toJSONString(behavLog).getBytes());
                } catch (NoSuchAlgorithmException e) {

                }
                if (md5 != null) {
                    final byte[] digestBytes = md5.digest();

                    int length = digestBytes.length;

                    for (int i = 0; i < length; ++i) {
                        byte b = digestBytes[i];
                        sb.append(String.format("%02X", b));
                    }
                }
                String hash = sb.toString().toLowerCase();
                HandlerThreadPool.result_image_frame_hash.add(hash);
                contentModel.behavLog = ActivityLayoutUtils.encodeBytes(JSON.toJSONString(behavLog).getBytes());
                contentModel.behavLogSig = "";
            } catch (Exception e) {
                RecordService.getInstance().recordException(e);
            }
            contentModel.bisToken = "";
            if (protocolContent != null) {
                if (protocolContent.androidClientConfig != null
                    && !TextUtils.isEmpty(protocolContent.androidClientConfig.token)) {
                    contentModel.bisToken = protocolContent.androidClientConfig.token;
                } else {
                    contentModel.bisToken = protocolContent.token;
                }
            }
            String contentStr = JSON.toJSONString(contentModel);
            JSONObject zim = new JSONObject();
            zim.put("zimId", presenterParams.getZimId());
            zim.put("zimData", contentStr);

            JSONObject externParam = new JSONObject();
            externParam.put("meta_info", presenterParams.getMetaInfo());
            byte[] livenessData = presenterParams.getCustomData();
            // Certificate fields and custom data are added only when both cert info and custom
            // data exist.
            if (presenterParams.getCertInfo() != null && livenessData != null) {
                externParam.put("cert_name",  presenterParams.getCertInfo().name);
                externParam.put("cert_no",  presenterParams.getCertInfo().num);
                externParam.put("cert_type",  "IDCARD");
                externParam.put("identity_type",  "CERT");
                externParam.put("custom_data_type",  "BASE64_JPG");
                externParam.put("custom_data",  ActivityLayoutUtils.encodeBytes(livenessData));
            }
            AndroidClientConfig androidClientConfig = FaceVerifyManager.getInstance().getAndroidClientConfig();
            // In rare-character mode the cert name and number are replaced by the certify id and
            // biz number, and both are cleared right after reading so a later request does not
            // reuse them.
            if (androidClientConfig != null && androidClientConfig.getNavi() != null
                && androidClientConfig.getNavi().isNeedRareCharUi()) {
                externParam.put("cert_name",  FaceVerifyManager.getInstance().getCertifyId());
                FaceVerifyManager.getInstance().setCertifyId("");
                externParam.put("cert_no",  FaceVerifyManager.getInstance().getBizNo());
                FaceVerifyManager.getInstance().setBizNo("");
            }
            zim.put("externParam", externParam);
            presenterParams.setValidateData(zim.toJSONString());
            validateParams.put("data", presenterParams.getRequestData());
        }
        // this.verifyContent names the upload container field, not the local session data of the
        // same name.
        this.verifyContent.setUploadParams(verifyContent);
        VerifyTask task = new VerifyTask();
        task.setContent(this.verifyContent);
        task.setParams(validateParams);
        return task;
    }

    /**
     * Validate callback: errors are routed back through the handler, and on upload failure the
     * failed files are reported to the face session before the default handling decides the
     * result.
     */
    public VerifyCallback getValidateCallback() {
        return new ValidateCallbackAdapter() {
            @Override public void sendErrorCode(String errCode, String errMsg) {
                PelsafenActivityPresenter.this.sendErrorCode(errCode, errMsg);
            }

            @Override public boolean onContentUploadFailed(VerifyTask task, List<String> failFiles) {
                FaceSession faceSession = PelsafenSdkManager.getInstance().getFaceSession();
                if (faceSession != null && task != null) {
                    faceSession.reportUploadFailure(task.getParams(), failFiles);
                }
                return super.onContentUploadFailed(task, failFiles);
            }
        };
    }

    /**
     * Splits code and message and turns an empty code into Z1000. For code "3003", or when the
     * fragment is not shown, it finishes at once with the message. Otherwise it tries a matching
     * error box whose OK finishes; if no group matches or a box is already open, it finishes
     * immediately. On the dialog path the message is dropped.
     */
    private void onErrorCode(String msgs) {
        String errorMsg = "";
        if (msgs.contains(CODE_SPLIT_SIGN)) {
            String[] codeMsg = msgs.split(CODE_SPLIT_SIGN);
            msgs = codeMsg[0];
            errorMsg = codeMsg[1];
        }

        if (TextUtils.isEmpty(msgs)) {
            msgs = ErrorCodes.ERROR_Z1000;
        }
        mBizFragment.onVerifyEnd();

        final String errorCode = msgs;
        boolean isCheckTimeOut = errorCode.equals("3003");

        if (FaceVerifyManager.getInstance().isFragmentShown() && !isCheckTimeOut) {
            if (!showErrorMsgBox(errorCode, new MessageBoxCallBack() {
                @Override public void onOK() {
                    sendResponseAndFinish(errorCode, "");
                }

                @Override public void onCancel() {
                    // nothing
                }
            })) {
                sendResponseAndFinish(errorCode, "");
            }
        } else {
            sendResponseAndFinish(errorCode, errorMsg);
        }
    }

    /**
     * Four code groups (network, system, camera open and unsupported device) each get one dialog
     * with an OK label only. Any other code returns false so the caller finishes directly.
     */
    public boolean showErrorMsgBox(String errorCode, MessageBoxCallBack callBack) {
        if (errorCode.equalsIgnoreCase(ErrorCodes.ERROR_Z1025) || errorCode.equalsIgnoreCase(ErrorCodes.ERROR_Z1028)
            || errorCode.equalsIgnoreCase(ErrorCodes.ERROR_Z1026) || errorCode.equalsIgnoreCase(ErrorCodes.ERROR_Z1027)
            || errorCode.equalsIgnoreCase(ErrorCodes.ERROR_Z1011) || errorCode.equalsIgnoreCase(ErrorCodes.ERROR_Z1012)) {
            return showMessageBox(LangManager.getFaceText("dialogNetworkFailedTitle",
                R.string.dtf_message_box_title_network), LangManager.getFaceText("dialogNetworkFailedMsg",
                R.string.dtf_message_box_message_network), LangManager.getFaceText("dialogNetworkFailedConfirm",
                R.string.dtf_message_box_btn_ok_tip), null, errorCode, callBack);
        } else if (errorCode.equalsIgnoreCase(ErrorCodes.ERROR_Z1001) || errorCode.equalsIgnoreCase(ErrorCodes.ERROR_Z1013)
            || errorCode.equalsIgnoreCase(ErrorCodes.ERROR_Z1023)) {
            return showMessageBox(LangManager.getFaceText("dialogSDKErrTitle",
                R.string.dtf_message_box_title_sys_error), LangManager.getFaceText("dialogSDKErrMsg",
                R.string.dtf_message_box_message_sys_error), LangManager.getFaceText("dialogSDKErrConfirm",
                R.string.dtf_message_box_btn_ok_tip), null, errorCode, callBack);
        } else if (errorCode.equalsIgnoreCase(ErrorCodes.ERROR_Z1020) || errorCode.equalsIgnoreCase(ErrorCodes.ERROR_Z1021)) {
            return showMessageBox(LangManager.getFaceText("dialogCamOpenFailedTitle",
                R.string.dtf_message_box_title_camera_open_fail),  LangManager.getFaceText("dialogCamOpenFailedMsg",
                R.string.dtf_message_box_message_reopen), LangManager.getFaceText("dialogCamOpenFailedConfirm",
                R.string.dtf_message_box_btn_ok_tip), null, errorCode, callBack);
        } else if (errorCode.equalsIgnoreCase(ErrorCodes.ERROR_Z1004) || errorCode.equalsIgnoreCase(ErrorCodes.ERROR_Z1003)
            || errorCode.equalsIgnoreCase(ErrorCodes.ERROR_Z1018) || errorCode.equalsIgnoreCase(ErrorCodes.ERROR_Z1002)) {
            return showMessageBox(LangManager.getFaceText("dialogArchSysFailedTitle",
                R.string.dtf_message_box_title_not_support), LangManager.getFaceText("dialogArchSysFailedMsg",
                R.string.dtf_message_box_message_not_support), LangManager.getFaceText("dialogArchSysFailedConfirm",
                R.string.dtf_message_box_btn_ok_tip), null, errorCode, callBack);
        }
        return false;
    }

    /**
     * Pausing while the flow is already in PAUSE only freezes the countdown and keeps
     * prevWorkState, so a second box cannot overwrite the saved state with PAUSE. Otherwise it
     * saves the state that switchState returns. Resuming ticks the countdown and switches back to
     * that saved state.
     */
    private void pauseFaceScanProcess(boolean pause) {
        if (pause) {
            if (PelsafenSdkManager.getInstance().getWorkState() == FlowState.PAUSE) {
                if (mCountDown != null) {
                    mCountDown.pause();
                }
                return;
            }
        }

        if (pause) {
            if (mCountDown != null) {
                mCountDown.pause();
            }
            prevWorkState = PelsafenSdkManager.getInstance().switchState(FlowState.PAUSE);
        } else {
            if (mCountDown != null) {
                mCountDown.tickNow();
            }
            PelsafenSdkManager.getInstance().switchState(prevWorkState);
        }
    }

    /**
     * Callers pass the title, body, positive label and negative label in that order. Audio stops
     * first, and no box is shown while another one is open. The wrapper callback resumes the flow
     * before calling the caller's callback, and the flow is paused only when the fragment reports
     * that it showed the box.
     */
    public boolean showMessageBox(String message, String cancelMsg, String positiveMsg, String negativeMsg,
        final String errCode, final MessageBoxCallBack callBack) {
        if (isAudioOpen) {
            AudioPlayer.stopAll();
        }
        if (mBizFragment.hasShowMessageBox()) {
            return false;
        }
        if (mBizFragment.onMessageBoxShow(message, cancelMsg, positiveMsg, negativeMsg, errCode, new MessageBoxCallBack() {
            @Override
            public void onOK() {
                pauseFaceScanProcess(false);
                if (callBack != null) {
                    callBack.onOK();
                }
            }

            @Override
            public void onCancel() {
                pauseFaceScanProcess(false);
                if (callBack != null) {
                    callBack.onCancel();
                }
            }
        })) {
            pauseFaceScanProcess(true);
            return true;
        }
        return false;
    }

    /**
     * Common end point for error paths: it logs the code, hands code and message to the SDK
     * manager and finishes the activity.
     */
    private void sendResponseAndFinish(String errorCode, String errorMsg) {
        RecordService.getInstance()
                .recordEvent(RecordLevel.LOG_INFO, "PelsafenActivityClose",
                        "errCode", errorCode);
        PelsafenSdkManager.getInstance().sendResult(errorCode, errorMsg);
        mActivity.finish();
    }
}
