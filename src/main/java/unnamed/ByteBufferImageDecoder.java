/*
 * Decodes images held in a ByteBuffer on API 28 and later by wrapping the buffer as a platform
 * ImageDecoder source and passing it, with the requested size and options, to a
 * BitmapImageSourceDecoder.
 */
package unnamed;

import android.graphics.ImageDecoder;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;

import java.io.IOException;
import java.nio.ByteBuffer;

@RequiresApi(api = 28)
public final class ByteBufferImageDecoder implements ImageResourceDecoder {
    public final BitmapImageSourceDecoder decoder = new BitmapImageSourceDecoder();

    @Override
    public final DecodedResource decode(@NonNull Object obj, int i, int i2, @NonNull DecodeOptions options) throws IOException {
        return this.decoder.decode(ImageDecoder.createSource((ByteBuffer) obj), i, i2, options);
    }

    @Override
    public final boolean handles(@NonNull Object obj, @NonNull DecodeOptions options) throws IOException {
        // Accepts every input without inspecting it, so decode's cast throws ClassCastException
        // when obj is not a ByteBuffer.
        return true;
    }
}
