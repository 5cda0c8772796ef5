/*
 * Runs after a camera focus-metering request finishes and logs whether focus succeeded. The
 * generation and camera passed in are compared at run time with the guidance object's current
 * fields, along with its active flag and enabled provider. Results from superseded requests or a
 * different camera are therefore dropped without logging.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import androidx.camera.core.Camera;
import androidx.camera.core.FocusMeteringResult;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.concurrent.Future;

import kotlin.Result;

import valnerel.WorkbookCaptureGuidance;

public final class FocusCompletedRunnable implements Runnable {
    public final int generation;
    public final WorkbookCaptureGuidance guidance;
    public final Camera target;
    public final ListenableFuture future;

    public FocusCompletedRunnable(int generation, WorkbookCaptureGuidance guidance, Camera target, ListenableFuture future) {
        this.generation = generation;
        this.guidance = guidance;
        this.target = target;
        this.future = future;
    }

    @Override
    public final void run() {
        WorkbookCaptureGuidance guidance = this.guidance;
        Camera target = this.target;
        Intrinsics.checkNotNullParameter(target, "$target");
        Future future = this.future;
        int currentGeneration = guidance.generation;
        // Only report if this focus request is still the current one
        if (generation == currentGeneration && guidance.camera == target && guidance.active && guidance.enabledProvider.invoke().booleanValue()) {
            Object result;
            try {
                // get() blocks if the result is not ready yet; any throwable, including
                // cancellation or interruption, is caught and turned into a failure value.
                result = ((FocusMeteringResult) future.get()).isFocusSuccessful();
            } catch (Throwable e) {
                result = kotlin.ResultKt.createFailure(e);
            }
            Boolean fallback = Boolean.FALSE;
            // A failure maps to false, so the log never reports success for a request that threw.
            boolean successful = (Boolean) ((result instanceof kotlin.Result.Failure) ? fallback : result);
            WorkbookCaptureGuidance.logger().info("focus completed successful=" + successful);
        }
    }
}
