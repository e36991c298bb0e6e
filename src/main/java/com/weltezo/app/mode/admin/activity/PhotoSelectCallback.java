/*
 * Receives the image picker's result and uploads the first picked file through
 * ApprovalSubmitActivity.uploadFile, passing the activity it was constructed with, while a cancel
 * does nothing.
 */
package com.weltezo.app.mode.admin.activity;

import com.luck.picture.lib.entity.LocalMedia;
import com.weltezo.app.other.photo.SelectPictureUtils;

import java.io.File;
import java.util.ArrayList;

/**
 * 图片选择回调
 */
public class PhotoSelectCallback implements SelectPictureUtils.OnPhotoCallbackListener {
    public final ApprovalSubmitActivity activity;

    public PhotoSelectCallback(final ApprovalSubmitActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResult(ArrayList<LocalMedia> data) {
        // 优先使用压缩后的图片，否则使用原图
        File localFile;
        // Only the first entry is read, so the result list must hold at least one item.
        String compressPath = data.get(0).getCompressPath();
        String realPath = data.get(0).getRealPath();
        if (compressPath != null) {
            localFile = new File(compressPath);
        } else {
            localFile = new File(realPath);
        }
        ApprovalSubmitActivity.uploadFile(activity, localFile);
    }

    @Override
    public void onCancel() {
    }
}
