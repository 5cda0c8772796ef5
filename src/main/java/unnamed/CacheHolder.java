/*
 * Holds two insertion-ordered maps created empty at construction; the fields are final, but the
 * maps themselves stay mutable.
 */
package unnamed;

import androidx.compose.runtime.internal.StabilityInferred;

import java.util.LinkedHashMap;

import org.jetbrains.annotations.NotNull;

@StabilityInferred(parameters = 0)
public final class CacheHolder {

    @NotNull
    public final LinkedHashMap primaryMap;
    @NotNull
    public final LinkedHashMap secondaryMap;

    public CacheHolder() {
        this.primaryMap = new LinkedHashMap();
        this.secondaryMap = new LinkedHashMap();
    }
}
