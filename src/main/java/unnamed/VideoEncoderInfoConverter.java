/*
 * Adapts a static CameraX call to an androidx Function. The input is cast to VideoEncoderConfig
 * and VideoEncoderInfoImpl.a's result is returned.
 */
package unnamed;

import androidx.arch.core.util.Function;
import androidx.camera.video.internal.encoder.VideoEncoderConfig;
import androidx.camera.video.internal.encoder.VideoEncoderInfoImpl;

public final class VideoEncoderInfoConverter implements Function {
    @Override
    public final Object apply(Object obj) {
        return VideoEncoderInfoImpl.a((VideoEncoderConfig) obj);
    }
}
