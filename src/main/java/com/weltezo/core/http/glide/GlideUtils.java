/*
 * Loads images into ImageViews with Glide, skipping the load quietly when the context is null or
 * is an activity that is finishing or destroyed. Every public method builds its request through
 * request and returns without effect when that gives null.
 */
package com.weltezo.core.http.glide;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.weltezo.app.R;

/**
 *    desc   : 图片加载
 */
public final class GlideUtils {

    private GlideUtils() {
    }

    /** 加载网络图片，失败时显示默认错误图 */
    public static void loadImage(Context context, String url, ImageView imageView) {
        // The default error image serves both as placeholder and as error image.
        loadImage(context, url, imageView, R.drawable.image_error_ic);
    }

    /**
     * 加载网络图片
     *
     * @param placeholder 加载中及失败时显示的图片，小于等于 0 表示不显示
     */
    public static void loadImage(Context context, String url, ImageView imageView, int placeholder) {
        RequestBuilder<Drawable> request = request(context, url);
        if (request == null) {
            return;
        }
        // Zero or negative skips both images, since resource ids are positive.
        if (placeholder > 0) {
            request = request.placeholder(placeholder).error(placeholder);
        }
        request.into(imageView);
    }

    /** 加载圆形图片 */
    public static void loadCircleImage(Context context, String url, ImageView imageView) {
        RequestBuilder<Drawable> request = request(context, url);
        if (request != null) {
            // Circle crop shows the error image only on failure; there is no placeholder while
            // loading.
            request.circleCrop().error(R.drawable.image_error_ic).into(imageView);
        }
    }

    private static RequestBuilder<Drawable> request(Context context, String url) {
        if (context == null) {
            return null;
        }
        // Glide throws when a load starts for a destroyed activity, so such contexts are filtered
        // out here.
        if (context instanceof Activity && (((Activity) context).isFinishing() || ((Activity) context).isDestroyed())) {
            return null;
        }
        return Glide.with(context).load(url);
    }
}
