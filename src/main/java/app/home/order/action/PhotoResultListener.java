/*
 * Receives the pictures chosen through SelectPictureUtils for an order and uploads the first one
 * through the home fragment, along with the stored service status and listener. Before uploading,
 * it sets the fragment's list-loaded flag and clears the shared picture callback, so later picks
 * no longer reach this object.
 */
package app.home.order.action;

import com.luck.picture.lib.entity.LocalMedia;
import com.weltezo.app.module.home.http.bean.OrderBean;
import com.weltezo.app.other.photo.SelectPictureUtils;

import app.countdown.LoadMoreListener;

import java.io.File;
import java.util.ArrayList;

public class PhotoResultListener implements SelectPictureUtils.OnPhotoCallbackListener {
    public final HomeFragment homeFragment;
    public final OrderBean orderBean;
    public final String serviceStatus;
    public final LoadMoreListener listener;

    public PhotoResultListener(HomeFragment homeFragment, OrderBean orderBean, String serviceStatus, LoadMoreListener listener) {
        this.homeFragment = homeFragment;
        this.orderBean = orderBean;
        this.serviceStatus = serviceStatus;
        this.listener = listener;
    }

    @Override
    public void onResult(ArrayList<LocalMedia> result) {
        HomeFragment.setListLoaded(homeFragment, true);
        // Clearing the callback comes before any use of the result. The upload then runs with no
        // picture callback registered.
        SelectPictureUtils.getInstance(homeFragment.getContext()).setOnPhotoCallbackListener(null);
        // Only the first selected item is used, so the list must hold at least one entry.
        LocalMedia media = result.get(0);
        String compressPath = media.getCompressPath();
        String realPath = media.getRealPath();
        // 优先使用压缩后的图片，否则使用原图
        File file = compressPath != null ? new File(compressPath) : new File(realPath);
        homeFragment.uploadOrderPhoto(orderBean, serviceStatus, file, listener);
    }

    @Override
    public void onCancel() {
    }
}
