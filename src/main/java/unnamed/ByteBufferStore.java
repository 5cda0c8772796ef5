/*
 * Collects byte arrays in one fixed heap buffer of 1024000 bytes until takeAll drains them. add
 * appends whole arrays or reports that they did not fit, hasRoomFor lets callers check first, and
 * isEmpty and takeAll both treat position zero as holding nothing.
 */
package unnamed;

import java.nio.Buffer;
import java.nio.BufferOverflowException;
import java.nio.ByteBuffer;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class ByteBufferStore implements ByteStore {

    @NotNull
    public final ByteBuffer buffer = ByteBuffer.allocate(1024000);

    @Override
    @Nullable
    public final byte[] takeAll() {
        ByteBuffer byteBuffer = this.buffer;
        if (byteBuffer.position() == 0) {
            return null;
        }
        // Position counts the bytes written, so flip sets the limit there and get copies exactly
        // that many; clear then readies the buffer for new writes.
        byte[] bytes = new byte[byteBuffer.position()];
        ((Buffer) byteBuffer).flip();
        byteBuffer.get(bytes);
        ((Buffer) byteBuffer).clear();
        return bytes;
    }

    @Override
    public final boolean add(@NotNull byte[] data) {
        Intrinsics.checkNotNullParameter(data, "data");
        try {
            // put transfers nothing when the array is longer than the remaining space, so a false
            // result leaves earlier contents intact.
            this.buffer.put(data);
            return true;
        } catch (BufferOverflowException unused) {
            return false;
        }
    }

    @Override
    public final boolean hasRoomFor(int size) {
        if (this.buffer.remaining() >= size) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean isEmpty() {
        if (this.buffer.position() == 0) {
            return true;
        }
        return false;
    }
}
