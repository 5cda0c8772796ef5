// Part of the stand-in for CameraX (androidx.camera, not served by any registry here): the camera a
// provider binds, a back camera with a flash unit and auto focus that grants every request at once.
package androidx.camera.core;

import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CaptureRequest;
import android.util.Rational;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.google.common.util.concurrent.ListenableFuture;

public final class StandInCamera implements Camera, CameraControl, CameraInfo, ExposureState {
    private final MutableLiveData<Integer> torchState = new MutableLiveData<>(TorchState.OFF);

    @Override
    public CameraControl getCameraControl() {
        return this;
    }

    @Override
    public CameraInfo getCameraInfo() {
        return this;
    }

    @Override
    public ListenableFuture<Void> enableTorch(boolean torch) {
        torchState.setValue(torch ? TorchState.ON : TorchState.OFF);
        return Futures2.done(null);
    }

    @Override
    public ListenableFuture<FocusMeteringResult> startFocusAndMetering(FocusMeteringAction action) {
        return Futures2.done(new FocusMeteringResult(true));
    }

    @Override
    public ListenableFuture<Void> cancelFocusAndMetering() {
        return Futures2.done(null);
    }

    @Override
    public boolean hasFlashUnit() {
        return true;
    }

    @Override
    public LiveData<Integer> getTorchState() {
        return torchState;
    }

    @Override
    public ExposureState getExposureState() {
        return this;
    }

    @Override
    public boolean isFocusMeteringSupported(FocusMeteringAction action) {
        return true;
    }

    @Override
    public Rational getExposureCompensationStep() {
        return new Rational(1, 3);
    }

    /** The camera2 characteristics Camera2CameraInfo reads; null for any other key. */
    @SuppressWarnings("unchecked")
    public <T> T getCameraCharacteristic(CameraCharacteristics.Key<T> key) {
        if (CameraCharacteristics.CONTROL_AF_AVAILABLE_MODES.equals(key)) {
            return (T) new int[] {CaptureRequest.CONTROL_AF_MODE_OFF, CaptureRequest.CONTROL_AF_MODE_AUTO,
                    CaptureRequest.CONTROL_AF_MODE_CONTINUOUS_PICTURE};
        }
        return null;
    }
}
