/*
 * Receives a picker result for ModifyMainInfoActivity, logs the first item's three paths and
 * uploads that one file under the stored type. After a non-empty result it unregisters itself from
 * the SelectPictureUtils singleton. A null or empty list, or a cancel, uploads nothing and leaves
 * it registered.
 */
package com.weltezo.app.module.mine.activity;

import com.luck.picture.lib.entity.LocalMedia;
import com.weltezo.app.other.photo.SelectPictureUtils;

import java.io.File;
import java.util.ArrayList;

import timber.log.Timber;

public class MainInfoLoggingPhotoCallback implements SelectPictureUtils.OnPhotoCallbackListener {
    private final ModifyMainInfoActivity activity;
    private final int type;

    public MainInfoLoggingPhotoCallback(ModifyMainInfoActivity activity, int type) {
        this.activity = activity;
        this.type = type;
    }

    @Override
    public void onResult(ArrayList<LocalMedia> data) {
        if (data != null && data.size() > 0) {
            LocalMedia media = data.get(0);
            // availablePath holds getRealPath() and androidQToPath holds getAvailablePath(). Only
            // the first two decide what is uploaded.
            String path, compressPath = media.getCompressPath(), availablePath = media.getRealPath(), androidQToPath = media.getAvailablePath();
            Timber.d("" + compressPath);
            Timber.d("" + availablePath);
            Timber.d("" + androidQToPath);
            // The compressed copy wins and the real path is the fallback. If both are null, new
            // File throws NullPointerException.
            if (compressPath != null)
                path = compressPath;
            else
                path = availablePath;
            File file;
            file = new File(path);
            activity.uploadImage(type, file);
            SelectPictureUtils.getInstance(activity.getContext()).setOnPhotoCallbackListener(null);
        }
    }

    @Override
    public void onCancel() {
    }
}
