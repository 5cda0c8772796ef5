/*
 * Holds one static StringBuilder that every user of the class shares, so its contents persist
 * between uses unless a caller clears them.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;

public final class SharedStringBuilder {
    @NotNull
    public static final StringBuilder sharedBuilder = new StringBuilder();
}
