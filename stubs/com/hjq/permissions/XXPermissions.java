// Stand-in for XXPermissions (com.hjq.permissions): checks and requests permissions through Android's runtime-permission API.
package com.hjq.permissions;

import android.app.Activity;
import android.app.Fragment;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;

import androidx.core.app.NotificationManagerCompat;
import androidx.core.content.ContextCompat;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public final class XXPermissions {

    private final Context mContext;
    private final List<String> mPermissions = new ArrayList<>();

    private XXPermissions(Context context) {
        mContext = context;
    }

    public static XXPermissions with(Context context) {
        return new XXPermissions(context);
    }

    public XXPermissions permission(String... permissions) {
        return permission(Arrays.asList(permissions));
    }

    public XXPermissions permission(List<String> permissions) {
        for (String permission : permissions) {
            if (!mPermissions.contains(permission)) {
                mPermissions.add(permission);
            }
        }
        return this;
    }

    /**
     * This stub asks for permissions without checking the manifest first. XXPermissions, in a
     * debuggable build, checks that each requested permission is declared in the manifest and
     * throws when one is not.
     */
    public void request(OnPermissionCallback callback) {
        Activity activity = findActivity(mContext);
        if (activity == null || isGranted(mContext, mPermissions)) {
            PermissionFragment.deliver(mContext, activity, mPermissions, callback);
            return;
        }
        PermissionFragment fragment = new PermissionFragment();
        fragment.mPermissions = new ArrayList<>(mPermissions);
        fragment.mCallback = callback;
        activity.getFragmentManager().beginTransaction().add(fragment, PermissionFragment.class.getName())
                .commitAllowingStateLoss();
    }

    public static boolean isGranted(Context context, String... permissions) {
        return isGranted(context, Arrays.asList(permissions));
    }

    public static boolean isGranted(Context context, List<String> permissions) {
        for (String permission : permissions) {
            if (!isGranted(context, permission)) {
                return false;
            }
        }
        return true;
    }

    public static void startPermissionActivity(Context context, List<String> permissions) {
        Intent intent = getSettingsIntent(context, permissions);
        if (findActivity(context) == null) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    public static void startPermissionActivity(Activity activity, List<String> permissions, int requestCode) {
        activity.startActivityForResult(getSettingsIntent(activity, permissions), requestCode);
    }

    static boolean isSpecial(String permission) {
        return Permission.SYSTEM_ALERT_WINDOW.equals(permission)
                || Permission.REQUEST_INSTALL_PACKAGES.equals(permission)
                || Permission.NOTIFICATION_SERVICE.equals(permission);
    }

    static boolean isGranted(Context context, String permission) {
        switch (permission) {
            case Permission.SYSTEM_ALERT_WINDOW:
                return Build.VERSION.SDK_INT < Build.VERSION_CODES.M || Settings.canDrawOverlays(context);
            case Permission.REQUEST_INSTALL_PACKAGES:
                return Build.VERSION.SDK_INT < Build.VERSION_CODES.O
                        || context.getPackageManager().canRequestPackageInstalls();
            case Permission.NOTIFICATION_SERVICE:
                return NotificationManagerCompat.from(context).areNotificationsEnabled();
            case Permission.ACCESS_BACKGROUND_LOCATION:
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
                    return isGranted(context, Permission.ACCESS_FINE_LOCATION);
                }
                break;
            default:
                break;
        }
        return ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED;
    }

    static Intent getSettingsIntent(Context context, List<String> permissions) {
        Uri uri = Uri.parse("package:" + context.getPackageName());
        for (String permission : permissions) {
            if (Permission.SYSTEM_ALERT_WINDOW.equals(permission)) {
                return new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, uri);
            }
            if (Permission.REQUEST_INSTALL_PACKAGES.equals(permission)) {
                return new Intent(Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES, uri);
            }
            if (Permission.NOTIFICATION_SERVICE.equals(permission)) {
                return new Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS)
                        .putExtra(Settings.EXTRA_APP_PACKAGE, context.getPackageName());
            }
            if (permission.startsWith("android.settings.")) {
                return new Intent(permission, uri);
            }
        }
        return new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, uri);
    }

    static Activity findActivity(Context context) {
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }

    public static final class PermissionFragment extends Fragment {

        private static final int REQUEST_CODE = 0x5A5A;

        List<String> mPermissions;
        OnPermissionCallback mCallback;
        private final ArrayDeque<String> mSpecials = new ArrayDeque<>();
        private int mStep;

        @Override
        public void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            if (mCallback == null) {
                getFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
                return;
            }
            for (String permission : mPermissions) {
                if (isSpecial(permission)) {
                    mSpecials.add(permission);
                }
            }
            next();
        }

        @Override
        public void onActivityResult(int requestCode, int resultCode, Intent data) {
            if (requestCode == REQUEST_CODE) {
                next();
            }
        }

        @Override
        public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
            if (requestCode == REQUEST_CODE) {
                next();
            }
        }

        private void next() {
            Activity activity = getActivity();
            if (activity == null) {
                return;
            }
            while (!mSpecials.isEmpty()) {
                String special = mSpecials.poll();
                if (!isGranted(activity, special)) {
                    startActivityForResult(getSettingsIntent(activity, Collections.singletonList(special)), REQUEST_CODE);
                    return;
                }
            }
            List<String> ask = new ArrayList<>();
            if (mStep == 0) {
                for (String permission : mPermissions) {
                    if (!isSpecial(permission) && !Permission.ACCESS_BACKGROUND_LOCATION.equals(permission)
                            && !isGranted(activity, permission)) {
                        ask.add(permission);
                    }
                }
            } else if (mStep == 1 && mPermissions.contains(Permission.ACCESS_BACKGROUND_LOCATION)
                    && !isGranted(activity, Permission.ACCESS_BACKGROUND_LOCATION)
                    && (isGranted(activity, Permission.ACCESS_FINE_LOCATION)
                    || isGranted(activity, Permission.ACCESS_COARSE_LOCATION))) {
                ask.add(Permission.ACCESS_BACKGROUND_LOCATION);
            }
            if (mStep++ < 2) {
                if (ask.isEmpty()) {
                    next();
                } else {
                    requestPermissions(ask.toArray(new String[0]), REQUEST_CODE);
                }
                return;
            }
            getFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
            deliver(activity, activity, mPermissions, mCallback);
        }

        static void deliver(Context context, Activity activity, List<String> permissions, OnPermissionCallback callback) {
            List<String> granted = new ArrayList<>();
            List<String> denied = new ArrayList<>();
            boolean never = false;
            for (String permission : permissions) {
                if (isGranted(context, permission)) {
                    granted.add(permission);
                } else {
                    denied.add(permission);
                    never |= activity != null && !isSpecial(permission)
                            && !activity.shouldShowRequestPermissionRationale(permission);
                }
            }
            if (callback == null) {
                return;
            }
            if (!granted.isEmpty()) {
                callback.onGranted(granted, denied.isEmpty());
            }
            if (!denied.isEmpty()) {
                callback.onDenied(denied, never);
            }
        }
    }
}
