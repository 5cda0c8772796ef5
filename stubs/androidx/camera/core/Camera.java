// Stand-in for CameraX's androidx.camera.core.Camera (CameraX is not served by any registry here):
// a bound camera, its control and its info.
package androidx.camera.core;

public interface Camera {
    CameraControl getCameraControl();

    CameraInfo getCameraInfo();
}
