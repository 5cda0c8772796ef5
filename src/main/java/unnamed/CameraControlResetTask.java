/*
 * Wraps the static Camera2CameraControlImpl.a() call in a Runnable for posting or execution.
 */
package unnamed;

import androidx.camera.camera2.internal.Camera2CameraControlImpl;

public final class CameraControlResetTask implements Runnable {
    @Override // java.lang.Runnable
    public final void run() {
        Camera2CameraControlImpl.a();
    }
}
