/*
 * Glide decoder that accepts a stream only when the DISABLE_ANIMATION option is off and
 * WebpHeaderParser.b reports WEBP_EXTENDED_ANIMATED. It then reads the whole stream into memory
 * and hands it to the animated decoder as a ByteBuffer.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.integration.webp.WebpHeaderParser;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

public final class StreamWebpDecoder implements gj7 {

    /**
     * Option with default false; setting it to true makes handles reject every stream.
     */
    public static final zz5<Boolean> DISABLE_ANIMATION = zz5.a(Boolean.FALSE, "com.bumptech.glide.integration.webp.decoder.StreamWebpDecoder.DisableAnimation");
    public final fd0 animatedDecoder;
    public final px4 byteArrayPool;

    public StreamWebpDecoder(final fd0 animatedDecoder, final px4 byteArrayPool) {
        this.animatedDecoder = animatedDecoder;
        this.byteArrayPool = byteArrayPool;
    }

    @Nullable
    @Override
    public final bj7 decode(@NonNull final Object source, final int width, final int height, @NonNull final i06 options) throws IOException {
        // The whole stream is buffered, so memory grows with the file size; a null read result
        // gives a null resource.
        final byte[] data = ByteStreamUtils.readBytes((InputStream) source);

        if (data == null) {
            return null;
        }

        final ByteBuffer byteBuffer = ByteBuffer.wrap(data);
        return animatedDecoder.decode(byteBuffer, width, height, options);
    }

    @Override
    public final boolean handles(@NonNull final Object source, @NonNull final i06 options) throws IOException {
        final InputStream stream = (InputStream) source;
        // The option is checked first, so the header is not read at all when animation is
        // disabled.
        return !options.a(DISABLE_ANIMATION).booleanValue()
                && WebpHeaderParser.b(stream, byteArrayPool) == WebpHeaderParser.WebpImageType.WEBP_EXTENDED_ANIMATED;
    }
}
