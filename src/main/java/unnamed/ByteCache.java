/*
 * Cache contract with nullable results for reading a payload or bytes, writing an int or byte
 * array, and clearing.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface ByteCache {
    @Nullable
    Object getPayload();

    @Nullable
    byte[] hasEntry();

    @Nullable
    Boolean writeInt(int value);

    @Nullable
    Boolean write(@NotNull byte[] value);

    void clear();
}
