/*
 * Wraps one MediaCodec in a final field set once by the constructor.
 */
package unnamed;

import android.media.MediaCodec;

import androidx.annotation.NonNull;

public final class MediaCodecHolder {

    public final MediaCodec codec;

    public MediaCodecHolder(@NonNull MediaCodec codec) {
        this.codec = codec;
    }
}
