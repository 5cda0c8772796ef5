/*
 * Finishes a torch on/off request for a capture guidance object once its camera future is done.
 * The result is applied only while the guidance still holds the same camera and torch generation.
 * The task then records the torch state the camera actually reports and notifies onTorchChanged.
 * On failure it may ask for a retry through onTorchRetry.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import androidx.camera.core.Camera;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.concurrent.Future;

import kotlin.Result;

import valnerel.WorkbookCaptureGuidance;

public final class CaptureTorchTask implements Runnable {
    public final WorkbookCaptureGuidance guidance;
    public final Camera target;
    /**
     * Compared with guidance.torchGeneration in run, and a mismatch means this task's result is
     * discarded.
     */
    public final int generation;
    public final boolean requestedOn;
    public final ListenableFuture torchFuture;
    public final boolean retryOnFailure;

    public CaptureTorchTask(WorkbookCaptureGuidance guidance, Camera target, int generation, boolean requestedOn, ListenableFuture torchFuture, boolean retryOnFailure) {
        this.guidance = guidance;
        this.target = target;
        this.generation = generation;
        this.requestedOn = requestedOn;
        this.torchFuture = torchFuture;
        this.retryOnFailure = retryOnFailure;
    }

    @Override
    public final void run() {
        boolean torchOn;
        WorkbookCaptureGuidance guidance = this.guidance;
        Intrinsics.checkNotNullParameter(guidance, "$this_runCatching");
        Camera camera = this.target;
        Intrinsics.checkNotNullParameter(camera, "$target");
        Future future = this.torchFuture;
        // Results for a replaced camera or an outdated request are ignored
        if (guidance.camera == camera && generation == guidance.torchGeneration) {
            // Clears the pending request before reading its outcome, even when that outcome turns
            // out to be a failure.
            guidance.torchRequested = null;
            Object result;
            try {
                // get blocks until the future finishes, and a success yields null. Any thrown
                // exception, including interruption, becomes a Failure result instead of leaving
                // run.
                result = (Void) future.get();
            } catch (Throwable e) {
                result = kotlin.ResultKt.createFailure(e);
            }
            Throwable failure = (result instanceof kotlin.Result.Failure ? ((kotlin.Result.Failure) result).exception : null);
            if (failure != null) {
                WorkbookCaptureGuidance.logger().warn("torch request failed: ".concat(failure.getClass().getSimpleName()));
                // A retry is requested only when this task allows it, the guidance is still active
                // and its enabledProvider returns true at this moment.
                if (retryOnFailure && guidance.active && guidance.enabledProvider.invoke().booleanValue()) {
                    guidance.onTorchRetry.invoke();
                }
            }
            // The state is read from the camera after success and failure alike, so torchOn
            // follows the device rather than the request. An unknown (null) state counts as off.
            Integer state = camera.getCameraInfo().getTorchState().getValue();
            if (state != null) {
                // 1 is the torch "on" state
                torchOn = state.intValue() == 1;
            } else {
                torchOn = false;
            }
            guidance.torchOn = torchOn;
            guidance.onTorchChanged.invoke(Boolean.valueOf(torchOn));
            WorkbookCaptureGuidance.logger().verbose("torch requested=" + requestedOn + " actual=" + guidance.torchOn);
        }
    }
}
