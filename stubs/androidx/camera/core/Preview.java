// Stand-in for CameraX's androidx.camera.core.Preview (CameraX is not served by any registry here):
// the preview use case; its frames go to the surface provider set on it (a PreviewView's). The
// stand-in camera has no sensor and sends no capture results to the session capture callback.
package androidx.camera.core;

import android.hardware.camera2.CameraCaptureSession;
import android.util.Size;

public final class Preview extends UseCase {
    public interface SurfaceProvider {
        /** The preview now sends its frames here (preview null: it stopped). */
        void onPreviewChanged(Preview preview);
    }

    private final int targetRotation;
    private final Size targetResolution;
    private final CameraCaptureSession.CaptureCallback sessionCaptureCallback;
    private SurfaceProvider surfaceProvider;

    Preview(int targetRotation, Size targetResolution, CameraCaptureSession.CaptureCallback callback) {
        this.targetRotation = targetRotation;
        this.targetResolution = targetResolution;
        this.sessionCaptureCallback = callback;
    }

    public int getTargetRotation() {
        return targetRotation;
    }

    public Size getTargetResolution() {
        return targetResolution;
    }

    public CameraCaptureSession.CaptureCallback getSessionCaptureCallback() {
        return sessionCaptureCallback;
    }

    public void setSurfaceProvider(SurfaceProvider provider) {
        if (surfaceProvider != null && surfaceProvider != provider) {
            surfaceProvider.onPreviewChanged(null);
        }
        surfaceProvider = provider;
        if (provider != null) {
            provider.onPreviewChanged(this);
        }
    }

    public SurfaceProvider getSurfaceProvider() {
        return surfaceProvider;
    }

    public static final class Builder {
        private int targetRotation;
        private Size targetResolution;
        private CameraCaptureSession.CaptureCallback sessionCaptureCallback;

        public Builder setTargetRotation(int rotation) {
            targetRotation = rotation;
            return this;
        }

        public Builder setTargetResolution(Size resolution) {
            targetResolution = resolution;
            return this;
        }

        /** Set through Camera2Interop.Extender. */
        public void setSessionCaptureCallback(CameraCaptureSession.CaptureCallback callback) {
            sessionCaptureCallback = callback;
        }

        public Preview build() {
            return new Preview(targetRotation, targetResolution, sessionCaptureCallback);
        }
    }
}
