/*
 * Starts the camera settings dialog's preview controller when the dialog is shown. The
 * DialogInterface passed to onShow is ignored, and the dialog stored at construction is used
 * instead.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import android.content.DialogInterface;

import com.vallenix.android.zebraenglish.episode.dialog.CallingCameraSettingDialog;

public final class CameraSettingShowListener implements DialogInterface.OnShowListener {
    public final CallingCameraSettingDialog dialog;

    public CameraSettingShowListener(CallingCameraSettingDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onShow(DialogInterface dialogInterface) {
        CallingCameraSettingDialog callingCameraSettingDialog = this.dialog;
        Intrinsics.checkNotNullParameter(callingCameraSettingDialog, "this$0");
        CameraPreviewController previewController = callingCameraSettingDialog.previewController;
        // The controller may still be unset when the dialog appears, and in that case showing the
        // dialog starts nothing.
        if (previewController != null) {
            previewController.startPreview();
        }
    }
}
