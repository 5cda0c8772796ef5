/*
 * Gesture listener that turns a single tap on the camera preview into a tap-to-focus request. It
 * checks that capture guidance is ready and the tap lies inside the preview, shows an animated
 * focus indicator at the tap, and asks the camera to focus and meter there. Each accepted tap
 * bumps a generation counter on the guidance, and that number goes with the camera future to the
 * completion runnable. Focus errors are logged, not thrown, and every tap is then passed on to the
 * preview as a click.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import android.animation.ValueAnimator;
import android.hardware.camera2.CameraCharacteristics;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.animation.LinearInterpolator;

import androidx.camera.camera2.interop.Camera2CameraInfo;
import androidx.camera.core.Camera;
import androidx.camera.core.FocusMeteringAction;
import androidx.camera.core.FocusMeteringResult;
import androidx.camera.core.MeteringPoint;
import androidx.camera.view.PreviewView;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.concurrent.TimeUnit;

import org.jetbrains.annotations.NotNull;

import valnerel.WorkbookCaptureGuidance;
import valnerel.WorkbookFocusIndicatorView;

public final class TapToFocusListener extends GestureDetector.SimpleOnGestureListener {
    public final WorkbookCaptureGuidance guidance;

    public TapToFocusListener(WorkbookCaptureGuidance workbookCaptureGuidance) {
        this.guidance = workbookCaptureGuidance;
    }

    /**
     * Returning true consumes the down event, which a detector fed from a touch listener needs in
     * order to receive the following up event and report the tap.
     */
    @Override // android.view.GestureDetector.SimpleOnGestureListener, android.view.GestureDetector.OnGestureListener
    public final boolean onDown(@NotNull MotionEvent motionEvent) {
        Intrinsics.checkNotNullParameter(motionEvent, "e");
        return true;
    }

    @Override // android.view.GestureDetector.SimpleOnGestureListener, android.view.GestureDetector.OnGestureListener
    public final boolean onSingleTapUp(@NotNull MotionEvent motionEvent) {
        Intrinsics.checkNotNullParameter(motionEvent, "e");
        float x = motionEvent.getX();
        float y = motionEvent.getY();
        WorkbookCaptureGuidance workbookCaptureGuidance = this.guidance;
        Camera camera = workbookCaptureGuidance.camera;
        PreviewView previewView = workbookCaptureGuidance.preview;
        // A tap is accepted only with a bound camera, active guidance, the enabled provider
        // returning true, and coordinates within the preview bounds, edges included; for example,
        // x equal to the preview width still passes.
        if (camera != null && workbookCaptureGuidance.active && workbookCaptureGuidance.enabledProvider.invoke().booleanValue() && 0.0f <= x && x <= previewView.getWidth() && 0.0f <= y && y <= previewView.getHeight()) {
            // The counter is incremented before the request, so each accepted tap carries its own
            // number into the completion runnable below.
            int generation = workbookCaptureGuidance.generation + 1;
            workbookCaptureGuidance.generation = generation;
            WorkbookFocusIndicatorView workbookFocusIndicatorView = workbookCaptureGuidance.focusOverlay;
            // The indicator is reset and moved to the tap with progress 0 before its animator
            // starts.
            workbookFocusIndicatorView.reset();
            workbookFocusIndicatorView.focusX = x;
            workbookFocusIndicatorView.focusY = y;
            workbookFocusIndicatorView.progress = 0.0f;
            // Progress runs linearly from 0 to 1 over 1.5 seconds and reaches the indicator
            // through the update listener; the animator is stored on the indicator after it
            // starts.
            ValueAnimator ofFloat = ValueAnimator.ofFloat(0.0f, 1.0f);
            ofFloat.setDuration(1500L);
            ofFloat.setInterpolator(new LinearInterpolator());
            ofFloat.addUpdateListener(new FocusIndicatorListener(workbookFocusIndicatorView));
            ofFloat.start();
            workbookFocusIndicatorView.animator = ofFloat;
            // The preview's metering point factory converts the view coordinates into a camera
            // metering point.
            MeteringPoint createPoint = previewView.getMeteringPointFactory().createPoint(x, y);
            Intrinsics.checkNotNullExpressionValue(createPoint, "createPoint(...)");
            // The actual request uses flag value 3 and is cancelled automatically after three
            // seconds.
            FocusMeteringAction focusAction = new FocusMeteringAction.Builder(createPoint, 3).setAutoCancelDuration(3L, TimeUnit.SECONDS).build();
            Intrinsics.checkNotNullExpressionValue(focusAction, "build(...)");
            try {
                // Auto-focus-only action, used to check whether tap focus is supported
                FocusMeteringAction afAction = new FocusMeteringAction.Builder(createPoint, 1).build();
                Intrinsics.checkNotNullExpressionValue(afAction, "build(...)");
                // Focus is requested only when the camera lists AF mode value 1 among its
                // available modes and supports the auto-focus-only action; otherwise only an info
                // message is logged.
                int[] afModes = Camera2CameraInfo.from(camera.getCameraInfo()).getCameraCharacteristic(CameraCharacteristics.CONTROL_AF_AVAILABLE_MODES);
                if (afModes != null && kotlin.collections.ArraysKt.contains(afModes, 1) && camera.getCameraInfo().isFocusMeteringSupported(afAction)) {
                    ListenableFuture<FocusMeteringResult> startFocusAndMetering = camera.getCameraControl().startFocusAndMetering(focusAction);
                    Intrinsics.checkNotNullExpressionValue(startFocusAndMetering, "startFocusAndMetering(...)");
                    // The completion runnable receives the generation, guidance, camera and
                    // future, and runs on the guidance's executor once the future finishes.
                    startFocusAndMetering.addListener(new FocusCompletedRunnable(generation, workbookCaptureGuidance, camera, startFocusAndMetering), workbookCaptureGuidance.executor);
                } else {
                    WorkbookCaptureGuidance.logger().info("focus unsupported");
                }
            } catch (Throwable th) {
                WorkbookCaptureGuidance.logger().warn("focus failed: " + th.getClass().getSimpleName());
            }
        }
        // This runs for every tap, accepted or not, and the method always reports the tap as
        // handled.
        previewView.performClick();
        return true;
    }
}
