// Stand-in for CameraX's androidx.camera.video.internal.encoder.EncoderImpl (CameraX is not served by the
// registry). A plain device stand-in: it keeps its executor and config; there is no codec behind it.
package androidx.camera.video.internal.encoder;

import java.util.concurrent.Executor;

public class EncoderImpl implements Encoder {
    private final Executor executor;
    private final EncoderConfig encoderConfig;

    public EncoderImpl(Executor executor, EncoderConfig encoderConfig) throws InvalidConfigException {
        this.executor = executor;
        this.encoderConfig = encoderConfig;
    }
}
