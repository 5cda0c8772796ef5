/*
 * Declares a byte container: emptiness and index checks, nullable contents, and an append that
 * reports success.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface ByteStorage {
    boolean isEmpty();
    boolean isValidIndex(int index);
    @Nullable
    byte[] getBytes();
    boolean tryAppend(@NotNull byte[] bytes);
}
