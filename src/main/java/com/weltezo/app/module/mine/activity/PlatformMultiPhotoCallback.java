/*
 * Uploads each item of a picker result for ModifyPlatfromActivity in list order, all under the
 * same type, and then unregisters itself from the SelectPictureUtils singleton. A null or empty
 * list, or a cancel, uploads nothing and keeps it registered.
 */
package com.weltezo.app.module.mine.activity;

import com.luck.picture.lib.entity.LocalMedia;
import com.weltezo.app.other.photo.SelectPictureUtils;

import java.io.File;
import java.util.ArrayList;

public class PlatformMultiPhotoCallback implements SelectPictureUtils.OnPhotoCallbackListener {
    private final ModifyPlatfromActivity activity;
    private final int type;

    public PlatformMultiPhotoCallback(ModifyPlatfromActivity activity, int type) {
        this.activity = activity;
        this.type = type;
    }

    @Override
    public void onResult(ArrayList<LocalMedia> data) {
        if (data != null && data.size() > 0) {
            String path, compressPath, availablePath;
            for (int i = 0; i < data.size(); i++) {
                compressPath = data.get(i).getCompressPath();
                availablePath = data.get(i).getRealPath();
                // Each item prefers its compressed path over its real path. Two selected items,
                // for example, give two uploadImage calls with the same type.
                if (compressPath != null)
                    path = compressPath;
                else
                    path = availablePath;
                File file;
                file = new File(path);
                activity.uploadImage(type, file);
            }
            // The listener is cleared once, after the loop, so it is dropped only after every item
            // has been handed over.
            SelectPictureUtils.getInstance(activity.getContext()).setOnPhotoCallbackListener(null);
        }
    }

    @Override
    public void onCancel() {
    }
}
