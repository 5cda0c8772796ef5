// Stand-in for CameraX's androidx.camera.video.internal.encoder.InvalidConfigException (CameraX is not
// served by the registry).
package androidx.camera.video.internal.encoder;

public class InvalidConfigException extends Exception {
    public InvalidConfigException(String message) {
        super(message);
    }
}
