/*
 * Full-screen image viewer. start passes a URL list and a starting index, and initData builds a
 * ViewPager whose pages load each URL with Glide; tapping any image closes the screen. The page
 * indicator depends on the count: none for one image, the pager-bound indicator view for two to
 * nine, and a "current/total" text from ten upward.
 */
package com.weltezo.app.module.common.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.Glide;
import com.weltezo.app.R;
import com.weltezo.core.base.BaseActivity;

import java.util.ArrayList;
import java.util.List;

import app.ui.binding.ImagePreviewActivityBinding;
import app.ui.binding.ImagePreviewItemBinding;

/**
 *    desc   : 查看大图：左右滑动翻页，点击图片关闭
 */
public final class ImagePreviewActivity extends BaseActivity {

    private static final String INTENT_KEY_IN_IMAGE_LIST = "imageList";
    private static final String INTENT_KEY_IN_IMAGE_INDEX = "imageIndex";

    public static void start(Context context, ArrayList<String> urls, int index) {
        // A null or empty list starts nothing, so the viewer never opens with zero pages. The
        // index is passed unchecked.
        if (urls == null || urls.isEmpty()) {
            return;
        }
        Intent intent = new Intent(context, ImagePreviewActivity.class);
        intent.putStringArrayListExtra(INTENT_KEY_IN_IMAGE_LIST, urls);
        intent.putExtra(INTENT_KEY_IN_IMAGE_INDEX, index);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    private ImagePreviewActivityBinding binding;

    @Override
    public int getLayoutId() {
        return R.layout.image_preview_activity;
    }

    @Override
    public void initView() {
        binding = ImagePreviewActivityBinding.bind(((ViewGroup) findViewById(android.R.id.content)).getChildAt(0));
        // Both indicators start hidden; initData shows at most one of them, depending on the
        // number of images.
        binding.ciImagePreviewIndicator.setVisibility(View.GONE);
        binding.tvImagePreviewIndicator.setVisibility(View.GONE);
    }

    @Override
    public void initData() {
        List<String> urls = getIntent().getStringArrayListExtra(INTENT_KEY_IN_IMAGE_LIST);
        // Covers launches without the extra by finishing instead of showing an empty pager.
        if (urls == null || urls.isEmpty()) {
            finish();
            return;
        }
        // Pages are built on demand and removed on destroy. instantiateItem returns the page view
        // itself as its key, which is why isViewFromObject compares identity.
        binding.vpImagePreviewPager.setAdapter(new PagerAdapter() {

            @Override
            public int getCount() {
                return urls.size();
            }

            @Override
            public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
                return view == object;
            }

            @NonNull
            @Override
            public Object instantiateItem(@NonNull ViewGroup container, int position) {
                ImagePreviewItemBinding item = ImagePreviewItemBinding.inflate(LayoutInflater.from(container.getContext()), container, false);
                // Glide is bound to this activity, so loads stop with its lifecycle.
                Glide.with(ImagePreviewActivity.this).load(urls.get(position)).into(item.getRoot());
                item.getRoot().setOnClickListener(v -> finish());
                container.addView(item.getRoot());
                return item.getRoot();
            }

            @Override
            public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
                container.removeView((View) object);
            }
        });
        // For example, 5 images use the bound indicator, while 12 images use the text, which
        // changes to "n/12" on each page change.
        if (urls.size() > 1) {
            if (urls.size() < 10) {
                binding.ciImagePreviewIndicator.setVisibility(View.VISIBLE);
                binding.ciImagePreviewIndicator.setViewPager(binding.vpImagePreviewPager);
            } else {
                binding.tvImagePreviewIndicator.setVisibility(View.VISIBLE);
                binding.vpImagePreviewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
                    @Override
                    public void onPageSelected(int position) {
                        binding.tvImagePreviewIndicator.setText((position + 1) + "/" + urls.size());
                    }
                });
            }
        }
        // With index 0 the pager's current item does not change, so no page-selected event sets
        // the text; setting it here covers that, giving "1/12". With fewer than ten images the
        // text stays hidden.
        int index = getIntent().getIntExtra(INTENT_KEY_IN_IMAGE_INDEX, 0);
        binding.vpImagePreviewPager.setCurrentItem(index);
        binding.tvImagePreviewIndicator.setText((index + 1) + "/" + urls.size());
    }
}
