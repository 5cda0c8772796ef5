// Stand-in for CameraX's androidx.camera.core.CameraControl (CameraX is not served by any registry
// here): the torch and focus requests of a bound camera; the stand-in camera (StandInCamera) answers
// them at once.
package androidx.camera.core;

import com.google.common.util.concurrent.ListenableFuture;

public interface CameraControl {
    ListenableFuture<Void> enableTorch(boolean torch);

    ListenableFuture<FocusMeteringResult> startFocusAndMetering(FocusMeteringAction action);

    ListenableFuture<Void> cancelFocusAndMetering();
}
