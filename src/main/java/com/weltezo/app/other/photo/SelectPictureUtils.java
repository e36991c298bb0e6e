/*
 * Wraps the PictureSelector library so a screen can pick images from the gallery or take a photo,
 * then hands the picked media to an OnPhotoCallbackListener. One shared instance, built from the
 * application context, prepares a Glide image engine and a custom selector style. openAlum2 relies
 * on that prepared state, while openAlum, openCamera and openCameraFromFragment set up their own
 * minimal builders. Each entry point passes a cancel to the listener but passes a result only when
 * the list has at least one item. analyticalSelectResults fills in missing image sizes and logs
 * each item's paths and metadata.
 */
package com.weltezo.app.other.photo;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

import androidx.core.content.ContextCompat;

import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.entity.MediaExtraInfo;
import com.luck.picture.lib.interfaces.OnQueryFilterListener;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;
import com.luck.picture.lib.style.BottomNavBarStyle;
import com.luck.picture.lib.style.PictureSelectorStyle;
import com.luck.picture.lib.style.SelectMainStyle;
import com.luck.picture.lib.style.TitleBarStyle;
import com.luck.picture.lib.utils.DensityUtil;
import com.luck.picture.lib.utils.MediaUtils;
import com.luck.picture.lib.utils.PictureFileUtils;
import com.weltezo.app.R;

import java.util.ArrayList;

public class SelectPictureUtils {
    /**
     * Shared instance, marked volatile so that a thread that sees it non-null in getInstance also
     * sees the fields the constructor set.
     */
    private static volatile SelectPictureUtils sInstance;

    /**
     * Glide-backed loader built in initPictureOptions and reused by openAlum2, while openAlum
     * creates a new engine on every call.
     */
    private GlideEngine imageEngine;
    /**
     * Title bar, bottom bar and main list styling assembled in initPictureOptions, and only
     * openAlum2 applies it to the picker.
     */
    private PictureSelectorStyle selectorStyle;
    /**
     * Passed unchanged to setLanguage in openAlum2, and nothing in this class reassigns it.
     */
    private int language = 0;
    /**
     * Media type for the openAlum2 gallery, which stays image-only because nothing here reassigns
     * it.
     */
    private int chooseMode = SelectMimeType.ofImage(); // 相册

    /**
     * Passed as the list click animation in openAlum2, and nothing in this class changes it.
     */
    private int animationMode = -1;
    private boolean isCrop = false; // 是否裁剪
    /**
     * Application context used to read colors, strings and densities while building styles, and to
     * measure image sizes.
     */
    private Context context;
    /**
     * Keeps the application context rather than the caller's, so the long-lived instance does not
     * hold on to an Activity. Styles are built right away, so resources must be readable at
     * construction time. Since the constructor is public, it can also create instances apart from
     * the shared one.
     */
    public SelectPictureUtils(Context context) {
        this.context = context.getApplicationContext();
        initPictureOptions();
    }

    /**
     * Double-checked locking keeps later calls from taking the lock, and the second null check
     * inside the lock stops two threads that both saw null from building two instances. The
     * context matters only on the first call, and later calls return the existing instance and
     * ignore their argument.
     */
    public static SelectPictureUtils getInstance(Context context) {
        if (sInstance == null) {
            synchronized (SelectPictureUtils.class) {
                if (sInstance == null) {
                    sInstance = new SelectPictureUtils(context);
                }
            }
        }
        return sInstance;
    }

    /**
     * Builds the engine and all style objects anew, so calling it again replaces them for any
     * openAlum2 call that follows.
     */
    public void initPictureOptions() {
        // 图片加载
        imageEngine = GlideEngine.createGlideEngine();
        selectorStyle = new PictureSelectorStyle();
        // 主体样式
        SelectMainStyle selectMainStyle = new SelectMainStyle();
        selectMainStyle.setSelectNumberStyle(true); // 是否显示编号
        selectMainStyle.setPreviewSelectNumberStyle(false); // 预览Activity内编号样式
        selectMainStyle.setPreviewDisplaySelectGallery(true);//底部预览列表是否显示已选中图片
        selectMainStyle.setSelectBackground(R.drawable.ps_default_num_selector);
        selectMainStyle.setPreviewSelectBackground(R.drawable.ps_preview_checkbox_selector);
        selectMainStyle.setSelectNormalBackgroundResources(R.drawable.ps_select_complete_normal_bg);
        selectMainStyle.setSelectNormalTextColor(ContextCompat.getColor(context, R.color.ps_color_53575e));
        selectMainStyle.setSelectNormalText(context.getString(R.string.ps_send));
        selectMainStyle.setAdapterPreviewGalleryBackgroundResource(R.drawable.ps_preview_gallery_bg); // 预览图列表背景
        // Converts 52 dp to pixels for the screen density, so at a density of 2.0 the item is
        // about 104 px wide.
        selectMainStyle.setAdapterPreviewGalleryItemSize(DensityUtil.dip2px(context, 52)); // 预览图列表图片大小
        selectMainStyle.setPreviewSelectText(context.getString(R.string.ps_select)); // 预览界面选择按钮样式
        selectMainStyle.setPreviewSelectTextSize(14);
        selectMainStyle.setPreviewSelectTextColor(ContextCompat.getColor(context, R.color.ps_color_white));
        selectMainStyle.setPreviewSelectMarginRight(DensityUtil.dip2px(context, 6));
        selectMainStyle.setSelectBackgroundResources(R.drawable.ps_select_complete_bg);
        // Label, background and color for the state where items are selected, while the Normal
        // setters above cover the state with nothing selected.
        selectMainStyle.setSelectText(context.getString(R.string.ps_send_num));
        selectMainStyle.setSelectTextColor(ContextCompat.getColor(context, R.color.ps_color_white));
        selectMainStyle.setMainListBackgroundColor(ContextCompat.getColor(context, R.color.ps_color_black));
        selectMainStyle.setCompleteSelectRelativeTop(true);
        selectMainStyle.setPreviewSelectRelativeBottom(true);
        selectMainStyle.setAdapterItemIncludeEdge(false);
        // 标题栏样式
        TitleBarStyle titleBarStyle = new TitleBarStyle();
        titleBarStyle.setHideCancelButton(true);
        titleBarStyle.setAlbumTitleRelativeLeft(true);
        titleBarStyle.setTitleAlbumBackgroundResource(R.drawable.ps_album_bg);
        titleBarStyle.setTitleDrawableRightResource(R.drawable.ps_ic_grey_arrow);
        titleBarStyle.setPreviewTitleLeftBackResource(R.drawable.ps_ic_normal_back);
        // 底部导航栏样式
        BottomNavBarStyle bottomNavBarStyle = new BottomNavBarStyle();
        bottomNavBarStyle.setBottomPreviewNarBarBackgroundColor(ContextCompat.getColor(context, R.color.ps_color_half_grey));
        bottomNavBarStyle.setBottomPreviewNormalText(context.getString(R.string.ps_preview));
        bottomNavBarStyle.setBottomPreviewNormalTextColor(ContextCompat.getColor(context, R.color.ps_color_9b));
        bottomNavBarStyle.setBottomPreviewNormalTextSize(16);
        bottomNavBarStyle.setCompleteCountTips(false);
        bottomNavBarStyle.setBottomPreviewSelectText(context.getString(R.string.ps_preview_num));
        bottomNavBarStyle.setBottomPreviewSelectTextColor(ContextCompat.getColor(context, R.color.ps_color_white));
        // The three sub-styles are attached only after each has been fully configured, and the
        // selector reads them when openAlum2 passes selectorStyle.
        selectorStyle.setTitleBarStyle(titleBarStyle);
        selectorStyle.setBottomBarStyle(bottomNavBarStyle);
        selectorStyle.setSelectMainStyle(selectMainStyle);


    }

    /**
     * Minimal gallery picker with images only, no camera tile and up to number items, compressed
     * by ImageFileCompressEngine and shown in the library's default look. It does not use the
     * shared engine or style.
     */
    public void openAlum(final Activity context,int number,final OnPhotoCallbackListener onPhotoCallbackListener){
        PictureSelector.create(context)
                .openGallery(SelectMimeType.ofImage())
                .setImageEngine(GlideEngine.createGlideEngine())
                .setCompressEngine(new ImageFileCompressEngine())
                .isDisplayCamera(false)
                .setMaxSelectNum(number) // 最大选择数量
                .forResult(new OnResultCallbackListener<LocalMedia>() {
                    @Override
                    public void onCancel() {
                        // A null listener means both outcomes are ignored.
                        if(onPhotoCallbackListener !=null)onPhotoCallbackListener.onCancel();
                    }

                    @Override
                    public void onResult(ArrayList<LocalMedia> selectList) {
                        // A null or empty result returns without any callback, so the caller hears
                        // neither onResult nor onCancel in that case.
                        if(selectList==null || selectList.size()<=0){return;}
                        if(onPhotoCallbackListener !=null)onPhotoCallbackListener.onResult(selectList);
                    }
                });
    }

    private OnPhotoCallbackListener onPhotoCallbackListener;
    // 多选
    public void openAlum2(final Activity context,int number,final OnPhotoCallbackListener onPhotoCallbackListener){
        this.onPhotoCallbackListener = onPhotoCallbackListener;
        // Starts empty, so the picker opens with nothing preselected, and a new list on each call
        // means earlier picks are not carried over.
        ArrayList<LocalMedia> selectData = new ArrayList<>();
        // Full picker built from the shared engine and style. chooseMode, language and
        // animationMode are read from fields at call time, so changing them before the call takes
        // effect.
        PictureSelector.create(context)
                .openGallery(chooseMode)//选择类型
                .setSelectorUIStyle(selectorStyle)//样式风格
                .setImageEngine(imageEngine)//图片加载引擎
                .setVideoPlayerEngine(null)//视频加载引擎
                .setCompressEngine(new ImageFileCompressEngine())//图片压缩引擎
                .setSelectLimitTipsListener(new MeOnSelectLimitTipsListener())//选择数量限制提示
                .setPermissionDescriptionListener(new MeOnPermissionDescriptionListener())
                .isPageSyncAlbumCount(true)//是否同步相册数量
                .setQueryFilterListener(new OnQueryFilterListener() {
                    @Override
                    public boolean onFilter(LocalMedia media) {
                        return false;
                    }
                })
                .setSelectionMode(2)//设置选择器选择模式
                .setLanguage(language)//设置语言
                .isDisplayTimeAxis(false)//是否显示时间轴
                .isOnlyObtainSandboxDir(false)//是否在Android Q版本上只获取应用专属目录下的资源
                .isPageStrategy(true)//是否走分页逻辑
                .isOriginalControl(false)//是否开启原图功能
                .isDisplayCamera(false)//是否显示相机按钮
                .isOpenClickSound(false)//是否开启点击声音
                .setSkipCropMimeType(PictureMimeType.ofGIF(), PictureMimeType.ofWEBP())//指定跳过不需要裁剪的类型
                .isFastSlidingSelect(true)//是否支持滑动选择
                .isWithSelectVideoImage(false)//视频和图片同时选择
                .isPreviewFullScreenMode(true)//预览全屏模式（点击预览）
                .isPreviewZoomEffect(true)//预览缩放效果（点击预览）
                .isPreviewImage(true)//是否可预览图片
                .isPreviewVideo(false)//是否可预览视频
                .isPreviewAudio(false)//是否可预览音频
                .isMaxSelectEnabledMask(true)//达到最大选择数量时，会蒙层不允许点击
                .isDirectReturnSingle(false)//是否只选一张无需点完成可直接返回数据
                .setMaxSelectNum(number)//最大选择数目
                .setMaxVideoSelectNum(0)//视频最多选择张数
                .setRecyclerAnimationMode(animationMode)//本地图片列表点击时的动画
                .isGif(false)//是否显示gif
                .setSelectedData(selectData)//已选中数据源
                .forResult(new OnResultCallbackListener<LocalMedia>() {
                    @Override
                    public void onCancel() {
                        if(onPhotoCallbackListener !=null)onPhotoCallbackListener.onCancel();
                    }

                    @Override
                    public void onResult(ArrayList<LocalMedia> selectList) {
                        // Same guard as in openAlum, so an empty selection triggers no callback at
                        // all.
                        if(selectList==null || selectList.size()<=0){return;}
                        if(onPhotoCallbackListener !=null)onPhotoCallbackListener.onResult(selectList);
                    }
                });
    }

    /**
     * Changes the given list in place, and a null list throws as soon as it is iterated.
     */
    private void analyticalSelectResults(ArrayList<LocalMedia> result) {
        for (LocalMedia media : result) {
            // A zero in either dimension is treated as a size that was never filled in. Only image
            // MIME types are measured from the file at getPath, so non-image items keep their zero
            // size.
            if (media.getWidth() == 0 || media.getHeight() == 0) {
                if (PictureMimeType.isHasImage(media.getMimeType())) {
                    MediaExtraInfo imageExtraInfo = MediaUtils.getImageSize(context, media.getPath());
                    media.setWidth(imageExtraInfo.getWidth());
                    media.setHeight(imageExtraInfo.getHeight());
                }
            }
            Log.i("SelectPictureUtils", "文件名: " + media.getFileName());
            Log.i("SelectPictureUtils", "是否压缩:" + media.isCompressed());
            Log.i("SelectPictureUtils", "压缩:" + media.getCompressPath());
            Log.i("SelectPictureUtils", "初始路径:" + media.getPath());
            Log.i("SelectPictureUtils", "绝对路径:" + media.getRealPath());
            Log.i("SelectPictureUtils", "是否裁剪:" + media.isCut());
            Log.i("SelectPictureUtils", "裁剪路径:" + media.getCutPath());
            Log.i("SelectPictureUtils", "是否开启原图:" + media.isOriginal());
            Log.i("SelectPictureUtils", "原图路径:" + media.getOriginalPath());
            Log.i("SelectPictureUtils", "沙盒路径:" + media.getSandboxPath());
            Log.i("SelectPictureUtils", "水印路径:" + media.getWatermarkPath());
            Log.i("SelectPictureUtils", "视频缩略图:" + media.getVideoThumbnailPath());
            // Logged after the measuring step above, so an image that started at 0x0 shows its
            // measured size here.
            Log.i("SelectPictureUtils", "原始宽高: " + media.getWidth() + "x" + media.getHeight());
            Log.i("SelectPictureUtils", "裁剪宽高: " + media.getCropImageWidth() + "x" + media.getCropImageHeight());
            // Turns the byte count into a readable size string with a unit.
            Log.i("SelectPictureUtils", "文件大小: " + PictureFileUtils.formatAccurateUnitFileSize(media.getSize()));
            Log.i("SelectPictureUtils", "文件时长: " + media.getDuration());
        }
    }



    /**
     * Takes one photo with the camera, compresses it and reports it through the same null and
     * empty guards as the gallery methods. It needs an Activity as host.
     */
    public void openCamera(final Activity context,final OnPhotoCallbackListener onPhotoCallbackListener) {
        PictureSelector.create(context)
                .openCamera(SelectMimeType.ofImage())
                .setCompressEngine(new ImageFileCompressEngine())
                .forResult(new OnResultCallbackListener<LocalMedia>() {
                    @Override
                    public void onCancel() {
                        if(onPhotoCallbackListener !=null)onPhotoCallbackListener.onCancel();
                    }

                    @Override
                    public void onResult(ArrayList<LocalMedia> selectList) {
                        if(selectList==null || selectList.size()<=0){return;}
                        if(onPhotoCallbackListener !=null)onPhotoCallbackListener.onResult(selectList);
                    }
                });
    }
    /**
     * Same flow as openCamera, but it takes a plain Context and returns through forResultActivity
     * instead of forResult, while handling the callbacks identically.
     */
    public void openCameraFromFragment(final  Context context,final OnPhotoCallbackListener onPhotoCallbackListener) {
        PictureSelector.create(context)
                .openCamera(SelectMimeType.ofImage())
                .setCompressEngine(new ImageFileCompressEngine())
                .forResultActivity(new OnResultCallbackListener<LocalMedia>() {
                    @Override
                    public void onCancel() {
                        if(onPhotoCallbackListener !=null)onPhotoCallbackListener.onCancel();
                    }

                    @Override
                    public void onResult(ArrayList<LocalMedia> selectList) {
                        if(selectList==null || selectList.size()<=0){return;}
                        if(onPhotoCallbackListener !=null)onPhotoCallbackListener.onResult(selectList);
                    }
                });
    }
    /**
     * Caller's hook for the picker's outcome. Within this class, onResult only ever receives a
     * non-empty list, and onCancel fires when the library reports a cancel.
     */
    public interface OnPhotoCallbackListener{
        void onResult(ArrayList<LocalMedia> medias);
        void onCancel();
    }

    public void setOnPhotoCallbackListener(OnPhotoCallbackListener onPhotoCallbackListener){
        this.onPhotoCallbackListener = onPhotoCallbackListener;
    }

}
