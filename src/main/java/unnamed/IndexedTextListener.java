/*
 * Receives rebuilt text together with the index it starts at.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;

public interface IndexedTextListener
{
    void onIndexedText(final int startingIndex, @NotNull final String rebuiltText);
}
