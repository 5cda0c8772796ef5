// Stand-in for CameraX's androidx.camera.video.internal.encoder.EncoderConfig (CameraX is not served by the
// registry): the settings an encoder is made from.
package androidx.camera.video.internal.encoder;

public interface EncoderConfig {
}
