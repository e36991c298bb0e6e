/*
 * Static helpers that start one-off property animations on a View through ObjectAnimator:
 * rotating, scaling, moving along y, and toggling visibility around a rotation. Each call creates
 * its animators, starts them at once and keeps no reference to them. Default durations live in
 * mutable static fields, so changing them affects every later call that reads them. A DragListener
 * callback interface covers drag start, move and end.
 */
package app.utils;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.view.View;
import android.view.animation.BounceInterpolator;
import android.view.animation.LinearInterpolator;

public class AnimationUtil {
    public static final String TAG = "AnimationUtil";
    /**
     * Milliseconds; used by rotate when no duration is given and always by rotateWithVisibility.
     */
    public static int SHORT_DURATION = 200;
    public static int MEDIUM_DURATION = 500;
    public static int LONG_DURATION = 800;

    /**
     * Property names that ObjectAnimator maps to the View's matching setters, such as SCALE_X to
     * setScaleX.
     */
    public static final String SCALE_X = "scaleX";
    public static final String SCALE_Y = "scaleY";
    public static final String TRANSLATION_X = "translationX";
    public static final String TRANSLATION_Y = "translationY";
    public static final String ROTATION_X = "rotationX";
    public static final String ROTATION_Y = "rotationY";
    public static final String ALPHA = "alpha";

    public static void rotate(View target, float beginDegree, float endDegree, long... duration) {
        // Only the first duration counts: rotate(v, 0, 90) runs SHORT_DURATION, 200 ms unless
        // changed, while rotate(v, 0, 90, 500, 900) runs 500 ms.
        long realDuration = (duration == null || duration.length == 0) ? SHORT_DURATION : duration[0];
        ObjectAnimator re = ObjectAnimator.ofFloat(target, "rotation", beginDegree, endDegree);
        re.setDuration(realDuration);
        re.start();
    }

    public static void rotateWithVisibility(View view, float beginDegree, float endDegree, boolean isHidden) {
        ObjectAnimator re = ObjectAnimator.ofFloat(view, "rotation", beginDegree, endDegree);
        re.setDuration(SHORT_DURATION);
        // A view being shown is made visible before the rotation starts, so the turn is seen.
        if (!isHidden) {
            view.setVisibility(View.VISIBLE);
        }
        if (isHidden) {
            // A view being hidden stays visible for the whole rotation and turns GONE only when it
            // ends.
            re.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    super.onAnimationEnd(animation);
                    view.setVisibility(View.GONE);
                }
            });
        }
        re.start();
    }

    /**
     * 放缩动画
     *
     * @param updateListeners 动画每一帧更新的监听器
     */
    public static
    void scale(View target, float beginScale, float endScale, long duration, ValueAnimator.AnimatorUpdateListener... updateListeners) {
        ObjectAnimator scaleAnimationX = ObjectAnimator.ofFloat(target, SCALE_X, beginScale, endScale);
        ObjectAnimator scaleAnimationY = ObjectAnimator.ofFloat(target, SCALE_Y, beginScale, endScale);
        if (updateListeners != null) {
            // Each listener is added to both axis animators, so it fires once for X and once for Y
            // on each frame.
            for (ValueAnimator.AnimatorUpdateListener updateListener : updateListeners) {
                scaleAnimationX.addUpdateListener(updateListener);
                scaleAnimationY.addUpdateListener(updateListener);
            }
        }
        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.playTogether(scaleAnimationX, scaleAnimationY);
        // The set passes the interpolator and duration to both children, so X and Y bounce in
        // step.
        animatorSet.setInterpolator(new BounceInterpolator());
        animatorSet.setDuration(duration);
        animatorSet.start();
    }

    /**
     * 沿y轴平移控件
     */
    public static void translateY(View target, int beginY, int endY, long duration) {
        ObjectAnimator transition = ObjectAnimator.ofFloat(target, TRANSLATION_Y, beginY, endY)
                .setDuration(duration);
        // Linear timing keeps constant speed from beginY to endY.
        transition.setInterpolator(new LinearInterpolator());
        transition.start();
    }

    /**
     * 沿y轴平移，同时透明度变化
     */
    private void translateYAndFade(View targetView, int beginY, int endY,
                                   int beginAlpha, int endAlpha, long duration) {
        ObjectAnimator translationYAnimator = ObjectAnimator.ofFloat(targetView, "translationY", beginY, endY).setDuration(200);
        ObjectAnimator alphaAnimation = ObjectAnimator.ofFloat(targetView, "alpha", beginAlpha, endAlpha);
        AnimatorSet set = new AnimatorSet();
        set.setInterpolator(new LinearInterpolator());
        set.playTogether(translationYAnimator, alphaAnimation);
        set.start();
    }

    public static interface DragListener {
        /**
         * 拖动开始
         */
        boolean onDragStart(View view);

        /**
         * 正在拖动
         */
        boolean onDragMove(View view);
        /**
         * 拖动释放
         */
        boolean onDragEnd(View view);
    }
}
