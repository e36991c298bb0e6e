/*
 * Base activity that works out which runtime permissions are missing, asks for them, and hands the
 * denied ones to onPermissionDenied; subclasses switch the checks through requiresPermissions and
 * isWishModeEnabled. It also toggles full screen, exposes a static start error and copies intent
 * extras into fragment arguments.
 */
package app.pelsafen.flow;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.WindowManager;

import java.util.ArrayList;
import java.util.List;

/** Base of the face SDK's screens: full screen, and the camera (and, for the read-aloud check, microphone) permissions. */
public class PermissionActivity extends Activity {

    private static final int REQUEST_PERMISSIONS = 1001;

    /**
     * Static, so one value is shared by every instance in the process.
     */
    public static String startErrorMessage;

    public boolean requiresPermissions() {
        return true;
    }

    public boolean isWishModeEnabled() {
        return false;
    }

    public List<String> getRequiredPermissions() {
        List<String> missing = new ArrayList<String>();
        if (!requiresPermissions()) {
            // When no permissions are required, the list is empty, so checkPermissions returns
            // true without asking.
            return missing;
        }
        List<String> wanted = new ArrayList<String>();
        wanted.add(Manifest.permission.CAMERA);
        if (isWishModeEnabled()) {
            wanted.add(Manifest.permission.RECORD_AUDIO);
        }
        for (String p : wanted) {
            // Keeps only the permissions not yet granted; with wish mode on, both CAMERA and
            // RECORD_AUDIO are checked.
            if (checkSelfPermission(p) != PackageManager.PERMISSION_GRANTED) {
                missing.add(p);
            }
        }
        return missing;
    }

    /** True when every permission is granted; otherwise asks for them and answers in onPermissionDenied. */
    public boolean checkPermissions() {
        List<String> missing = getRequiredPermissions();
        if (missing.isEmpty()) {
            return true;
        }
        // The answer arrives later in onRequestPermissionsResult under this request code.
        requestPermissions(missing.toArray(new String[0]), REQUEST_PERMISSIONS);
        return false;
    }

    public void onPermissionDenied(List<String> deniedPermissions) {
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Results for other request codes are left to super.
        if (requestCode != REQUEST_PERMISSIONS) {
            return;
        }
        List<String> denied = new ArrayList<String>();
        for (int i = 0; i < permissions.length; i++) {
            if (grantResults[i] != PackageManager.PERMISSION_GRANTED) {
                denied.add(permissions[i]);
            }
        }
        // Called even when every permission was granted, with an empty list, so overrides must
        // test for emptiness.
        onPermissionDenied(denied);
    }

    public void setFullScreen(boolean fullScreen) {
        if (fullScreen) {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        } else {
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }
    }

    public boolean hasStartError() {
        return !TextUtils.isEmpty(startErrorMessage);
    }

    /** The arguments of the SDK's fragments: the extras of the screen's intent. */
    public Bundle buildFragmentArgs(Intent intent) {
        Bundle args = new Bundle();
        if (intent != null && intent.getExtras() != null) {
            // Copies every extra into a new Bundle; no intent or no extras gives an empty one.
            args.putAll(intent.getExtras());
        }
        return args;
    }

    public Bundle buildFragmentArguments(Intent intent) {
        return buildFragmentArgs(intent);
    }
}
