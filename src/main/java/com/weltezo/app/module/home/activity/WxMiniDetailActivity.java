/*
 * Shows a QR code that encodes a coach-detail page address built from the order id, platform id
 * and current user id, and lets the user save it from a bottom sheet. start() packs both ids into
 * the Intent. initData() builds the QR text and then runs the background encode task. The task's
 * result is kept in qrBitmap, which is shared with the long-press save dialog. onDestroy() cancels
 * the task.
 */
package com.weltezo.app.module.home.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.weltezo.app.R;

import com.blankj.utilcode.util.ThreadUtils;
import app.config.AppConfig;
import com.weltezo.app.manager.UserManager;
import com.weltezo.app.util.ImageSaver;
import com.weltezo.core.annotation.LogMethod;
import com.weltezo.core.base.BaseActivity;
import app.utils.DisplayUtil;

import cn.bingoogolapple.qrcode.zxing.QRCodeEncoder;

public class WxMiniDetailActivity extends BaseActivity {
    /**
     * Filled in initViews(); the task's onSuccess and initData() use it afterwards.
     */
    private ImageView qrImageView;
    /**
     * Stays null until encoding succeeds; the long-press handler uses that null to do nothing.
     */
    private Bitmap qrBitmap;
    private String qrContent;
    private static final String ORDER_ID_KEY = "orderId";
    private static final String PLATFORM_ID_KEY = "platformId";

    @LogMethod
    public static void start(Context context, String orderId, String platformId){
        Intent intent = new Intent(context, WxMiniDetailActivity.class);
        intent.putExtra(ORDER_ID_KEY,orderId);
        intent.putExtra(PLATFORM_ID_KEY,platformId);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }
    @Override
    public int getLayoutId() {
        return R.layout.activity_wx_mini_detail;
    }

    @Override
    public void initViews() {
        qrImageView = findViewById(R.id.qr_img);

    }
    /**
     * Reads qrContent on an IO thread, so initData() must assign qrContent before it submits this
     * task.
     */
    public ThreadUtils.Task<Bitmap> qrBitmapCallback = new ThreadUtils.SimpleTask<Bitmap>() {
        @Override
        public Bitmap doInBackground() throws Throwable {
            // An empty or null qrContent yields no bitmap; onSuccess then leaves the image view
            // untouched.
            if (!TextUtils.isEmpty(qrContent)) {
                Bitmap logo = BitmapFactory.decodeResource(getResources(), R.mipmap.qr_peidan_icon);
                // Encodes a square of 150dp converted to pixels, in black on the gray color
                // resource, with the logo drawn over it.
                return QRCodeEncoder.syncEncodeQRCode(qrContent, DisplayUtil.dpToPx(WxMiniDetailActivity.this,150.0F), Color.BLACK,
                        getResources().getColor(R.color.gray), logo);
            }
            return null;
        }

        @Override
        public void onSuccess(Bitmap result) {
            // The result is stored even when null, so a failed encode leaves the save action
            // disabled.
            qrBitmap = result;
            if (qrBitmap != null) {
                qrImageView.setImageBitmap(result);
            }
        }
    };

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancelling here keeps a late onSuccess from setting an image on this destroyed screen.
        ThreadUtils.cancel(qrBitmapCallback);
    }
    @Override
    public void initData() {
        // Both ids are read under the same keys that start() uses for its extras.
        String orderId = getString(ORDER_ID_KEY);
        String platformId = getString(PLATFORM_ID_KEY);
        String massagistId = UserManager.getInstance().getUserId();
        // The address is the base URL followed by the page path, with the user id, order id and
        // platform id passed as query values in that order.
        qrContent = String.format("%suser/pages/coach-detail?id=%s&orderId=%s&platformId=%s", AppConfig.getBaseUrl(),massagistId,orderId,platformId);
        ThreadUtils.executeByIo(qrBitmapCallback);
        qrImageView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                if (qrBitmap == null){
                    // Returning true consumes the press even though nothing is shown.
                    return  true;
                }
                // Each long press builds a new sheet, and its Save button writes whatever bitmap
                // is current at tap time.
                BottomSheetDialog dialog = new BottomSheetDialog(view.getContext());
                View content = LayoutInflater.from(view.getContext()).inflate(R.layout.view_saveimage_dialog, null);
                content.findViewById(R.id.save).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        //保存二维码
                        ImageSaver.saveBitmap(view.getContext(), qrBitmap);
                        dialog.dismiss();
                    }
                });
                content.findViewById(R.id.cancel).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.dismiss();
                    }
                });
                dialog.setContentView(content);
                dialog.show();
                return true;
            }
        });
    }
}
