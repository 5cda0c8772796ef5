/*
 * Wraps an opaque handle so tokens compare and hash by value. Two tokens are equal exactly when
 * their handles are equal, and the hash is the handle's own hash, which keeps equals and hashCode
 * consistent for use as map keys or in sets.
 */
package unnamed;

import androidx.compose.runtime.internal.StabilityInferred;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@StabilityInferred(parameters = 0)
public final class EngineToken {
    @NotNull
    public final Object handle;

    /**
     * hashCode calls handle.hashCode() directly, so the handle must not be null.
     */
    public EngineToken(@NotNull Object handle) {
        this.handle = handle;
    }

    @Override
    public final boolean equals(@Nullable Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof EngineToken)) {
            return false;
        }
        return Intrinsics.areEqual(this.handle, ((EngineToken) object).handle);
    }

    @Override
    public final int hashCode() {
        return this.handle.hashCode();
    }

    @Override
    @NotNull
    public final String toString() {
        StringBuilder sb = new StringBuilder("EngineToken(handle=");
        return ToStringSuffix.appendAndEnd(')', this.handle, sb);
    }

}
