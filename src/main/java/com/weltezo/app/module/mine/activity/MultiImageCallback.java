/*
 * Uploads every picture in the picker result, making one uploadImage call per item, all under the
 * same photo type. Each item uses its compressed path when present and its real path otherwise.
 * Once a non-empty result is handled, the SelectPictureUtils listener is cleared. Null or empty
 * results and cancel do nothing.
 */
package com.weltezo.app.module.mine.activity;

import com.luck.picture.lib.entity.LocalMedia;
import com.weltezo.app.other.photo.SelectPictureUtils;

import java.io.File;
import java.util.ArrayList;

public class MultiImageCallback implements SelectPictureUtils.OnPhotoCallbackListener {

    public final ChangePersonDataActivity activity;
    public final int photoType;

    public MultiImageCallback(ChangePersonDataActivity activity, int photoType) {
        this.activity = activity;
        this.photoType = photoType;
    }

    @Override
    public void onResult(ArrayList<LocalMedia> result) {
        if (result != null && result.size() > 0) {
            for (int i = 0; i < result.size(); i++) {
                final String compressPath1 = result.get(i).getCompressPath();
                final String realPath1 = result.get(i).getRealPath();
                // A null compressed path falls back to the real path for this item only.
                File file = compressPath1 != null ? new File(compressPath1) : new File(realPath1);
                activity.uploadImage(photoType, file);
            }
            // Cleared after the loop, so an upload is requested for every item first.
            SelectPictureUtils.getInstance(activity.getContext()).setOnPhotoCallbackListener(null);
        }
    }

    @Override
    public void onCancel() {
        // do nothing
    }
}
