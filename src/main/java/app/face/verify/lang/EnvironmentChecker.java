/*
 * Decides whether a face check can run and returns the first failure found; the OS level is tested
 * before the front camera.
 */
package app.face.verify.lang;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;

import app.face.verify.FaceVerifyManager;

/** Checks the device can run a face check: Android 5+ and a front camera. */
public class EnvironmentChecker {

    public enum EnvResult {
        ENV_SUCCESS, ENV_ERROR_LOW_OS, ENV_ERROR_NO_FRONT_CAMERA
    }

    public static EnvResult checkEnvironment() {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
            return EnvResult.ENV_ERROR_LOW_OS;
        }
        Context context = FaceVerifyManager.getInstance().getAppContext();
        // With no app context set, the camera test is skipped, so an Android 5+ device then
        // reports ENV_SUCCESS.
        if (context != null && !context.getPackageManager().hasSystemFeature(PackageManager.FEATURE_CAMERA_FRONT)) {
            return EnvResult.ENV_ERROR_NO_FRONT_CAMERA;
        }
        return EnvResult.ENV_SUCCESS;
    }
}

