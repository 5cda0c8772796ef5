/*
 * Single-method predicate that tells whether a non-null Plain value matches.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;

public interface PlainMatcher<Plain extends PlainData> {
    boolean matches(@NotNull Plain plain);
}
