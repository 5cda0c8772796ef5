// Stand-in for CameraX's androidx.camera.core.UseCase (CameraX is not served by any registry here):
// what a provider binds to a camera (Preview, ImageCapture); it knows the camera it is bound to.
package androidx.camera.core;

public abstract class UseCase {
    private Camera camera;

    public Camera getCamera() {
        return camera;
    }

    /** Called by the provider when it binds or unbinds this use case. */
    public void onBind(Camera camera) {
        this.camera = camera;
    }
}
