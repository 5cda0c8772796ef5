/*
 * Wraps a byte array as a cached resource whose size is the array length, for example 2048 for a
 * 2048-byte array. recycle frees nothing, and get returns the same array.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import androidx.annotation.NonNull;

public final class ByteArrayResource implements CachedResource<byte[]> {
    public final byte[] data;

    public ByteArrayResource(byte[] data) {
        Intrinsics.checkNotNull(data, "Argument must not be null");
        this.data = data;
    }

    @Override
    public final int getSize() {
        return this.data.length;
    }

    @Override
    public final void recycle() {
    }

    @Override
    @NonNull
    public final Class<byte[]> getResourceClass() {
        return byte[].class;
    }

    @Override
    @NonNull
    public final Object get() {
        return this.data;
    }
}
