/*
 * Callback taking a nullable result object and a non-null string.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface ResultCallback5 {
    void onResult(@Nullable Object obj, @NotNull String str);
}
