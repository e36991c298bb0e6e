/*
 * Static helpers that build strings and StringBuilders from varargs. concat, join, concatTo and
 * appendToString return strings; newBuilder and its aliases return builders. All of them feed the
 * private append. The class also holds small unrelated helpers for maps, equality, units, Glide
 * loading, text length and circle geometry.
 */
package com.weltezo.app.utils;

import android.content.Context;
import android.util.TypedValue;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;

import java.util.HashMap;
import java.util.Objects;

/**
 *    desc   : 字符串拼接等小工具
 */
public final class StringUtils {

    private StringUtils() {
    }

    /** 依次拼接各部分 */
    public static String concat(Object... parts) {
        return concatTo(new StringBuilder(), parts);
    }

    /** 与 concat 相同 */
    public static String join(Object... parts) {
        return concatTo(new StringBuilder(), parts);
    }

    /** 把各部分追加到 builder 后返回结果 */
    public static String concatTo(StringBuilder builder, Object... parts) {
        // Appends into the caller's builder, so that builder keeps the new content after the call.
        return append(builder, parts).toString();
    }

    /** 与 concatTo 相同 */
    public static String appendToString(StringBuilder builder, Object... parts) {
        return concatTo(builder, parts);
    }

    /** 以各部分开头的 StringBuilder */
    public static StringBuilder newBuilder(Object... parts) {
        return append(new StringBuilder(), parts);
    }

    public static StringBuilder builderOf(Object... parts) {
        return newBuilder(parts);
    }

    public static StringBuilder startBuilder(Object... parts) {
        return newBuilder(parts);
    }

    public static StringBuilder toBuilder(Object... parts) {
        return newBuilder(parts);
    }

    /** 由 key, value, key, value ... 组成的 Map */
    public static HashMap<Object, Object> mapOf(Object... keyValues) {
        HashMap<Object, Object> map = new HashMap<>();
        // Stops while a full pair remains, so an odd trailing key is dropped and a later duplicate
        // key overwrites an earlier one. Example: mapOf("a", 1, "b") → {a=1}.
        for (int i = 0; i + 1 < keyValues.length; i += 2) {
            map.put(keyValues[i], keyValues[i + 1]);
        }
        return map;
    }

    public static boolean isEqual(Object a, Object b) {
        return Objects.equals(a, b);
    }

    /** 按单位换算成像素 */
    public static float applyDimension(Context context, int unit, float value) {
        // Example: COMPLEX_UNIT_DIP, 16 at density 2.0 → 32 px.
        return TypedValue.applyDimension(unit, value, context.getResources().getDisplayMetrics());
    }

    /** 加载图片资源 */
    public static void loadImage(Context context, int resId, ImageView imageView) {
        Glide.with(context).load(resId).into(imageView);
    }

    /** 输入框文字长度 */
    public static int textLength(TextView textView) {
        CharSequence text = textView.getText();
        return text == null ? 0 : text.length();
    }

    /** 圆上角度 t（弧度）处的纵坐标 */
    public static double ringCoordinate(double t, double radius, double centerY) {
        // Screen y grows downward, so t = π/2 lies below the centre: radius 10 and centerY 50 give
        // 60.
        return centerY + radius * Math.sin(t);
    }

    private static StringBuilder append(StringBuilder builder, Object... parts) {
        for (Object part : parts) {
            // append(Object) writes "null" for a null part, so concat("a", 1, null) gives
            // "a1null".
            builder.append(part);
        }
        return builder;
    }
}
