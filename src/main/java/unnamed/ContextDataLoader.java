/*
 * One method loads data for a context and request, takes a continuation, and may return null.
 */
package unnamed;

import android.content.Context;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface ContextDataLoader {
    @Nullable
    Object loadData(@NotNull Context context, @NotNull LoadRequest request, @NotNull sf1<? super s18> continuation);
}
