// PermissionsAspect: The woven @PermissionAnnotation advice, called by hand; requests the permissions with XXPermissions, then proceeds when all are granted.
package com.weltezo.core.aop;

import android.app.Activity;
import android.content.Context;

import androidx.fragment.app.Fragment;

import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;
import com.hjq.toast.ToastUtils;
import com.weltezo.core.annotation.PermissionAnnotation;

import org.aspectj.lang.ProceedingJoinPoint;

import java.util.List;

public final class PermissionsAspect {

    private static final PermissionsAspect INSTANCE = new PermissionsAspect();

    /**
     * aspectOf and hasAspect are the static pair woven code calls to reach the aspect; aspectOf
     * returns the single instance.
     */
    public static PermissionsAspect aspectOf() {
        return INSTANCE;
    }

    public static boolean hasAspect() {
        return true;
    }

    /**
     * Looks for a usable Context in the advised object, else in the first argument that yields
     * one; with none, the method is skipped without notice.
     */
    public void aroundJoinPoint(ProceedingJoinPoint joinPoint, PermissionAnnotation permissions) {
        Context context = findContext(joinPoint.getThis());
        if (context == null) {
            for (Object arg : joinPoint.getArgs()) {
                context = findContext(arg);
                if (context != null) {
                    break;
                }
            }
        }
        if (context == null) {
            return;
        }
        // aroundJoinPoint returns nothing, so any value the advised method returns is dropped.
        XXPermissions.with(context)
                .permission(permissions.value())
                .request(new OnPermissionCallback() {
                    @Override
                    public void onGranted(List<String> granted, boolean all) {
                        // A partial grant leaves all false, so the method does not run.
                        if (all) {
                            // Anything the method throws, checked exceptions included, is rethrown
                            // unchanged.
                            AspectSupport.proceed(joinPoint);
                        }
                    }

                    @Override
                    public void onDenied(List<String> denied, boolean never) {
                        ToastUtils.show("授权失败，请允许所需权限");
                    }
                });
    }

    private static Context findContext(Object object) {
        if (object instanceof Activity) {
            Activity activity = (Activity) object;
            // A finishing or destroyed Activity counts as no context, so the search moves on to
            // the arguments.
            return activity.isFinishing() || activity.isDestroyed() ? null : activity;
        }
        if (object instanceof Fragment) {
            // getActivity is null for a detached fragment, which also moves the search on.
            return ((Fragment) object).getActivity();
        }
        if (object instanceof android.app.Fragment) {
            return ((android.app.Fragment) object).getActivity();
        }
        // Checked last, since an Activity is a Context and needs the finishing test first.
        if (object instanceof Context) {
            return (Context) object;
        }
        return null;
    }
}
