/*
 * Hosts the face verification screen. onCreate builds a bare FrameLayout container, attaches the
 * chosen fragment to it, then creates the lifecycle object in wish and hands it the fragment.
 * After that the activity forwards each lifecycle step, back press and activity result to wish,
 * which may consume the back press. Setup failures end the activity through closeWithError, which
 * reports an error code to PelsafenSdkManager before finishing. On tablets, a switch between
 * portrait and landscape is also reported as an error and closes the screen.
 */
package app.pelsafen.flow;

import android.app.Fragment;
import android.app.FragmentManager;
import android.app.FragmentTransaction;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.widget.FrameLayout;

import com.alipay.zoloz.toyger.blob.FaceDataFrameInfo;
import com.dtf.face.api.IDTFragment;
import com.dtf.face.api.IDTWish;
import com.dtf.face.config.OSSConfig;
import com.dtf.face.config.VoiceConfig;
import com.dtf.face.config.WishConfig;
import com.dtf.face.log.RecordLevel;
import com.dtf.face.log.RecordService;

import app.face.pelsafen.ui.AudioPelsafenActivity;
import app.face.pelsafen.ui.PelsafenActivityPresenter;
import app.face.pelsafen.ui.PelsafenFragment;
import app.face.pelsafen.ui.PelsafenLifecycle;
import app.face.pelsafen.ui.WishControllable;
import app.face.verify.FaceConstants;
import app.face.verify.FaceVerifyManager;
import app.face.verify.PelsafenSdkManager;
import app.face.verify.platform.util.DisplayUtils;
import app.lang.ActivityLayoutUtils;

public class PelsafenActivity extends PermissionActivity {

    public FrameLayout contentLayout;
    public PelsafenLifecycle wish;
    public Fragment fragment;
    /**
     * Orientation seen at the last check, compared on each configuration change to detect a
     * portrait/landscape switch.
     */
    public boolean lastLandscape;

    private IDTFragment createFragment() {
        Class fragmentClz = resolveFragmentClass();
        if (fragmentClz == null) {
            RecordService.getInstance().recordEvent(RecordLevel.LOG_INFO, "PelsafenActivityInit", "msg", "FragmentClz Null");
            return null;
        }
        Fragment mFragment;
        try {
            // The tag combines activity name, container id and fragment class, so a re-created
            // activity finds the fragment it added before instead of adding a second copy.
            String fragmentTag = this.getClass().getSimpleName() + ":" + contentLayout.getId() + ":" + fragmentClz;
            FragmentManager fragmentManager = this.getFragmentManager();
            FragmentTransaction ft = fragmentManager.beginTransaction();
            mFragment = fragmentManager.findFragmentByTag(fragmentTag);
            // For an existing fragment, arguments are refreshed from the current intent and the
            // fragment is re-attached. putAll merges into an existing bundle rather than calling
            // setArguments, which can throw on a fragment that is already added.
            if (mFragment != null) {
                if (mFragment.getArguments() == null) {
                    try {
                        mFragment.setArguments(buildFragmentArguments(getIntent()));
                    } catch (Exception e) {
                        RecordService.getInstance().recordEvent(RecordLevel.LOG_INFO, "PelsafenActivityInit", "msg", Log.getStackTraceString(e));
                    }
                } else {
                    mFragment.getArguments().putAll(buildFragmentArguments(getIntent()));
                }
                ft.attach(mFragment);
            } else {
                mFragment = (Fragment) fragmentClz.newInstance();
                mFragment.setArguments(buildFragmentArguments(getIntent()));
                ft.replace(contentLayout.getId(), mFragment, fragmentTag);
            }
            // commitAllowingStateLoss lets the commit go through even after state has been saved,
            // though the change may then be lost on restore.
            ft.commitAllowingStateLoss();
            // fragment is set only when the transaction succeeds; onCreate treats null as a fatal
            // setup failure.
            fragment = mFragment;
        } catch (Exception e) {
            RecordService.getInstance().recordEvent(RecordLevel.LOG_INFO, "PelsafenActivityInit", "msg", Log.getStackTraceString(e));
            return null;
        }

        return (IDTFragment) mFragment;
    }

    private void setupContainer() {
        contentLayout = new FrameLayout(this);
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);
        contentLayout.setLayoutParams(params);
        // A fixed id is needed because createFragment uses it both as the transaction container
        // and in the fragment tag.
        contentLayout.setId(android.R.id.primary);
        setContentView(contentLayout);
    }

    private void closeWithError(String errCode, String errMsg) {
        RecordService.getInstance().recordEvent(RecordLevel.LOG_INFO, "PelsafenActivityClose", "errCode", errCode);
        // The code is reported before finish so the result still reaches the SDK while the
        // activity closes.
        PelsafenSdkManager.getInstance().notifyResult(errCode, errMsg);
        finish();
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (wish != null) {
            wish.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public void onBackPressed() {
        // When wish returns true it has handled the back press, and default back handling is
        // skipped.
        if (wish != null && wish.onBackPressed()) return;
        super.onBackPressed();
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        boolean toLandscape = !DisplayUtils.isPortrait(this);
        // Only tablets react; on a phone the new orientation is just recorded in lastLandscape.
        if (DisplayUtils.isTablet()){
            if (toLandscape != lastLandscape){ // 切换横竖屏时，直接退出。
                PelsafenSdkManager.getInstance().notifyResult(FaceConstants.ErrorCodes.ERROR_Z1044, null);
                this.finish();
            }
        }
        lastLandscape = toLandscape;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Outside local mode, tablets take the orientation of the activity behind this one instead
        // of a fixed orientation.
        if (!FaceVerifyManager.getInstance().isLocalMode() &&DisplayUtils.isTablet()) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_BEHIND);
        }
        setupContainer();
        // Runs before wish is built; a failure here shows only as a null fragment in the check
        // further down.
        createFragment();
        try {
            if (FaceVerifyManager.getInstance().getWishConfig() != null) {
                Class<?> wishClz = PelsafenSdkManager.getInstance().getWishClass();
                // With a wish config, the configured class must exist and extend
                // PelsafenActivityPresenter. Otherwise the thrown exception names the class, or
                // NullWish, is logged by the catch, and wish stays null.
                if (wishClz == null || !PelsafenActivityPresenter.class.isAssignableFrom(wishClz)) {
                    throw new RuntimeException(wishClz == null ? "NullWish" : wishClz.getCanonicalName());
                }
                wish = (PelsafenLifecycle) wishClz.newInstance();
            } else {
                wish = new PelsafenActivityPresenter();
            }
            wish = FaceVerifyManager.getInstance().getWishConfig() != null
                    ? (PelsafenLifecycle) PelsafenSdkManager.getInstance().getWishClass().newInstance()
                    : new PelsafenActivityPresenter();
        } catch (Throwable e) {
            RecordService.getInstance().recordEvent(RecordLevel.LOG_INFO, "PelsafenActivityInit", "msg", Log.getStackTraceString(e));
        }

        // A start error from PermissionActivity is checked before the other checks and closes with
        // ERROR_Z1008.
        if (hasStartError()) {
            RecordService.getInstance().recordEvent(RecordLevel.LOG_INFO, "PelsafenActivityInit", "msg", PermissionActivity.startErrorMessage);
            closeWithError(FaceConstants.ErrorCodes.ERROR_Z1008, "");
            return;
        }

        // A missing fragment or wish closes with Z7001 before any callback is bound.
        if (fragment == null || wish == null) {
            closeWithError("Z7001", "");
            return;
        }
        // The control callback is bound first so it is already in place when wish.onCreate runs.
        bindWishCallback();
        wish.onCreate((IDTFragment) fragment, this);
        String comeFrom = getIntent().getStringExtra("comeFrom");
        // The fixed event id is recorded only when the intent carries no comeFrom extra.
        if (comeFrom == null) {
            RecordService.getInstance().recordEventCustomZimId("ab05c5fe1172477aa023e3046a6abbd2");
        }
        FaceVerifyManager.getInstance().fetchCurrentFlow();
        ActivityLayoutUtils.setBrightness(this, 1.0f);
        RecordService.getInstance().recordEvent(RecordLevel.LOG_INFO, "PelsafenActivityStart", "name", "PelsafenActivity");
        // The initial orientation is recorded last, as the baseline for onConfigurationChanged.
        lastLandscape = !DisplayUtils.isPortrait(this);
    }

    @Override
    public void onDestroy() {
        // wish is torn down before the activity's own onDestroy.
        if (wish != null) wish.onDestroy();
        super.onDestroy();
    }

    @Override
    public void onPause() {
        super.onPause();
        if (wish != null) wish.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (wish != null) wish.onResume();
    }

    @Override
    public void onStart() {
        super.onStart();
        if (wish != null) {
            // onViewAttach runs on every start, so wish receives the fragment again each time the
            // activity becomes visible.
            wish.onViewAttach((IDTFragment) fragment, this);
            wish.onStart();
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        if (wish != null) {
            wish.onStop();
        }
    }

    /**
     * Picks the fragment class in this order: the guide fragment class, if it is a Fragment and,
     * when a wish config exists, also an IDTWish. Otherwise it takes the face fragment class when
     * a wish config exists, AudioPelsafenActivity when the suitable type is "1", and
     * PelsafenFragment in all other cases. Example: no wish config, no guide class and suitable
     * type "1" give AudioPelsafenActivity.
     */
    public Class resolveFragmentClass() {
        Class fragmentClz = FaceVerifyManager.getInstance().getGuideFragmentClass();
        if (fragmentClz != null && !Fragment.class.isAssignableFrom(fragmentClz))
            fragmentClz = null;
        if (fragmentClz != null && FaceVerifyManager.getInstance().getWishConfig() != null && !IDTWish.class.isAssignableFrom(fragmentClz))
            fragmentClz = null;
        if (fragmentClz == null) {
            String suitableType =FaceVerifyManager.getInstance().getSuitableType();
            if (FaceVerifyManager.getInstance().getWishConfig()!=null){
                fragmentClz=FaceVerifyManager.getInstance().getFaceFragmentClass();
            }else if (TextUtils.equals(suitableType, "1")) {
                fragmentClz = AudioPelsafenActivity.class;
            } else {
                fragmentClz = PelsafenFragment.class;
            }
        }
        return fragmentClz;
    }

    public void bindWishCallback() {
        // Only presenters that implement WishControllable get this callback, which routes control
        // to PelsafenSdkManager and reads configs and the session id from FaceVerifyManager.
        if (wish != null && wish instanceof WishControllable) {
            ((WishControllable) wish).setWishControlCallback(new WishControllable.WishControlCallback() {
                @Override
                public void onWishControlToggle(boolean enable) {
                    PelsafenSdkManager.getInstance().toggleWishControl(enable);
                }

                @Override
                public boolean isWishControlEnabled() {
                    // Control counts as enabled whenever FaceDataFrameInfo.info_cache_bak holds
                    // non-empty text.
                    return !TextUtils.isEmpty(FaceDataFrameInfo.info_cache_bak);
                }

                @Override
                public void onWishControlStart() {
                    PelsafenSdkManager.getInstance().startWishControl();
                }

                @Override
                public VoiceConfig getVoiceConfig() {
                    // Returns null instead of throwing when no Android client config has been
                    // loaded.
                    return FaceVerifyManager.getInstance().getAndroidClientConfig() != null
                            ? FaceVerifyManager.getInstance().getAndroidClientConfig().getAndroidVoiceConfig() : null;
                }

                @Override
                public WishConfig getWishConfig() {
                    return FaceVerifyManager.getInstance().getWishConfig();
                }

                @Override
                public String getBizId() {
                    return FaceVerifyManager.getInstance().getSessionId();
                }

                @Override
                public OSSConfig getOSSConfig() {
                    return FaceVerifyManager.getInstance().getOssConfig();
                }
            });
        }
    }

}
