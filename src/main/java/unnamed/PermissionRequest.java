package unnamed;

import android.os.Bundle;

/**
 * What a permission-rationale dialog shows and asks for, read from the dialog's arguments: the two
 * button texts, the rationale message, and the permissions with their request code.
 */
public final class PermissionRequest {
    public final String positiveButton;
    public final String negativeButton;
    public final String message;
    public final int requestCode;
    public final String[] permissions;

    public PermissionRequest(Bundle bundle) {
        this.positiveButton = bundle.getString("positiveButton");
        this.negativeButton = bundle.getString("negativeButton");
        this.message = bundle.getString("rationaleMsg");
        this.requestCode = bundle.getInt("requestCode");
        this.permissions = bundle.getStringArray("permissions");
    }
}
