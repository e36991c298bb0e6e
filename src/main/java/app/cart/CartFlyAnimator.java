/*
 * Flies a cart icon from a tapped view to the cart view along a curved path, then briefly pulses
 * the cart. A temporary ImageView is added to the given root, moved each animation frame to the
 * point supplied by a BezierEvaluator built from one control point, and removed when the 800 ms
 * flight ends. Its end listener then scales the cart view up and back down.
 */
package app.cart;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.PointF;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.weltezo.app.R;

import app.anim.path.BezierEvaluator;

public class CartFlyAnimator {


    public static void animateAddToCart(Context context,View clickView, View cartView, final ViewGroup rootView) {

        int[] clickLoc = new int[2];
        int[] cartLoc = new int[2];
        clickView.getLocationInWindow(clickLoc);
        cartView.getLocationInWindow(cartLoc);
        final PointF startP = new PointF();
        PointF endP = new PointF();
        PointF controlP = new PointF();
        startP.x = clickLoc[0];
        startP.y = clickLoc[1];
        // The end point is offset by half the cart size minus half the clicked view's size, so a
        // flying image the size of the clicked view lands centred on the cart. For example, a
        // 100-wide cart at x 500 and a 40-wide clicked view give 500 + 50 - 20 = 530.
        endP.x = cartLoc[0] + cartView.getWidth() / 2 - clickView.getWidth() / 2;
        endP.y = cartLoc[1] + cartView.getHeight() / 2 - clickView.getHeight() / 2;
        // The control point takes the end's x and the start's y, so the curve bends away from the
        // straight line between start and end.
        controlP.x = endP.x;
        controlP.y = startP.y;

        final ImageView goods = new ImageView(context);
        rootView.addView(goods);
        goods.setImageResource(R.mipmap.ic_full_cart);
        // Layout params are read only after addView, since adding the view without params gives it
        // default ones; reading them before addView would find none.
        goods.getLayoutParams().width = clickView.getMeasuredWidth();
        goods.getLayoutParams().height = clickView.getMeasuredHeight();
        ValueAnimator mValueAnimator = ValueAnimator.ofObject(new BezierEvaluator(controlP), startP, endP);
        mValueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                PointF pointF = (PointF) animation.getAnimatedValue();
                goods.setX(pointF.x);
                goods.setY(pointF.y);
            }
        });
        mValueAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                // The flying image is removed before the cart pulse starts, so it does not stay on
                // screen over the cart.
                rootView.removeView(goods);
                AnimatorSet set = new AnimatorSet();
                // Both axes run the same keyframes at once, so the cart grows to 1.2 times its
                // size and returns to normal over 400 ms.
                ObjectAnimator weigth = ObjectAnimator.ofFloat(cartView, "scaleX",
                        new float[]{1F, 1.2F, 1F});
                ObjectAnimator height = ObjectAnimator.ofFloat(cartView, "scaleY",
                        new float[]{1F, 1.2F, 1F});
                set.play(weigth).with(height);
                set.setDuration(400);
                set.start();
            }
        });
        mValueAnimator.setDuration(800);
        mValueAnimator.start();
    }




}
