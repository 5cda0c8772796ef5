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
    public final void onLayoutChange(View view, int i, int i2, int i3, int i4, int i5, int i6, int i7, int i8) {
        WorkbookCaptureFragment this$0 = this.fragment;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        // applyPreviewWidth runs on every layout pass, even when the camera is then skipped. The
        // camera is reinitialised only if the width was applied, a camera exists and is active,
        // the fragment is resumed and nothing is processing.
        if (this$0.applyPreviewWidth(view.getWidth()) && this$0.getCamera() != null && this$0.getCameraActive() && this$0.isResumed() && !this$0.getViewModel().isSubmittingNow()) {
            this$0.initCamera();
        }
    }
}
