/*
 * Dialog button listener that, on a click of any button, opens the XXPermissions settings screen
 * for the stored context and permission list; the button index is ignored.
 */
package app.utils;

import android.content.Context;
import android.content.DialogInterface;

import com.hjq.permissions.XXPermissions;

import java.util.List;

public final class PermissionDialogListener implements DialogInterface.OnClickListener {
    public final Context context;
    public final List permissions;

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        XXPermissions.startPermissionActivity(context, permissions);
    }

    public PermissionDialogListener(Context context, List permissions) {
        super();
        this.context = context;
        this.permissions = permissions;
    }
}
