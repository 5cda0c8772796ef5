/*
 * Re-initializes the camera after a layout change of the watched view. This happens only when
 * applyPreviewWidth returns true, a camera exists and is active, the fragment is resumed, and no
 * submission is running.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import android.view.View;

import valnerel.WorkbookCaptureFragment;

public final class WorkbookCaptureLayoutListener implements View.OnLayoutChangeListener {
    public final WorkbookCaptureFragment fragment;

    public WorkbookCaptureLayoutListener(WorkbookCaptureFragment workbookCaptureFragment) {
        this.fragment = workbookCaptureFragment;
    }

    @Override
    public final void onLayoutChange(View view, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        WorkbookCaptureFragment fragment = this.fragment;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        // applyPreviewWidth runs first on every layout change, even when the later checks fail.
        if (fragment.applyPreviewWidth(view.getWidth()) && fragment.getCamera() != null && fragment.getCameraActive() && fragment.isResumed() && !fragment.getViewModel().isSubmittingNow()) {
            fragment.initCamera();
        }
    }
}
