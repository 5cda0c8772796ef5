package unnamed;

import java.util.List;

/** The permission-rationale dialogs' host callbacks. */
public final class PermissionDialogs {
    private PermissionDialogs() {
    }

    /** Told which permissions the user refused, with the request code they were asked under. */
    public interface Callbacks {
        void onPermissionsDenied(int requestCode, List<String> perms);
    }
}
