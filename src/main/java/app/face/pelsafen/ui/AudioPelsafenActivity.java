/*
 * Extends the face capture fragment with a layout that has a sound toggle. initView starts
 * AudioPlayer, wires the toggle and exit buttons and shifts the loading view down. audioEnabled is
 * the shared flag that the toggle flips and that onStart re-sends to mDTCallBack. Playback stops
 * on pause and when the toggle turns sound off, and the shared SoundPool is released on destroy.
 * The exit button routes to mCloseCallBack, is hidden in landscape layout and is disabled once
 * upload starts.
 */
package app.face.pelsafen.ui;

import android.media.SoundPool;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.dtf.face.log.RecordLevel;
import com.dtf.face.log.RecordService;
import com.dtf.face.ui.widget.iOSLoadingView;
import com.weltezo.app.R;

import app.face.verify.platform.util.DisplayUtils;
import faceverify.AudioPlayer;

public class AudioPelsafenActivity extends PelsafenFragment {

    public static String audioDir = "dtf/audio/";
    public static String faceAudioDir = "dtf/face-audio/";
    public static String audioSuffix = ".mp3";
    public static String audioSignature = "sig";
    public ImageView audioIcon;
    /**
     * Starts true, so sound is on until the user taps the toggle; onStart reports the current
     * value each time the fragment starts.
     */
    public boolean audioEnabled = true;

    @Override
    public int getLayoutID() {
        return R.layout.dtf_activity_pelsafen_suitable;
    }

    @Override
    public void initView() {
        super.initView();
        AudioPlayer.play();
        // Share of the screen given to the camera preview; set after super.initView(), so any
        // value the parent assigns during initView is replaced.
        cameraSurfaceViewRate = 0.74f;
        setupExitButton();
        audioIcon = (ImageView) findViewById(R.id.iv_pelsafen_audio_icon);
        findViewById(R.id.btn_pelsafen_audio).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The flag only flips when a callback is present; without mDTCallBack a tap still
                // refreshes the icon below, but from the unchanged flag.
                if (mDTCallBack != null) {
                    audioEnabled = !audioEnabled;
                    mDTCallBack.onElderAudioSwitch(audioEnabled);
                }

                if (audioIcon != null) {
                    audioIcon.setImageDrawable(getResources().getDrawable(audioEnabled ? R.mipmap.dtf_audio_on : R.mipmap.dtf_audio_off));
                    if (!audioEnabled) {
                        // Turning sound off stops current playback at once; turning it back on
                        // does not restart playback here.
                        AudioPlayer.stop();
                    }
                }

            }
        });

        View loadingView = (iOSLoadingView) findViewById(R.id.loading_view);
        if (loadingView != null) {
            LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) loadingView.getLayoutParams();
            // Keeps the start and end margins, sets the top to 41 dp converted to pixels and the
            // bottom to zero, mutating the existing params object in place.
            params.setMargins(params.getMarginStart(), DisplayUtils.dip2px(loadingView.getContext(), 41.0F), params.getMarginEnd(), 0);
        }

        RecordService.getInstance().recordEvent(RecordLevel.LOG_INFO, "suitable");
    }

    public View getCommonTipsView() {
        return findViewById(R.id.face_common_tips);
    }

    public View getExitButton() {
        return findViewById(R.id.btn_exit);
    }

    public void setupExitButton() {
        View exitButton = getExitButton();
        if (exitButton != null) {
            exitButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Does nothing when no close callback has been registered.
                    if (mCloseCallBack!=null){
                        mCloseCallBack.onClose();
                    }
                }
            });
        }


    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // AudioPlayer.soundPool is static and shared, so releasing it here affects every later use
        // of that pool through AudioPlayer.
        SoundPool soundPool = AudioPlayer.soundPool;
        if (soundPool != null) {
            soundPool.release();
        }
    }

    @Override
    public void onLandUIInit(double left, double top) {
        // In landscape layout the liveness message gets a 30 dp top margin, and the exit button is
        // removed from layout with GONE rather than just made invisible.
        super.onLandUIInit(left, top);
        View messageView = getLivenessMessageView();
        if (messageView != null) {
            FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) messageView.getLayoutParams();
            params.setMargins(params.getMarginStart(), DisplayUtils.dip2px(messageView.getContext(), 30.0F), params.getMarginEnd(), 0);
            messageView.setLayoutParams(params);
        }

        View closeBtn = getExitButton();
        if (closeBtn != null) {
            closeBtn.setVisibility(View.GONE);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Stops sound whenever the fragment pauses, whatever the value of audioEnabled.
        AudioPlayer.stop();
    }

    @Override
    public void onStart() {
        super.onStart();
        // Re-sends the current toggle state on each start, so the callback side matches the icon
        // after the user returns to the screen.
        if (mDTCallBack != null) {
            mDTCallBack.onElderAudioSwitch(audioEnabled);
        }
    }

    @Override
    public void startFaceUploadProcess() {
        super.startFaceUploadProcess();
        View closeBtn = getExitButton();
        if (closeBtn != null) {
            // The exit button is disabled rather than hidden once upload begins, so it can no
            // longer trigger a close mid-upload.
            closeBtn.setEnabled(false);
        }
    }

}
