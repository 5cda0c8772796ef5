// Stand-in for CameraX's androidx.camera.video.internal.encoder.Encoder (CameraX is not served by the
// registry).
package androidx.camera.video.internal.encoder;

public interface Encoder {
}
