// Stand-in for XPopup's ImageViewerPopupView: full-screen pager of pictures loaded by an XPopupImageLoader.
package com.lxj.xpopup.core;

import android.content.Context;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.github.chrisbanes.photoview.PhotoView;
import com.lxj.xpopup.interfaces.OnImageViewerLongPressListener;
import com.lxj.xpopup.interfaces.OnSrcViewUpdateListener;
import com.lxj.xpopup.interfaces.XPopupImageLoader;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class ImageViewerPopupView extends BasePopupView {
    private final ViewPager2 pager;
    private final TextView indicator;
    private final List<Object> urls = new ArrayList<>();
    /**
     * This stub only stores the source view and never reads it, while XPopup animates the picture
     * out of this view on show and back into it on dismiss.
     */
    private ImageView srcView;
    private int position;
    private boolean isShowPlaceholder = true;
    private int placeholderColor = -1;
    private OnSrcViewUpdateListener srcViewUpdateListener;
    private XPopupImageLoader imageLoader;
    private OnImageViewerLongPressListener longPressListener;

    public ImageViewerPopupView(@NonNull Context context) {
        super(context);
        setBackgroundColor(0xFF000000);
        pager = new ViewPager2(context);
        pager.setAdapter(new PhotoAdapter());
        pager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int index) {
                position = index;
                showIndicator();
                if (srcViewUpdateListener != null) {
                    srcViewUpdateListener.onSrcViewUpdate(ImageViewerPopupView.this, index);
                }
            }
        });
        addView(pager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        indicator = new TextView(context);
        indicator.setTextColor(0xFFFFFFFF);
        indicator.setTextSize(16);
        int margin = (int) (30 * getResources().getDisplayMetrics().density);
        LayoutParams params = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT,
                Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
        params.bottomMargin = margin;
        addView(indicator, params);
    }

    @Override
    protected int getPopupGravity() {
        return Gravity.FILL;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        pager.setCurrentItem(position, false);
        showIndicator();
    }

    private void showIndicator() {
        indicator.setText(urls.size() > 1 ? (position + 1) + "/" + urls.size() : "");
    }

    public ImageViewerPopupView setSrcView(ImageView srcView, int position) {
        this.srcView = srcView;
        this.position = position;
        return this;
    }

    public ImageViewerPopupView setSingleSrcView(ImageView srcView, Object url) {
        setImageUrls(Collections.singletonList(url));
        return setSrcView(srcView, 0);
    }

    @SuppressWarnings("NotifyDataSetChanged")
    public ImageViewerPopupView setImageUrls(List<?> urls) {
        this.urls.clear();
        this.urls.addAll(urls);
        pager.getAdapter().notifyDataSetChanged();
        if (position >= urls.size()) {
            position = 0;
        }
        showIndicator();
        return this;
    }

    /** The pager does not wrap around in this stand-in. */
    public ImageViewerPopupView isInfinite(boolean isInfinite) {
        return this;
    }

    public ImageViewerPopupView isShowPlaceholder(boolean isShow) {
        this.isShowPlaceholder = isShow;
        return this;
    }

    public ImageViewerPopupView setPlaceholderColor(int color) {
        this.placeholderColor = color;
        return this;
    }

    /**
     * This stub ignores the argument, while XPopup draws the placeholder's border in this color.
     */
    public ImageViewerPopupView setPlaceholderStrokeColor(int color) {
        return this;
    }

    /**
     * This stub ignores the argument, while XPopup rounds the placeholder's corners by this
     * radius.
     */
    public ImageViewerPopupView setPlaceholderRadius(int radius) {
        return this;
    }

    /** Saving to the gallery is not offered by this stand-in. */
    public ImageViewerPopupView isShowSaveButton(boolean isShowSaveBtn) {
        return this;
    }

    public ImageViewerPopupView setBgColor(int bgColor) {
        setBackgroundColor(bgColor);
        return this;
    }

    public ImageViewerPopupView setSrcViewUpdateListener(OnSrcViewUpdateListener listener) {
        this.srcViewUpdateListener = listener;
        return this;
    }

    public ImageViewerPopupView setXPopupImageLoader(XPopupImageLoader imageLoader) {
        this.imageLoader = imageLoader;
        return this;
    }

    public ImageViewerPopupView setLongPressListener(OnImageViewerLongPressListener listener) {
        this.longPressListener = listener;
        return this;
    }

    /**
     * This stub only swaps the stored view, while XPopup uses the new source view as the target of
     * its closing animation.
     */
    public void updateSrcView(ImageView srcView) {
        this.srcView = srcView;
    }

    private final class PhotoAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            PhotoView view = new PhotoView(parent.getContext());
            view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT));
            return new RecyclerView.ViewHolder(view) {
            };
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int index) {
            ImageView view = (ImageView) holder.itemView;
            // In this stub the placeholder is just the photo view's background color, with no
            // border and no rounded corners.
            if (isShowPlaceholder && placeholderColor != -1) {
                view.setBackgroundColor(placeholderColor);
            }
            view.setOnClickListener(v -> dismiss());
            view.setOnLongClickListener(v -> {
                if (longPressListener != null) {
                    longPressListener.onLongPressed(ImageViewerPopupView.this, holder.getBindingAdapterPosition());
                }
                return longPressListener != null;
            });
            if (imageLoader != null) {
                imageLoader.loadImage(index, urls.get(index), view);
            }
        }

        @Override
        public int getItemCount() {
            return urls.size();
        }
    }
}
