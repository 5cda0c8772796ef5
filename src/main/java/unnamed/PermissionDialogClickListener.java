/*
 * Dialog click handler for a permission request. On the positive button it asks the host to
 * request the permissions in its PermissionRequest, and on any other button it reports them as
 * denied to the callback.
 */
package unnamed;

import android.app.Activity;
import android.content.DialogInterface;

import androidx.core.app.ActivityCompat;
import androidx.fragment.app.Fragment;

import java.util.Arrays;

public final class PermissionDialogClickListener implements DialogInterface.OnClickListener {
    public Object host;
    public PermissionRequest request;
    public PermissionDialogs.Callbacks callback;

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        PermissionRequest permissionRequest = this.request;
        // -1 is DialogInterface.BUTTON_POSITIVE.
        if (which == -1) {
            // The androidx Fragment is checked first, then the platform Fragment, then Activity;
            // any other host makes this throw.
            if (host instanceof Fragment) {
                ((Fragment) host).requestPermissions(permissionRequest.permissions, permissionRequest.requestCode);
            } else if (host instanceof android.app.Fragment) {
                ((android.app.Fragment) host).requestPermissions(permissionRequest.permissions, permissionRequest.requestCode);
            } else if (host instanceof Activity) {
                ActivityCompat.requestPermissions((Activity) host, permissionRequest.permissions, permissionRequest.requestCode);
            } else {
                throw new RuntimeException("Host must be an Activity or Fragment!");
            }
            return;
        }

        // A null callback makes the non-positive path do nothing.
        if (callback != null) {
            callback.onPermissionsDenied(permissionRequest.requestCode, Arrays.asList(permissionRequest.permissions));
        }
    }
}
