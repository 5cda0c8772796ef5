/*
 * Decoder that claims animated WebP buffers and hands their decoding, with the requested width and
 * height, to an AnimatedDrawableDecoder.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.integration.webp.WebpHeaderParser;

import java.io.IOException;
import java.nio.ByteBuffer;

public final class WebpAnimatedDecoder implements kj7 {
    public final AnimatedDrawableDecoder decoder;

    public WebpAnimatedDecoder(AnimatedDrawableDecoder decoder) {
        this.decoder = decoder;
    }

    @Override
    @Nullable
    public final fj7 decode(@NonNull Object source, int width, int height, @NonNull uz5 options) throws IOException {
        // source must be a ByteBuffer, and the options are not used here.
        return this.decoder.decode((ByteBuffer) source, width, height);
    }

    @Override
    public final boolean handles(@NonNull Object source, @NonNull uz5 options) throws IOException {
        // The option is checked first, so when animation is disabled the header is never parsed. A
        // null buffer counts as not WebP.
        ByteBuffer byteBuffer = (ByteBuffer) source;
        // Only animated WebP images are handled, unless animation is disabled
        return !options.a(AnimatedDrawableDecoder.DISABLE_ANIMATION).booleanValue() && (byteBuffer == null ? WebpHeaderParser.WebpImageType.NONE_WEBP
                : WebpHeaderParser.a(new WebpHeaderParser.b(byteBuffer))) == WebpHeaderParser.WebpImageType.WEBP_EXTENDED_ANIMATED;
    }
}
