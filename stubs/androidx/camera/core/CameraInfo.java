// Stand-in for CameraX's androidx.camera.core.CameraInfo (CameraX is not served by any registry
// here): what a bound camera reports (flash unit, torch state, exposure, focus support).
package androidx.camera.core;

import androidx.lifecycle.LiveData;

public interface CameraInfo {
    boolean hasFlashUnit();

    /** TorchState.OFF (0) or TorchState.ON (1). */
    LiveData<Integer> getTorchState();

    ExposureState getExposureState();

    boolean isFocusMeteringSupported(FocusMeteringAction action);
}
