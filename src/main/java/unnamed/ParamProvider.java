/*
 * Reports whether a ParamSource.Kind is enabled, and builds String-keyed pairs from a ParamSource.
 */
package unnamed;

import kotlin.Pair;

import org.jetbrains.annotations.NotNull;

public interface ParamProvider {

    boolean isEnabled(@NotNull ParamSource.Kind paramType);

    @NotNull
    Pair<String, Object>[] buildParams(@NotNull ParamSource provider);
}
