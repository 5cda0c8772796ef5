/*
 * Defers camera setup for WorkbookCaptureFragment until a view reports its first layout change. It
 * then logs the view size, requests the ProcessCameraProvider future, and hands that future to
 * CameraInitCallback, which runs on the main executor when the future completes.
 */
package unnamed;

import android.content.Context;
import android.view.View;

import androidx.camera.lifecycle.ProcessCameraProvider;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.google.common.util.concurrent.ListenableFuture;

import valnerel.WorkbookCaptureFragment;

public final class CameraInitLayoutListener implements View.OnLayoutChangeListener {
    public final WorkbookCaptureFragment captureFragment;

    public CameraInitLayoutListener(WorkbookCaptureFragment workbookCaptureFragment) {
        this.captureFragment = workbookCaptureFragment;
    }

    @Override // android.view.View.OnLayoutChangeListener
    public final void onLayoutChange(View view, int i, int i2, int i3, int i4, int i5, int i6, int i7, int i8) {
        // Unregisters first so the camera is requested only once, although layout changes keep
        // firing.
        view.removeOnLayoutChangeListener(this);
        Fragment fragment = this.captureFragment;
        StringBuilder sb = new StringBuilder();
        sb.append("initCamera doOnLayout size=");
        sb.append(view.getWidth());
        sb.append('x');
        sb.append(view.getHeight());
        WorkbookCaptureFragment.getLogger().info(sb.toString());
        Context context = fragment.getContext();
        // A fragment not attached to a context skips camera initialization entirely.
        if (context != null) {
            ListenableFuture<ProcessCameraProvider> instance = ProcessCameraProvider.Companion.getInstance(context);
            // CameraInitCallback receives the future itself so it can read the provider once it is
            // ready.
            instance.addListener(new CameraInitCallback(0, fragment, instance), ContextCompat.getMainExecutor(context));
        }
    }
}
