/*
 * Shows the guide pages in a ViewPager2 fed by GuideAdapter, with a circle indicator bound to the
 * pager. A page-change callback is registered in initData and removed in onDestroy. When the pager
 * settles on the last page, the callback swaps the indicator for a pulsing complete button, and it
 * swaps them back as soon as the user drags away. Tapping the button opens MainActivity and
 * finishes this screen.
 */
package com.weltezo.app.module.main.activity;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;

import androidx.annotation.NonNull;
import androidx.viewpager2.widget.ViewPager2;

import com.weltezo.app.R;
import com.weltezo.app.mode.technician.MainActivity;

import com.weltezo.core.aop.SingleClick;
import com.weltezo.core.base.BaseActivity;
import app.guide.adapter.GuideAdapter;
import com.gyf.immersionbar.ImmersionBar;

import me.relex.circleindicator.CircleIndicator3;

/**
 *    desc   : 引导页界面
 */
public final class GuideActivity extends BaseActivity {

    private ViewPager2 viewPager;
    private CircleIndicator3 indicator;
    private View completeButton;

    private GuideAdapter adapter;

    @Override
    public int getLayoutId() {
        return R.layout.guide_activity;
    }

    @Override
    public void initViews() {
        viewPager = findViewById(R.id.vp_guide_pager);
        indicator = findViewById(R.id.cv_guide_indicator);

        completeButton = findViewById(R.id.btn_guide_complete);
        // Registering the button with the base activity's click handling is what routes its taps
        // to onClick below.
        addClickView(completeButton);
    }

    @NonNull
    @Override
    public ImmersionBar createStatusBarConfig() {
        return super.createStatusBarConfig()
                .statusBarColor(R.color.white);
    }

    @Override
    public void initData() {
        adapter = new GuideAdapter(this);
        viewPager.setAdapter(adapter);
        viewPager.registerOnPageChangeCallback(pageChangeListener);
        indicator.setViewPager(viewPager);
    }

    /**
     * Held in a field so that onDestroy unregisters the same instance that initData registered.
     */
    private final ViewPager2.OnPageChangeCallback pageChangeListener = new ViewPager2.OnPageChangeCallback() {

        @Override
        public void onPageScrollStateChanged(int state) {
            switch (state) {
                case ViewPager2.SCROLL_STATE_IDLE:
                    // Evaluated only once scrolling has settled. With 3 pages, item 2 gives 2 - (3
                    // - 1) = 0, so isLast is true; items 0 and 1 give a nonzero result.
                    boolean isLast = 0 == (viewPager.getCurrentItem() - (adapter.getItemCount() - 1));
                    indicator.setVisibility(isLast ? View.INVISIBLE : View.VISIBLE);
                    completeButton.setVisibility(isLast ? View.VISIBLE : View.INVISIBLE);

                    if (isLast) {
                        // Scales the button from 100% to 110% around its own centre, 350 ms in
                        // each direction. It reverses endlessly until clearAnimation stops it.
                        ScaleAnimation scaleAnimation = new ScaleAnimation(1.0f, 1.1f, 1.0f, 1.1f,
                                Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
                        scaleAnimation.setDuration(350);
                        scaleAnimation.setRepeatMode(Animation.REVERSE);
                        scaleAnimation.setRepeatCount(Animation.INFINITE);
                        completeButton.startAnimation(scaleAnimation);
                    }
                    break;
                default:
                    break;
            }
        }

        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            // While a drag back is under way, the current item is still the last page and a
            // nonzero pixel offset is reported. That is when the button is hidden and its endless
            // animation cleared; the idle check shows it again if the pager settles back on the
            // last page.
            if (viewPager.getCurrentItem() == adapter.getItemCount() - 1
                    && positionOffsetPixels > 0) {
                indicator.setVisibility(View.VISIBLE);
                completeButton.setVisibility(View.INVISIBLE);
                completeButton.clearAnimation();
            }
        }
    };

    @SingleClick
    @Override
    public void onClick(View view) {
        if (view == completeButton) {
            // 跳转到首页
            MainActivity.start(getContext());
            finish();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        viewPager.unregisterOnPageChangeCallback(pageChangeListener);
    }
}
