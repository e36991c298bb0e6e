// DrawableClickHelper: Taps on a TextView's left or right compound drawable.
package app.cart;

import android.annotation.SuppressLint;
import android.graphics.drawable.Drawable;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

/**
 * Turns a touch-up on a TextView's right or left compound drawable into a listener call and lets
 * every other touch pass through.
 */
public class DrawableClickHelper implements View.OnTouchListener {

    public interface Callback {
        void onRightClick(View view, Drawable drawableRight);

        default void onLeftClick(View view, Drawable drawableLeft) {
        }
    }

    public interface OnDrawableClickListener {
        void onRightDrawableClick(View v, Drawable drawable);

        default void onLeftDrawableClick(View v, Drawable drawable) {
        }
    }

    private final OnDrawableClickListener mListener;

    public DrawableClickHelper(TextView view, Callback callback) {
        // The Callback constructor wraps the callback in an OnDrawableClickListener that forwards
        // each side, so onTouch deals with one listener type.
        this(view, new OnDrawableClickListener() {
            @Override
            public void onRightDrawableClick(View v, Drawable drawable) {
                callback.onRightClick(v, drawable);
            }

            @Override
            public void onLeftDrawableClick(View v, Drawable drawable) {
                callback.onLeftClick(v, drawable);
            }
        });
    }

    @SuppressLint("ClickableViewAccessibility")
    public DrawableClickHelper(TextView view, OnDrawableClickListener listener) {
        mListener = listener;
        // This replaces any touch listener the view had before.
        view.setOnTouchListener(this);
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // Only the finger lifting counts; returning false for down and move leaves them to the
        // TextView.
        if (event.getAction() != MotionEvent.ACTION_UP) {
            return false;
        }
        TextView view = (TextView) v;
        Drawable[] drawables = view.getCompoundDrawables();
        // Compound drawables come as left, top, right, bottom, so indices 0 and 2 are the sides.
        Drawable left = drawables[0];
        Drawable right = drawables[2];
        // The right drawable's area starts at width minus right padding minus drawable width. With
        // width 300, padding 10 and a 40 px drawable, x from 250 counts. Right is tested first, so
        // it wins on overlap.
        if (right != null && event.getX() >= view.getWidth() - view.getPaddingRight() - right.getBounds().width()) {
            mListener.onRightDrawableClick(view, right);
            return true;
        }
        // The left area runs up to left padding plus drawable width, for example 10 + 40 = 50.
        if (left != null && event.getX() <= view.getPaddingLeft() + left.getBounds().width()) {
            mListener.onLeftDrawableClick(view, left);
            return true;
        }
        return false;
    }
}
