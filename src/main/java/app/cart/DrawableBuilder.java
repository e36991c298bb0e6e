package app.cart;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;

/**
 *    desc   : 圆角背景
 */
public final class DrawableBuilder {

    private DrawableBuilder() {
    }

    /**
     * @param strokeColor  边框颜色
     * @param radius       圆角（px）
     * @param defaultColor fillColor 为空时的填充色
     * @param strokeWidth  边框宽度（px），为空时不画边框
     * @param fillColor    填充色（#RRGGBB）
     */
    public static Drawable create(int strokeColor, int radius, int defaultColor, Integer strokeWidth, String fillColor) {
        GradientDrawable drawable = new GradientDrawable();
        drawable.setCornerRadius(radius);
        drawable.setColor(TextUtils.isEmpty(fillColor) ? defaultColor : Color.parseColor(fillColor));
        if (strokeWidth != null) {
            drawable.setStroke(strokeWidth, strokeColor);
        }
        return drawable;
    }
}
