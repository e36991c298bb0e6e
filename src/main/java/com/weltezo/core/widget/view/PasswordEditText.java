/*
 * Masks the text by default and puts the platform eye icon at its end, replacing any end drawable
 * set before; tapping the icon flips between plain and masked text. The icon stays fully opaque
 * while the password is shown and dims while it is hidden, and the shown flag is the one state
 * that touch handling and setPasswordShown share.
 */
package com.weltezo.core.widget.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.core.content.ContextCompat;

/** The app's password EditText: hidden text, an eye icon at its end shows or hides it. */
public class PasswordEditText extends RegexEditText {

    private boolean shown;

    public PasswordEditText(Context context) {
        this(context, null);
    }

    public PasswordEditText(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.editTextStyle);
    }

    public PasswordEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        Drawable eye = ContextCompat.getDrawable(context, android.R.drawable.ic_menu_view);
        if (eye != null) {
            eye.setBounds(0, 0, eye.getIntrinsicWidth(), eye.getIntrinsicHeight());
        }
        Drawable[] drawables = getCompoundDrawables();
        setCompoundDrawables(drawables[0], drawables[1], eye, drawables[3]);
        setPasswordShown(false);
    }

    public void setPasswordShown(boolean shown) {
        this.shown = shown;
        // The cursor is read before the transformation changes and put back after, as long as it
        // still lies within the text; setSelection throws for a position past the end.
        int selection = getSelectionEnd();
        setTransformationMethod(shown ? HideReturnsTransformationMethod.getInstance()
                : PasswordTransformationMethod.getInstance());
        if (selection >= 0 && getText() != null && selection <= getText().length()) {
            setSelection(selection);
        }
        Drawable eye = getCompoundDrawables()[2];
        if (eye != null) {
            // 255 is fully opaque; 110 dims the icon to about 43 percent.
            eye.setAlpha(shown ? 255 : 110);
        }
    }

    public boolean isPasswordShown() {
        return shown;
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        Drawable end = getCompoundDrawables()[2];
        // Same hit zone as in ClearEditText: the icon's width plus the right padding, measured
        // from the right edge; only ACTION_UP toggles.
        if (end != null && event.getX() >= getWidth() - getPaddingRight() - end.getBounds().width()) {
            if (event.getAction() == MotionEvent.ACTION_UP) {
                setPasswordShown(!shown);
            }
            return true;
        }
        return super.onTouchEvent(event);
    }
}
