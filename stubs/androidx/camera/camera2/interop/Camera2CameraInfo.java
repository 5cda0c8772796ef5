// Stand-in for CameraX's androidx.camera.camera2.interop.Camera2CameraInfo (CameraX is not served by
// any registry here): the Camera2 characteristics of a bound camera.
package androidx.camera.camera2.interop;

import android.hardware.camera2.CameraCharacteristics;

import androidx.camera.core.CameraInfo;
import androidx.camera.core.StandInCamera;

public final class Camera2CameraInfo {
    private final CameraInfo info;

    private Camera2CameraInfo(CameraInfo info) {
        this.info = info;
    }

    public static Camera2CameraInfo from(CameraInfo info) {
        return new Camera2CameraInfo(info);
    }

    public <T> T getCameraCharacteristic(CameraCharacteristics.Key<T> key) {
        return info instanceof StandInCamera ? ((StandInCamera) info).getCameraCharacteristic(key) : null;
    }
}
