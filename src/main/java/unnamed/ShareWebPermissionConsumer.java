/*
 * Handles a permission result for the share web activity: a grant calls the share helper's
 * onPermissionGranted, and a denial shows PermissionTipDialog with request code 4 under
 * "permission.request.code".
 */
package unnamed;

import android.os.Bundle;

import com.vallenix.android.zebraenglish.web.GeneralShareWebAppActivity;

public final class ShareWebPermissionConsumer implements cf1 {
    public final GeneralShareWebAppActivity activity;

    public ShareWebPermissionConsumer(GeneralShareWebAppActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void accept(Object obj) {
        // A null result would fail when unboxed by the if below.
        Boolean granted = (Boolean) obj;
        GeneralShareWebAppActivity activity = this.activity;
        if (granted) {
            activity.getShareHelper().onPermissionGranted();
        } else {
            Bundle bundle = BundleHelper.ofInt(4, "permission.request.code");
            activity.getContextDelegate().showDialog(PermissionTipDialog.class, bundle);
        }
    }
}
