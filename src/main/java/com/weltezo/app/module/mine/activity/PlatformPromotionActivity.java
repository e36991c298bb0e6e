/*
 * Lets the user pick a promotion platform and fetch that platform's poster image, then offers to
 * save it to the gallery. Tapping the platform field loads the platform list once, caches it in
 * platforms, and opens a wheel picker built from it. Picking an entry requests the platform's
 * poster URL. A non-empty URL is downloaded into imageFile, then shown in the image view and
 * decoded into qrBitmap. A bottom sheet then lets the user save that bitmap or cancel.
 */
package com.weltezo.app.module.mine.activity;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Environment;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.hjq.http.EasyHttp;
import com.hjq.http.listener.HttpCallback;
import com.hjq.http.listener.OnDownloadListener;
import com.hjq.http.model.HttpMethod;
import com.weltezo.app.R;
import com.weltezo.app.http.model.BaseHttpListData;
import com.weltezo.app.module.mine.http.api.PromotionQrCodeApi;
import com.weltezo.app.module.shopping.http.api.PlatListApi;
import com.weltezo.app.module.shopping.http.bean.PlatListBean;
import com.weltezo.app.util.BitmapLoader;
import com.weltezo.app.util.GalleryUtils;
import com.weltezo.app.view.InputItem;
import com.weltezo.core.annotation.PermissionAnnotation;
import com.weltezo.core.http.glide.GlideUtils;
import com.weltezo.core.http.model.HttpData;
import com.weltezo.core.base.BaseActivity;

import com.blankj.utilcode.util.CollectionUtils;
import com.github.gzuliyujiang.wheelpicker.OptionPicker;
import com.github.gzuliyujiang.wheelpicker.contract.OnOptionPickedListener;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class PlatformPromotionActivity extends BaseActivity {

    /**
     * Decoded copy of the latest downloaded poster; saveImageToGallery writes whatever this holds
     * at the time of the tap.
     */
    private Bitmap qrBitmap;
    /**
     * Every download targets this one path, so each new poster overwrites the previous file.
     */
    public File imageFile;
    /**
     * Cache of the platform list; its order matches the picker rows, so a picked position indexes
     * straight into it.
     */
    private List<PlatListBean> platforms;
    private ImageView promotionImageView;
    private String imageUrl;
    private InputItem platformInput;
    private final String[] storagePermissions = {"android.permission.WRITE_EXTERNAL_STORAGE"};


    @Override
    public int getLayoutId() {
        return R.layout.activity_platform_promotion;
    }

    @Override
    public void initView() {
        platformInput = findViewById(R.id.ll_plat);
        promotionImageView = findViewById(R.id.iv_promotion_bg);
        // App-specific external downloads directory.
        imageFile = new File(getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS), "qmd-img");
        platformInput.setTextAndHint("推广平台","请选择推广平台",false,true);
        // Taps on the platform field reach onClick, which opens the picker.
        setOnClickListener(platformInput);
    }

    /**
     * Downloads the poster to imageFile with a loading dialog shown from start to completion or
     * error.
     */
    private void downloadImage(String url) {
        imageUrl = url;
        EasyHttp.download(this)
                .method(HttpMethod.GET)
                .file(imageFile)
                .url(url)
                .listener(new OnDownloadListener() {
                    @Override
                    public void onStart(File file) {
                        showDialog();
                    }

                    @Override
                    public void onProgress(File file, int progress) {

                    }

                    @Override
                    public void onComplete(File file) {
                        // The view is loaded from the remote URL, while the bitmap kept for saving
                        // is decoded from the downloaded file.
                        GlideUtils.loadImage(getContext(), url, promotionImageView);
                        try {
                            // If decoding throws IOException, the save sheet is skipped, but
                            // hideDialog below still runs.
                            qrBitmap = BitmapLoader.fromFile(file.getAbsolutePath());

                            showSaveDialog();
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                        hideDialog();

                    }

                    @Override
                    public void onEnd(File file) {

                    }

                    @Override
                    public void onError(File file, Exception e) {
                        // On failure only the loading dialog is closed; qrBitmap keeps any earlier
                        // poster.
                        hideDialog();

                    }
                })
                .start();
    }

    /**
     * Requests the poster URL for one platform; the id is sent as text, so 12 becomes "12".
     */
    private void loadQrCode(Integer deptId) {

        EasyHttp.get(this)
                .api(new PromotionQrCodeApi().setPlatformId(deptId + ""))
                .request(new HttpCallback<HttpData<PromotionQrCodeApi.Bean>>(this) {
                    @Override
                    public void onSucceed(HttpData<PromotionQrCodeApi.Bean> result) {
                        String url = result.getData().getProImgUrl();
                        // A null or empty URL means the platform has no poster, so the user gets a
                        // toast instead of a download.
                        if (!TextUtils.isEmpty(url))
                            downloadImage(url);
                        else toast("没有平台海报,请联系相关工作人员");
                    }
                });
    }

    /**
     * The list is fetched only while the cache is empty; afterwards the picker reuses it without a
     * request.
     */
    public void loadPlatformsAndShow() {
        if (CollectionUtils.isEmpty(platforms))
            EasyHttp.get(this)
                    .api(new PlatListApi())
                    .request(new HttpCallback<BaseHttpListData<PlatListBean>>(this) {
                        @Override
                        public void onSucceed(BaseHttpListData<PlatListBean> result) {

                            if (platforms == null) {
                                platforms = new ArrayList<>();
                            }
                            // Clearing before addAll replaces the cache rather than appending to
                            // it.
                            platforms.clear();
                            platforms.addAll(result.getData().getRecords());
                            showPlatformPicker();
                        }
                    });
        else showPlatformPicker();

    }

    private void showPlatformPicker() {
        OptionPicker dialog = new OptionPicker(this);
        dialog.getWheelView().setTextColor(Color.BLACK);
        dialog.getOkView().setTextColor(getResources().getColor(R.color.colorPrimary));
        dialog.setTitle("请选择推广平台");
        List<String> list = new ArrayList<>();
        // Names are added in list order, so picker row n corresponds to platforms.get(n).
        for (PlatListBean pl : platforms) {
            list.add(pl.getDeptName());
        }
        dialog.setData(list);
        dialog.setOnOptionPickedListener(new OnOptionPickedListener() {
            @Override
            public void onOptionPicked(int position, Object option) {
                // For example, choosing the third row gives position 2, which selects the third
                // platform bean and its deptId.
                PlatListBean bean = platforms.get(position);
                String platform = bean.getDeptName();
                Integer deptId = bean.getDeptId();
                // The chosen name is put into the field's hint slot, replacing the prompt text.
                platformInput.setTextAndHint("推广平台", platform, false, true);
                loadQrCode(deptId);
            }
        });
        dialog.show();
    }

    /**
     * Bottom sheet offering to save the decoded poster; Cancel dismisses it.
     */
    private void showSaveDialog() {
        BottomSheetDialog dialog =new BottomSheetDialog(this);
        View view= LayoutInflater.from(this).inflate(R.layout.view_saveimage_dialog,null);
        view.findViewById(R.id.save).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                saveImageToGallery();
            }
        });
        view.findViewById(R.id.cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
        dialog.setContentView(view);
        dialog.show();
    }

    @Override
    public void initData() {
        // Starting empty makes the first tap on the platform field fetch the list.
        platforms = new ArrayList<>();
    }


    @Override
    public void onClick(View view) {
        if (view == platformInput) {
            loadPlatformsAndShow();
        }

    }

    /**
     * The annotation lists the storage permissions tied to this save.
     */
    @PermissionAnnotation({
            "android.permission.WRITE_EXTERNAL_STORAGE",
            "android.permission.READ_EXTERNAL_STORAGE"
    })
    public void saveImageToGallery() {
        // Saves the bitmap from the most recent successful download.
        GalleryUtils.saveImage(this, qrBitmap);
    }
}
