/*
 * Lets the user replace their avatar in two network steps. initData shows the current avatar from
 * UserManager. A click on the mask or on the title-bar right button opens a two-entry bottom list:
 * camera or album. If the needed permission is not yet granted, a confirm dialog comes first, and
 * confirming continues to the same picker. The first picked file (compressed path preferred, else
 * real path) goes to uploadAvatar, whose success stores the returned URL in avatarUrl and only
 * then calls updateAvatar, so the field carries the URL between the two requests.
 */
package com.weltezo.app.module.mine.activity;

import android.Manifest;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.hjq.http.EasyHttp;
import com.hjq.http.listener.HttpCallback;
import com.luck.picture.lib.entity.LocalMedia;
import com.weltezo.app.R;
import com.weltezo.app.module.common.http.api.UpdateImageApi;
import com.weltezo.app.module.mine.http.api.UpdateAvatarApi;
import com.weltezo.app.module.mine.http.bean.UserInfoBean;
import com.weltezo.app.other.photo.SelectPictureUtils;
import com.weltezo.core.http.glide.GlideUtils;
import com.weltezo.core.http.model.HttpData;

import com.blankj.utilcode.util.BusUtils;
import com.lxj.xpopup.interfaces.OnSelectListener;
import com.weltezo.app.manager.UserManager;
import com.weltezo.core.base.BaseActivity;
import com.weltezo.core.annotation.LogMethod;
import com.weltezo.core.annotation.PermissionAnnotation;
import com.weltezo.core.base.ActivityHost;
import com.weltezo.core.dialog.BaseDialog;
import com.weltezo.core.ui.DialogBuilder;
import com.weltezo.app.utils.permission.PermissionUtils;
import timber.log.Timber;

import java.io.File;
import java.util.ArrayList;
import com.lxj.xpopup.XPopup;

/**
 * 修改头像
 */
public class ModifyAvatarActivity extends BaseActivity {
    private static final String  prepareTimeKey = "prepare_time";

    private ImageView avatarView;
    private LinearLayout maskLayout;
    /**
     * URL returned by the image upload, written in uploadAvatar's success callback and read by
     * updateAvatar; it stays null until an upload has succeeded.
     */
    private String avatarUrl;
    @Override
    public void initView() {
        avatarView = (ImageView) findViewById(R.id.avatar_iv);
        maskLayout = (LinearLayout) findViewById(R.id.mask_ll);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_modify_avatar;
    }

    /**
     * initData registers the mask layout for clicks; the view argument is ignored, so any click
     * routed here opens the camera/album chooser.
     */
    @Override
    public void onClick(View view) {
        showPickerDialog(1);
    }

    /**
     * The title-bar right button opens the same chooser as the mask.
     */
    @Override
    public void onRightClick(View v) {
        showPickerDialog(1);
    }

    @Override
    public void initData() {
        // Expects UserManager to already hold user info; a null bean would throw on getAvatar
        // before the click listener is registered.
        UserInfoBean userInfoBean = UserManager.getInstance().getUserInfo();
        GlideUtils.loadImage(getContext(), userInfoBean.getAvatar(), avatarView);
        // a click on the mask opens the picker
        setOnClickListener(maskLayout);
    }

    /**
     * First step of the change: the file is posted through UpdateImageApi, and nothing happens on
     * failure beyond the callback's default handling.
     */
    public void uploadAvatar(File imgFile) {
        EasyHttp.post(this)
                .api(new UpdateImageApi(imgFile))
                .request(new HttpCallback<HttpData<UpdateImageApi.Bean>>(this) {
                    @Override
                    public void onSucceed(HttpData<UpdateImageApi.Bean> data) {
                        // Expects a non-null payload on success; the min-size URL is previewed at
                        // once, then the profile update is chained, so the avatar is only saved
                        // after the image exists on the server.
                        avatarUrl =  data.getData().getMinFileUrl();
                        GlideUtils.loadImage(getContext(), avatarUrl, avatarView);
                        updateAvatar();
                    }
                });

    }

    /**
     * Second step: submits avatarUrl as the new avatar; only a response code equal to
     * HttpData.CODE_SUCCESS refreshes and closes, any other code leaves the screen open with the
     * uploaded preview still shown.
     */
    private void updateAvatar() {
        EasyHttp.post(this)
                .api(new UpdateAvatarApi().setAvatar(avatarUrl))
                .request(new HttpCallback<UpdateAvatarApi.Bean>(this) {
                    @Override
                    public void onSucceed(UpdateAvatarApi.Bean data) {
                        if (data.getCode() == HttpData.CODE_SUCCESS)
                        {
                            // Posts the refresh tag on the bus before finishing, so subscribers to
                            // that tag can reload user info with the new avatar.
                            BusUtils.post("user_info_refresh") ;
                            finish();
                        }
                    }
                });

    }

    /**
     * Plain intent with no extras, because the screen reads everything it shows from UserManager.
     */
    @LogMethod
    public static void start(ActivityHost activity) {
        activity.startActivity(new Intent(activity, ModifyAvatarActivity.class));
    }

    /**
     * Album path: only the first selected item is used; a null or empty list and a cancel both do
     * nothing.
     */
    @PermissionAnnotation(Manifest.permission.READ_EXTERNAL_STORAGE)
    private void selForPhotos(int type){
        SelectPictureUtils.getInstance(getContext())
                .openAlum(this, type, new SelectPictureUtils.OnPhotoCallbackListener() {
            @Override
            public void onResult(ArrayList<LocalMedia> list) {

                if ( list != null && list.size() > 0) {
                    LocalMedia localMedia = list.get(0);
                    // All three paths are logged for inspection, but only the compressed and real
                    // paths decide which file is uploaded.
                    String compressPath = localMedia.getCompressPath();
                    String realPath = localMedia.getRealPath();
                    String avPath = localMedia.getAvailablePath();
                    Timber.d("" + compressPath);
                    Timber.d("" + realPath);
                    Timber.d("" + avPath);
                    File file;
                    // Compressed output wins when the picker produced one; e.g. compressPath null
                    // and realPath set means the original file is uploaded.
                    if (compressPath != null) {
                        file = new File(compressPath);
                    } else {
                        file = new File(realPath);
                    }

                    uploadAvatar(file);
                    // Clears the shared picker's listener after a result so the singleton no
                    // longer holds this activity's callback.
                    SelectPictureUtils.getInstance(getContext()).setOnPhotoCallbackListener(null);
                }
            }

            @Override
            public void onCancel() {

            }
        });
    }


    /**
     * Camera counterpart of selForPhotos, with the same first-item rule and compressed-then-real
     * path choice, but without logging.
     */
    @PermissionAnnotation(Manifest.permission.CAMERA)
    private void takeForPicture(){
        SelectPictureUtils.getInstance(getContext()).openCamera(this, new SelectPictureUtils.OnPhotoCallbackListener() {
            @Override
            public void onResult(ArrayList<LocalMedia> list) {

                if ( list != null && list.size() > 0 ) {
                    LocalMedia localMedia = list.get(0);
                    String compressPath = localMedia.getCompressPath();
                    String realPath = localMedia.getRealPath();
                    File file;
                    if (compressPath != null) {
                        file = new File(compressPath);
                    } else {
                        file = new File(realPath);
                    }
                    uploadAvatar(file);
                    SelectPictureUtils.getInstance(getContext()).setOnPhotoCallbackListener(null);
                }
            }

            @Override
            public void onCancel() {

            }
        });


    }


    /**
     * Index 0 of the list is the camera entry and any other index takes the album branch; the type
     * argument is not read inside.
     */
    private void showPickerDialog(int type) {
        new XPopup.Builder(this)
                .asBottomList(null, new String[]{"拍照", "相册"}, new OnSelectListener() {
                    @Override
                    public void onSelect(int which, String text) {
                        if (which == 0) {
                            // Without camera permission a rationale dialog is shown first; cancel
                            // only dismisses it, confirm dismisses it and then launches the
                            // camera.
                            if (!PermissionUtils.isGranted(ModifyAvatarActivity.this, Manifest.permission.CAMERA)) {
                                new DialogBuilder.Builder(getActivity())
                                        .setTitle("提示")
                                        .setMessage("星辰应用需要获取摄像头权限，以便修改头像")
                                        .setConfirm(getActivity().getString(R.string.common_confirm))
                                        .setCancel(getActivity().getString(R.string.common_cancel))
                                        .setListener(new DialogBuilder.DialogClickListener() {
                                            @Override
                                            public void onCancel(BaseDialog r) {
                                                r.dismiss();
                                            }
                                            @Override
                                            public void onConfirm(BaseDialog r) {
                                                r.dismiss();
                                                // Still inside the which == 0 branch, so this
                                                // resolves to takeForPicture.
                                                if (which == 0) {
                                                    takeForPicture();
                                                } else if (which == 1) {
                                                    selForPhotos(1);
                                                }
                                            }
                                        }).show();

                            } else {
                                if (which == 0) {
                                    takeForPicture();
                                } else if (which == 1) {
                                    selForPhotos(1);
                                }
                            }
                        } else {
                            // Same rationale flow for storage access before opening the album.
                            if (!PermissionUtils.isGranted(ModifyAvatarActivity.this, Manifest.permission.READ_EXTERNAL_STORAGE)) {
                                new DialogBuilder.Builder(getActivity())
                                        .setTitle("提示")
                                        .setMessage("星辰应用需要获取访问相册权限，以便修改头像")
                                        .setConfirm(getActivity().getString(R.string.common_confirm))
                                        .setCancel(getActivity().getString(R.string.common_cancel))
                                        .setListener(new DialogBuilder.DialogClickListener() {
                                            @Override
                                            public void onCancel(BaseDialog r) {
                                                r.dismiss();
                                            }
                                            @Override
                                            public void onConfirm(BaseDialog r) {
                                                r.dismiss();
                                                // Here which is not 0, so for the two-entry list
                                                // this resolves to selForPhotos(1).
                                                if (which == 0) {
                                                    takeForPicture();
                                                } else if (which == 1) {
                                                    selForPhotos(1);
                                                }
                                            }
                                        }).show();

                            } else {
                                if (which == 0) {
                                    takeForPicture();
                                } else if (which == 1) {
                                    selForPhotos(1);
                                }
                            }
                        }
                    }
                }).show();
    }
}
