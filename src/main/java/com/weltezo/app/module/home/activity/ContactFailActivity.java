/*
 * Screen where the user reports a failed contact for one order by attaching a photo of the call
 * record and typing a note. start() puts the order id in the intent. initEvents reads the id,
 * wires the photo and submit clicks, and calls requestOrderInfo, which turns the screen read-only
 * when the server already holds images for the order. An album pick reaches uploadImage through
 * AlbumResultListener, and the returned URL is kept in imgUrl. submitContact needs that URL and
 * non-empty text before posting, then posts a refresh event and closes the screen.
 */
package com.weltezo.app.module.home.activity;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;

import com.hjq.http.EasyHttp;
import com.hjq.http.listener.HttpCallback;
import com.weltezo.app.R;
import com.weltezo.app.module.common.http.api.UpdateImageApi;
import com.weltezo.app.module.home.http.api.ContactFailedApi;
import com.weltezo.app.module.home.http.api.FailedInfoApi;
import com.weltezo.app.other.photo.SelectPictureUtils;
import com.weltezo.core.http.glide.GlideUtils;
import com.weltezo.core.http.model.HttpData;

import app.countdown.ClickListenerBase;
import com.lib.core.utils.HighlightUtils;
import com.weltezo.app.utils.permission.PermissionUtils;
import com.weltezo.core.annotation.LogMethod;
import com.weltezo.core.annotation.PermissionAnnotation;
import com.weltezo.core.base.BaseActivity;
import com.weltezo.core.dialog.BaseDialog;
import com.weltezo.core.ui.DialogBuilder;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.interfaces.OnSelectListener;

import com.blankj.utilcode.util.BusUtils;

import java.io.File;

import timber.log.Timber;

/**
 * 联系失败：提交未接通通话记录照片和说明。
 */
public class ContactFailActivity extends BaseActivity  {

    /**
     * start() stores the order id as an intent extra under this key, and initEvents reads it back
     * under the same key.
     */
    private static final String orderIdKey= "orderId";
    private String orderId;
    private EditText contactEt;
    private View bgCover;
    private TextView photoNumHint;
    private ImageView bgImage;
    private ImageView recordImage;

    private AppCompatButton submitButton;

    /**
     * URL of the last successfully uploaded photo. It stays null until uploadImage succeeds, and
     * submitContact will not post while it is empty.
     */
    private String imgUrl;
    private TextView titleText;

    @Override
    public int getLayoutId() {
        return R.layout.activity_contactfail_layout;
    }

    @Override
    public void initView() {
        titleText = (TextView) findViewById(R.id.tv1);
        contactEt = (EditText) findViewById(R.id.contactRecordEt);
        bgCover = findViewById(R.id.bg_cover);
        photoNumHint = (TextView) findViewById(R.id.tv_photo_num_hint);
        bgImage = (ImageView) findViewById(R.id.contactfailRecordIv_bg);
        recordImage = (ImageView) findViewById(R.id.contactfailRecordIv);
        submitButton = (AppCompatButton) findViewById(R.id.phoneRecordSubmitAb);
        // The hint text comes from the layout. It is handed to HighlightUtils with the substring
        // "1" and red, and the returned text replaces it.
        String photoNumHintString = photoNumHint.getText().toString();
        photoNumHint.setText(HighlightUtils.highlight(photoNumHintString, "1", Color.RED));
    }

    @Override
    public void initEvents() {
        // orderId must be set before requestOrderInfo runs at the end of this method, because both
        // that request and the later submit send it.
        orderId =  getString(orderIdKey);
        recordImage.setOnClickListener(new ClickListenerBase() {
            @Override
            public void onSingleClick(View v) {
                showPhotoChooser();
            }
        });
        submitButton.setOnClickListener(new ClickListenerBase() {
            @Override
            public void onSingleClick(View view) {
                submitContact();
            }
        });
        requestOrderInfo();
    }

    @SuppressLint("TimberArgCount")
    public void requestOrderInfo() {
        Timber.i("orderId:", orderId);
        EasyHttp.get(this)
                .api(new FailedInfoApi().setOrderId(orderId))
                .request(new HttpCallback<HttpData<FailedInfoApi.Bean>>(this) {
                    @Override
                    public void onSucceed(HttpData<FailedInfoApi.Bean> result) {
                        // When the result or its data is null, no view is touched and the layout
                        // defaults remain.
                        if (result != null && result.getData() != null) {
                            // No stored images means nothing has been submitted yet. The note
                            // becomes editable, the photo picker and submit button are shown, and
                            // the cover is hidden.
                            if (TextUtils.isEmpty(result.getData().getImgs())) {
                                contactEt.setFocusable(true);
                                contactEt.setFocusableInTouchMode(true);
                                recordImage.setEnabled(true);
                                recordImage.setVisibility(View.VISIBLE);
                                submitButton.setVisibility(View.VISIBLE);
                                bgCover.setVisibility(View.GONE);
                            } else {
                                // A report already exists, so the note is locked and filled with
                                // the saved content. The picker and submit button are hidden, and
                                // the saved image is loaded into bgImage beneath the now visible
                                // cover.
                                contactEt.setFocusable(false);
                                contactEt.setFocusableInTouchMode(false);
                                recordImage.setEnabled(false);
                                recordImage.setVisibility(View.GONE);
                                contactEt.setText(result.getData().getContent());
                                GlideUtils.loadImage(ContactFailActivity.this.getContext(), result.getData().getImgs(), bgImage);
                                bgCover.setVisibility(View.VISIBLE);
                                submitButton.setVisibility(View.GONE);
                            }
                        }
                    }
                });
    }

    public void submitContact() {
        // The photo check comes first. A missing note is therefore reported only after a photo has
        // been uploaded.
        if (TextUtils.isEmpty(imgUrl)) {
            toast("请拍摄未接通通话记录照片");
            return;
        }
        if (TextUtils.isEmpty(contactEt.getText().toString())) {
            toast("请输入内容");
            return;
        }
        // The order id, the note text and the uploaded image URL are sent together in one request.
        EasyHttp.post(this)
                .api(new ContactFailedApi().setOrderId(orderId).setContent(contactEt.getText().toString()).setImgs(imgUrl))
                .request(new HttpCallback<ContactFailedApi.Bean>(this) {
                    @Override
                    public void onSucceed(ContactFailedApi.Bean result) {
                        ContactFailActivity.this.toast("提交成功");
                        // Posts the refresh_order_list_data event through BusUtils before
                        // finishing, so any subscriber can reload the order list after a
                        // successful submit.
                        BusUtils.post("refresh_order_list_data");
                        ContactFailActivity.this.finish();
                    }
                });
    }

    /**
     * 上传通话记录图片
     * @param file 图片文件
     */
    public void uploadImage(final File file) {
        EasyHttp.post(this)
                .api(new UpdateImageApi(file))
                .request(new HttpCallback<HttpData<UpdateImageApi.Bean>>(this) {
                    @Override
                    public void onSucceed(HttpData<UpdateImageApi.Bean> result) {
                        // Only onSucceed assigns imgUrl, so a failed upload leaves the previous
                        // value in place. Each successful upload overwrites imgUrl, so only the
                        // latest photo is submitted. The same URL is loaded into bgImage as a
                        // preview.
                        imgUrl = result.getData().getMinFileUrl();
                        GlideUtils.loadImage(ContactFailActivity.this.getContext(), imgUrl, bgImage);
                    }
                });
    }

    /********************************拍照相关代码********************************/

    private void showPhotoChooser() {
      // Index 0 of the bottom list is the camera and index 1 is the album. Each branch checks the
      // permission its own action needs.
      new XPopup.Builder(this)
              .asBottomList(null, new String[]{"拍照", "相册"}, new OnSelectListener() {
            @Override
            public void onSelect(int which, String text) {
                if (which == 0) {
                    // If CAMERA is not granted, an explanatory dialog is shown first, and
                    // confirming it still calls takeForPicture. That method carries a
                    // PermissionAnnotation naming the camera and storage permissions.
                    if (!PermissionUtils.isGranted(ContactFailActivity.this,
                            Manifest.permission.CAMERA)) {
                        new DialogBuilder.Builder(getActivity())
                                .setTitle("提示")
                                .setMessage("示例App需要获取摄像头权限，以便上传图片")
                                .setConfirm(getActivity().getString(R.string.common_confirm))
                                .setCancel(getActivity().getString(R.string.common_cancel))
                                .setListener(new DialogBuilder.DialogClickListener() {
                                    @Override
                                    public void onCancel(BaseDialog dialog) {
                                        dialog.dismiss();
                                    }

                                    @Override
                                    public void onConfirm(BaseDialog dialog) {
                                        dialog.dismiss();
                                        if (which == 0) {
                                            takeForPicture();
                                        } else if (which == 1) {
                                            selForPhotos(1);
                                        }
                                    }
                                })
                                .show();
                    } else {
                        // The permission is already granted, so the camera opens directly.
                        if (which == 0) {
                            takeForPicture();
                        } else if (which == 1) {
                            selForPhotos(1);
                        }
                    }
                } else {
                    // The album branch follows the same pattern with READ_EXTERNAL_STORAGE and
                    // leads to selForPhotos(1).
                    if (!PermissionUtils.isGranted(ContactFailActivity.this,
                            Manifest.permission.READ_EXTERNAL_STORAGE)) {
                        new DialogBuilder.Builder(getActivity())
                                .setTitle("提示")
                                .setMessage("示例App需要获取访问相册权限，以便上传图片")
                                .setConfirm(getActivity().getString(R.string.common_confirm))
                                .setCancel(getActivity().getString(R.string.common_cancel))
                                .setListener(new DialogBuilder.DialogClickListener() {
                                    @Override
                                    public void onCancel(BaseDialog dialog) {
                                        dialog.dismiss();
                                    }

                                    @Override
                                    public void onConfirm(BaseDialog dialog) {
                                        dialog.dismiss();
                                        if (which == 0) {
                                            takeForPicture();
                                        } else if (which == 1) {
                                            selForPhotos(1);
                                        }
                                    }
                                })
                                .show();
                    } else {
                        if (which == 0) {
                            takeForPicture();
                        } else if (which == 1) {
                            selForPhotos(1);
                        }
                    }
                }
            }
        })
              .show();
    }
    /************************************选择照片********************************/

    @PermissionAnnotation({
            Manifest.permission.CAMERA,
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE})
    public void selForPhotos(int count){
        // Passes 1 to openAlum together with an AlbumResultListener bound to this activity. That
        // listener's onResult uploads the first picked file through uploadImage.
        SelectPictureUtils.getInstance(getContext()).openAlum(this,
                1,new AlbumResultListener(this));

    }

    @LogMethod
    public static void start(Context context, String orderId) {
        Intent intent = new Intent(context,ContactFailActivity.class);
        intent.putExtra(orderIdKey,orderId);
        // Android requires FLAG_ACTIVITY_NEW_TASK when an activity is started from a non-Activity
        // context such as an Application or Service. An Activity context keeps the new screen in
        // its own task.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    @PermissionAnnotation({
            Manifest.permission.CAMERA,
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE})
    public void takeForPicture() {
        // The camera result is delivered to a CameraResultListener that is given this activity.
        SelectPictureUtils.getInstance(getContext())
                .openCamera(this, new CameraResultListener(this));
    }
}
