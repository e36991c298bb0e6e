// MeOnPermissionDescriptionListener: Tells the user why the picker asks for a permission while the system asks.
package com.weltezo.app.other.photo;

import androidx.fragment.app.Fragment;

import com.hjq.toast.ToastUtils;
import com.luck.picture.lib.interfaces.OnPermissionDescriptionListener;
import com.luck.picture.lib.permissions.PermissionConfig;

import java.util.Arrays;

public class MeOnPermissionDescriptionListener implements OnPermissionDescriptionListener {

    @Override
    public void onPermissionDescription(Fragment fragment, String[] permissions) {
        boolean camera = Arrays.equals(permissions, PermissionConfig.CAMERA);
        ToastUtils.show(camera ? "拍照需要相机权限" : "选择图片需要存储权限");
    }

    @Override
    public void onDismiss(Fragment fragment) {
    }
}
