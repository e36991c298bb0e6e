/*
 * Handles the two buttons of a dialog that asks for location access. The negative button only
 * closes the dialog. The positive button closes it and requests coarse, fine and background
 * location together. Once every permission is granted, it starts locating through the fragment
 * and, when both the map and a current location exist, centres the map on that location; otherwise
 * it shows a toast.
 */
package app.technician.mine;

import android.Manifest;

import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;

import com.weltezo.core.dialog.BaseDialog;
import com.weltezo.core.ui.DialogBuilder;
import com.weltezo.app.utils.permission.PermissionUtils;
import app.countdown.PermissionCallback;

import java.util.List;

public class MineLocationPermissionListener implements DialogBuilder.DialogClickListener {

    public final MineFragment2 fragment;

    public MineLocationPermissionListener(final MineFragment2 fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onNegativeClick(BaseDialog dialog) {
        dialog.dismiss();
    }

    @Override
    public void onPositiveClick(BaseDialog dialog) {
        dialog.dismiss();
        PermissionUtils.requestPermissions(fragment.getContext(), new PermissionCallback() {
            @Override
            public void onDenied(List<String> permissions, boolean never) {
                // The toast appears only when the callback reports the denial as permanent; an
                // ordinary denial passes silently.
                if (never) {
                    fragment.showToast("示例App需要获取您的位置权限");
                }
            }

            @Override
            public void onGranted(List<String> permissions, boolean all) {
                // If only some of the requested permissions are granted, nothing happens: no
                // locating and no toast.
                if (all) {
                    MineFragment2.accessStartLocating(fragment);
                    if (MineFragment2.getAMap(fragment) != null &&
                            MineFragment2.accessCurrentLocation(fragment) != null) {
                        // The camera target is the current location's latitude and longitude, with
                        // zoom 15, tilt 0 and bearing 30.
                        MineFragment2.getAMap(fragment).moveCamera(CameraUpdateFactory.newCameraPosition(new CameraPosition(new LatLng(MineFragment2.accessCurrentLocation(fragment).getLatitude(), MineFragment2.accessCurrentLocation(fragment).getLongitude()), 15, 0, 30)));
                    } else {
                        fragment.showToast("没有获取到位置信息");
                    }
                }
            }
        }, Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_BACKGROUND_LOCATION);
    }
}
