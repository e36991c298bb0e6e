/*
 * Abstract base activity that overlays a pulsing platform tag on its content view and mirrors the
 * platform currently selected in PlatformManager. initData copies the selection once at startup,
 * and handleChangePlatform repeats the copy whenever a "TAG_PLAT_SELECT" bus event arrives.
 * showTag inflates the overlay and starts its animation.
 */
package app.home.launch;

import android.animation.ValueAnimator;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.TextView;

import com.weltezo.app.R;
import com.weltezo.app.module.shopping.http.bean.PlatListBean;

import com.weltezo.core.base.BaseActivity;
import app.dialog.PlatformManager;

import java.util.List;
import com.blankj.utilcode.util.BusUtils;

public abstract class PlatformFloatBase extends BaseActivity implements PlatformManager.PlatformChangeListener {

    public boolean isFloatEnabled() {
        return true;
    }

    private ImageView tagImage;
    private TextView tagText;
    private ValueAnimator pulseAnimator;
    private float animValue;
    private float scale;
    /**
     * Stays -1 until a non-null platform has been read from PlatformManager.
     */
    public int selectedPlatformId = -1;
    public PlatListBean selectedPlatform;
    public List<PlatListBean> platforms;
    public int selectedIndex;

    private void startPulse() {
        // With a non-null root, inflate attaches the layout to the content frame and returns that
        // frame, so the lookups below search the whole content tree.
        View view = LayoutInflater.from(this).inflate(R.layout.float_platform, (ViewGroup) findViewById(android.R.id.content));
        tagImage = view.findViewById(R.id.iv_tag_image);
        tagText = view.findViewById(R.id.tv_tag);

        // Pulses the tag image between 1.0 and 1.1 scale
        pulseAnimator = ValueAnimator.ofFloat(1.0f, 0.9f);
        pulseAnimator.setInterpolator(new LinearInterpolator());
        pulseAnimator.setDuration(1000);
        pulseAnimator.setRepeatMode(ValueAnimator.REVERSE);
        pulseAnimator.setRepeatCount(ValueAnimator.INFINITE);
        pulseAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                animValue = (float)animation.getAnimatedValue();
                // Maps the animated 1.0→0.9 range to scale = 2 − value, so 0.9 gives 1.1 and 1.0
                // gives 1.0.
                scale = 1- animValue +1;
                tagImage.setScaleX(scale);
                tagImage.setScaleY(scale);
            }
        });
        pulseAnimator.start();
    }

    public void showTag() {
        startPulse();
    }

    @Override
    @BusUtils.Bus(tag = "TAG_PLAT_SELECT")
    public void handleChangePlatform() {
        selectedPlatform = PlatformManager.getInstance().selectedPlatform;
        // A null selection leaves the previous id in place rather than resetting it.
        if (selectedPlatform != null) {
            selectedPlatformId = selectedPlatform.getPlatformId();
        }
    }

    @Override
    public void initData() {
        handleChangePlatform();
    }

    @Override
    public void setupViews() {
        super.setupViews();
    }
}
