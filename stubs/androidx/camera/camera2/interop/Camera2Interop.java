// Stand-in for CameraX's androidx.camera.camera2.interop.Camera2Interop (CameraX is not served by
// any registry here): the Extender that adds a Camera2 session capture callback to a Preview builder.
package androidx.camera.camera2.interop;

import android.hardware.camera2.CameraCaptureSession;

import androidx.camera.core.Preview;

public final class Camera2Interop {
    private Camera2Interop() {
    }

    public static final class Extender {
        private final Preview.Builder builder;

        public Extender(Preview.Builder builder) {
            this.builder = builder;
        }

        public Extender setSessionCaptureCallback(CameraCaptureSession.CaptureCallback callback) {
            builder.setSessionCaptureCallback(callback);
            return this;
        }
    }
}
