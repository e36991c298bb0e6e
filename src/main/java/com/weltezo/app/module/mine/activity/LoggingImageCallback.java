/*
 * Handles the picture picker's result for ChangePersonDataActivity. It logs the compressed, real
 * and available paths of the first item, then uploads that file under the stored photo type,
 * preferring the compressed path and falling back to the real path. After a non-empty result it
 * clears the SelectPictureUtils listener. Null or empty results and cancel change nothing.
 */
package com.weltezo.app.module.mine.activity;

import com.luck.picture.lib.entity.LocalMedia;
import com.weltezo.app.other.photo.SelectPictureUtils;

import java.io.File;
import java.util.ArrayList;

import logging.Logger;

public class LoggingImageCallback implements SelectPictureUtils.OnPhotoCallbackListener {

    public final ChangePersonDataActivity activity;
    /**
     * Passed unchanged to uploadImage along with the chosen file.
     */
    public final int photoType;

    public LoggingImageCallback(ChangePersonDataActivity activity, int photoType) {
        this.activity = activity;
        this.photoType = photoType;
    }

    @Override
    public void onResult(ArrayList<LocalMedia> result) {
        if (result != null && result.size() > 0) {
            // Only the first item is uploaded; any further selections are ignored.
            LocalMedia media = result.get(0);
            final String compressPath = media.getCompressPath();
            final String realPath = media.getRealPath();
            final String availablePath = media.getAvailablePath();
            Logger.d("" + compressPath);
            Logger.d("" + realPath);
            Logger.d("" + availablePath);
            File file = compressPath != null ? new File(compressPath) : new File(realPath);
            activity.uploadImage(photoType, file);
            // Unregisters the callback from the shared SelectPictureUtils instance once the upload
            // has been started.
            SelectPictureUtils.getInstance(activity.getContext()).setOnPhotoCallbackListener(null);
        }
    }

    @Override
    public void onCancel() {
        // do nothing
    }
}
