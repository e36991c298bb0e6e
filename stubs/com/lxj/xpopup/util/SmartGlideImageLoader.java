// Stand-in for XPopup's SmartGlideImageLoader: loads viewer pictures with Glide, error picture on failure.
package com.lxj.xpopup.util;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.lxj.xpopup.interfaces.XPopupImageLoader;

public class SmartGlideImageLoader implements XPopupImageLoader {
    private final int errImg;

    public SmartGlideImageLoader(int errImg) {
        this(false, errImg);
    }

    public SmartGlideImageLoader(boolean replaceable, int errImg) {
        this.errImg = errImg;
    }

    /**
     * The replaceable flag is ignored here; XPopup uses it for large-image display.
     */
    @Override
    public void loadImage(int position, Object uri, ImageView imageView) {
        Glide.with(imageView).load(uri).error(errImg).into(imageView);
    }
}
