/*
 * Takes the pictures returned by the photo picker, builds a file from the first one, using its
 * compressed path if set and otherwise its real path, and passes it to the activity for upload; a
 * cancelled pick does nothing.
 */
package com.weltezo.app.module.home.activity;

import com.luck.picture.lib.entity.LocalMedia;
import com.weltezo.app.other.photo.SelectPictureUtils;

import java.io.File;
import java.util.ArrayList;

public class CameraResultListener implements SelectPictureUtils.OnPhotoCallbackListener{
    private final ContactFailActivity activity;

    public CameraResultListener(ContactFailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResult(ArrayList<LocalMedia> photos) {
        // Only the first picked item is uploaded, and an empty list throws
        // IndexOutOfBoundsException here.
        LocalMedia localMedia = photos.get(0);
        String compressPath = localMedia.getCompressPath();
        String realPath = localMedia.getRealPath();
        File imgFile;
        if (compressPath!=null) {
            imgFile = new File(compressPath);
        }else {
            imgFile = new File(realPath);
        }
        activity.uploadImage(imgFile);

    }

    @Override
    public void onCancel() {

    }
}
