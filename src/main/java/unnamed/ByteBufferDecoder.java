/*
 * Lets a stream-based decoder accept ByteBuffer input. decode wraps the buffer in a stream view
 * and forwards the size and options unchanged, while handles answers from an options flag alone.
 */
package unnamed;

import androidx.annotation.NonNull;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.util.concurrent.atomic.AtomicReference;

public final class ByteBufferDecoder<T> implements DataDecoder<ByteBuffer, T> {
    public final StreamDecoder<T> decoder;

    public ByteBufferDecoder(StreamDecoder<T> decoder) {
        this.decoder = decoder;
    }

    @Override // unnamed.DataDecoder
    public boolean handles(@NonNull ByteBuffer byteBuffer, @NonNull EncodeOptions options) throws IOException {
        // The buffer is never inspected; the answer comes only from the stored HANDLES_OPTION
        // value.
        boolean flag = (Boolean) options.get(StreamDecoder.HANDLES_OPTION);
        return flag;
    }

    @NonNull
  @Override // unnamed.DataDecoder
    public DecodedResource<T> decode(@NonNull ByteBuffer byteBuffer, int width, int height, @NonNull EncodeOptions options) throws IOException {
        StreamDecoder<T> streamDecoder = this.decoder;
        AtomicReference<byte[]> atomicReference = ByteBufferStreams.bufferRef;
        // Width, height and options pass through untouched, and the wrapped decoder's result is
        // returned directly.
        return streamDecoder.decode(new ByteBufferStreams.BufferStream(byteBuffer), width, height, options);
    }
}
