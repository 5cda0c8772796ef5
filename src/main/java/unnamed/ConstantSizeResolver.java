/*
 * Coil size resolver that always answers with the size given at construction, without suspending.
 * It compares equal to any other ConstantSizeResolver that holds an equal size.
 */
package unnamed;

import coil.size.Size;
import coil.size.SizeResolver;

import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class ConstantSizeResolver implements SizeResolver {
    
    @NotNull
    public final Size size;

    public ConstantSizeResolver(@NotNull Size size) {
        this.size = size;
    }

    @Override
    @Nullable
    public final Object size(@NotNull Continuation<? super Size> continuation) {
        // The value is returned directly rather than a suspension marker, so the suspend call
        // completes at once and the continuation is never used.
        return this.size;
    }

    @Override
    public final boolean equals(@Nullable Object o) {
        if (this == o) {
            return true;
        }
        return o instanceof ConstantSizeResolver && Intrinsics.areEqual(this.size, ((ConstantSizeResolver) o).size);
    }

    @Override
    public final int hashCode() {
        // The hash is taken from size alone, which keeps it consistent with equals.
        return this.size.hashCode();
    }
}
