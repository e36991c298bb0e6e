package app.utils;

import android.content.Context;
import android.util.DisplayMetrics;
import android.util.TypedValue;

import com.weltezo.app.utils.StringUtils;

public class DisplayUtil {

    private DisplayUtil() {
        // Throwing here also stops instantiation through reflection.
        throw new UnsupportedOperationException("cannot be instantiated");
    }


    /**
     * 将dp转换成被当前设备DensityDpi影响后的px值
     *
     * @param context 上下文
     * @param dpVal   dp值
     * @return 被当前设备DensityDpi影响后的px值
     */
    public static int dpToPx(final Context context, final float dpVal) {
        return DisplayUtil.dpToPxInternal(context, dpVal);
    }

    public static int dpToPxInternal(final Context context, final float dpVal) {
        // The cast truncates toward zero: at density 1.5, 3.3 dp is 4.95 px and becomes 4.
        return (int) StringUtils.applyDimension(context, TypedValue.COMPLEX_UNIT_DIP, dpVal);
    }


    /**
     * 获取当前设备的屏幕显示信息
     *
     * @param context 上下文
     * @return 当前设备的屏幕显示信息
     */
    public static DisplayMetrics getDisplayMetrics(Context context) {
        return context.getResources().getDisplayMetrics();
    }

    /**
     * 获取屏幕的尺寸大小信息
     *
     * @param context 上下文
     * @return {@link String} 屏幕的尺寸大小信息
     */
    public static String getScreenSize(final Context context) {
        final DisplayMetrics dm = context.getResources().getDisplayMetrics();
        // Width then height in pixels, e.g. "1080*1920".
        return dm.widthPixels + "*" + dm.heightPixels;
    }


    /**
     * 将px值转换成dp值
     *
     * @param context 上下文
     * @param pxVal   px值
     * @return 转换后dp值
     */
    public static float pxToDp(final Context context, final float pxVal) {
        final DisplayMetrics dm = context.getResources().getDisplayMetrics();
        // Plain float division with no rounding: 90 px at density 3.0 gives 30.0 dp.
        return pxVal / dm.density;
    }

    /**
     * 将px值转换成sp值
     *
     * @param context 上下文
     * @param pxVal   px值
     * @return 转换后sp值
     */
    public static float pxToSp(final Context context, final float pxVal) {
        final DisplayMetrics dm = context.getResources().getDisplayMetrics();
        // scaledDensity includes the user's font scale, so this differs from pxToDp when text size
        // is changed.
        return pxVal / dm.scaledDensity;
    }

    /**
     * 将sp值转换成被当前设备DensityDpi影响后的px值
     *
     * @param context 上下文
     * @param spVal   sp值
     * @return 被当前设备DensityDpi影响后的px值
     */
    public static int spToPx(final Context context, final float spVal) {
        return (int) StringUtils.applyDimension(context, TypedValue.COMPLEX_UNIT_SP, spVal);
    }

}
