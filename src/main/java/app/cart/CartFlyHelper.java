/*
 * Provides two view animations used around a shopping cart: a copy of an image flying into the
 * cart, and a looping-style rotation loaded from a resource. flyImageToCart places a 100 by 100
 * copy of the image's drawable in the parent, builds a quadratic path from the image centre to the
 * cart in the parent's coordinates, and walks that path by length over 700 ms. When the flight
 * ends it removes the copy and then notifies the optional FlyEndListener.
 */
package app.cart;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.Context;
import android.graphics.Path;
import android.graphics.PathMeasure;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.weltezo.app.R;

public final class CartFlyHelper {

    public static void flyImageToCart(Activity context, ImageView imageView, View cartView, final ViewGroup parentView,
                                final FlyEndListener flyEndListener) {
        // With any required argument null the method returns without animating, and the listener
        // is never called.
        if (context == null || imageView == null || cartView == null || parentView == null) {
            return;
        }
        final ImageView flyIng = new ImageView(context);
        flyIng.setPadding(1, 1, 1, 1);
        flyIng.setScaleType(ImageView.ScaleType.CENTER_CROP);
        flyIng.setImageDrawable(imageView.getDrawable());
        // The flying copy always has a fixed 100 by 100 pixel size, whatever the size of the
        // source image.
        RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(100, 100);
        parentView.addView(flyIng, lp);

        // Window coordinates of the image and cart are made relative to the parent by subtracting
        // the parent's own window position, so the path is expressed in the parent's coordinate
        // space.
        int[] parent_location = new int[2];
        parentView.getLocationInWindow(parent_location);
        int[] startLoc = new int[2];
        imageView.getLocationInWindow(startLoc);
        int[] endLoc = new int[2];
        cartView.getLocationInWindow(endLoc);
        // The flight starts at the image's centre; with the image at window x 200, the parent at 0
        // and width 100, startX is 200 - 0 + 50 = 250.
        float startX = startLoc[0] - parent_location[0] + imageView.getWidth() / 2;
        float startY = startLoc[1] - parent_location[1] + imageView.getHeight() / 2;
        // The flight ends at one fifth of the cart's width from its left edge and at its top edge,
        // not at its centre.
        float toX = endLoc[0] - parent_location[0] + cartView.getWidth() / 5;
        float toY = endLoc[1] - parent_location[1];
        // Quadratic curve from the image centre to the cart, control point halfway across at the start height
        Path path = new Path();
        path.moveTo(startX, startY);
        path.quadTo((startX + toX) / 2, startY, toX, toY);
        PathMeasure mPathMeasure = new PathMeasure(path, false);
        final float[] mCurrentPosition = new float[2];
        final PathMeasure measure = mPathMeasure;
        // The animator produces a distance along the path, and the linear interpolator makes the
        // copy move at constant speed along the curve.
        ValueAnimator animator = ValueAnimator.ofFloat(0, mPathMeasure.getLength());
        animator.setDuration(700);
        animator.setInterpolator(new LinearInterpolator());
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                float value = (Float) animation.getAnimatedValue();
                // getPosTan turns the current distance into an x, y point on the path; the tangent
                // is not needed, so null is passed.
                measure.getPosTan(value, mCurrentPosition, null);
                flyIng.setTranslationX(mCurrentPosition[0]);
                flyIng.setTranslationY(mCurrentPosition[1]);
            }
        });
        animator.start();
        // The listener is attached after start, but its end callback still fires when the
        // animation finishes on a later frame.
        animator.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                // A cancelled ValueAnimator also calls onAnimationEnd, so the copy is removed and
                // the listener notified on cancel as well.
                parentView.removeView(flyIng);
                if (flyEndListener != null) {
                    flyEndListener.onAnimationEnd(animation);
                }
            }

            @Override
            public void onAnimationCancel(Animator animation) {
            }

            @Override
            public void onAnimationRepeat(Animator animation) {
            }
        });

    }


    /**
     * The rotation comes from the anim_round_rotate resource, but its interpolator is replaced by
     * a linear one so the view turns at a constant rate.
     */
    public static void startRotateAnimation(Context mContext, View view) {
        if(view==null){
            return;
        }
        Animation rotateLoading = AnimationUtils.loadAnimation(mContext, R.anim.anim_round_rotate);
        LinearInterpolator mLin = new LinearInterpolator();
        rotateLoading.setInterpolator(mLin);
        view.startAnimation(rotateLoading);

    }


    public interface FlyEndListener {
        void onAnimationEnd(Animator animation);
    }
}
