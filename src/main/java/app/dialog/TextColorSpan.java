/*
 * Clickable text span whose colors depend on one selected flag. When the text is drawn, selected
 * picks the pressed text and background colors and otherwise the normal ones, and the underline
 * follows its own flag. Clicks reach the abstract onSpanClick only while the widget is attached to
 * a window.
 */
package app.dialog;

import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import androidx.annotation.ColorInt;

import androidx.core.view.ViewCompat;

/**
 * <pre>
 *     desc   : 文本点击事件
 * </pre>
 */
public abstract class TextColorSpan extends ClickableSpan {

    /**
     * 正常文本颜色
     */
    @ColorInt
    private int normalTextColor;

    /**
     * 按压文本颜色
     */
    @ColorInt
    private int pressedTextColor;

    /**
     * 正常的背景色
     */
    @ColorInt
    private int normalBackgroundColor;

    /**
     * 按压的背景色
     */
    @ColorInt
    private int pressedBackgroundColor;

    /**
     * 是否下划线
     */
    private boolean underline = false;

    /**
     * 是否选中状态
     */
    private boolean selected;

    /**
     * Underline starts off and selected starts false, so a new span draws in the normal colors
     * with no underline.
     */
    public TextColorSpan(@ColorInt int normalTextColor,
                         @ColorInt int pressedTextColor,
                         @ColorInt int normalBackgroundColor,
                         @ColorInt int pressedBackgroundColor) {
        this.normalTextColor = normalTextColor;
        this.pressedTextColor = pressedTextColor;
        this.normalBackgroundColor = normalBackgroundColor;
        this.pressedBackgroundColor = pressedBackgroundColor;
    }

    public int getNormalBackgroundColor() {
        return normalBackgroundColor;
    }

    public int getNormalTextColor() {
        return normalTextColor;
    }

    public int getPressedBackgroundColor() {
        return pressedBackgroundColor;
    }

    public int getPressedTextColor() {
        return pressedTextColor;
    }

    public boolean isSelected() {
        return selected;
    }

    /**
     * 设置是否需要下划线
     */
    public void setUnderline(boolean underline) {
        this.underline = underline;
    }

    public void setNormalTextColor(int normalTextColor) {
        this.normalTextColor = normalTextColor;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public void setPressedTextColor(int pressedTextColor) {
        this.pressedTextColor = pressedTextColor;
    }

    @Override
    public final void onClick(View widget) {
        // Skips clicks that arrive for a widget no longer attached, so subclasses never handle
        // them on a detached view.
        if (ViewCompat.isAttachedToWindow(widget)) {
            onSpanClick(widget);
        }
    }

    public abstract void onSpanClick(View widget);

    @Override
    public void updateDrawState(TextPaint ds) {
        // The "pressed" colors follow the selected flag, not the touch state; changing the flag
        // takes effect at the next draw of the text.
        ds.setColor(selected ? pressedTextColor : normalTextColor);
        ds.bgColor = selected ? pressedBackgroundColor : normalBackgroundColor;
        ds.setUnderlineText(underline);
    }
}
