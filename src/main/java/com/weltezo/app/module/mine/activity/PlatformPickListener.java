/*
 * Acts on the choice made in a picture-source popup for ModifyPlatfromActivity: position 0 means
 * camera and any other position means the photo library. Each branch first checks its runtime
 * permission. If it is granted, the code calls callTakeForPicture or callSelForPhotos directly. If
 * not, it shows a notice dialog whose confirm button, in PlatformCameraRationale or
 * PlatformStorageRationale, reaches that same call.
 */
package com.weltezo.app.module.mine.activity;

import android.Manifest;

import com.weltezo.app.R;

import com.weltezo.core.ui.DialogBuilder;
import com.weltezo.app.utils.permission.PermissionUtils;

import com.lxj.xpopup.interfaces.OnSelectListener;

public class PlatformPickListener implements OnSelectListener {
    /**
     * These fields are package-private so that the rationale listeners can read activity, type and
     * num when their confirm button is pressed.
     */
    final ModifyPlatfromActivity activity;
    final int type;
    /**
     * Only the library branch uses num, which is passed on to callSelForPhotos.
     */
    final int num;

    public PlatformPickListener(ModifyPlatfromActivity activity, int type, int num) {
        this.activity = activity;
        this.type = type;
        this.num = num;
    }

    @Override
    public void onSelect(int position, String text) {
        if (position == 0) {
            if (!PermissionUtils.isGranted(activity, Manifest.permission.CAMERA)) {
                // The dialog title and message are fixed Chinese text. Only the confirm and cancel
                // labels come from string resources.
                new DialogBuilder.Builder(activity.getActivity())
                        .setTitle("提示")
                        .setMessage("星辰应用需要获取摄像头权限，以便上传图片")
                        .setConfirm(activity.getActivity().getString(R.string.common_confirm))
                        .setCancel(activity.getActivity().getString(R.string.common_cancel))
                        .setListener(new PlatformCameraRationale(this))
                        .show();
            } else {
                ModifyPlatfromActivity.callTakeForPicture(activity, type);
            }
        } else {
            if (!PermissionUtils.isGranted(activity, Manifest.permission.READ_EXTERNAL_STORAGE)) {
                new DialogBuilder.Builder(activity.getActivity())
                        .setTitle("提示")
                        .setMessage("星辰应用需要获取访问相册权限，以便上传图片")
                        .setConfirm(activity.getActivity().getString(R.string.common_confirm))
                        .setCancel(activity.getActivity().getString(R.string.common_cancel))
                        .setListener(new PlatformStorageRationale(this))
                        .show();
            } else {
                ModifyPlatfromActivity.callSelForPhotos(activity, type, num);
            }
        }
    }
}
