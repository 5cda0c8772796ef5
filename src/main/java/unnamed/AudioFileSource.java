/*
 * Declares access to an optional context string for an audio file.
 */
package unnamed;

import org.jetbrains.annotations.Nullable;

public interface AudioFileSource {
    @Nullable
    String getContext();
}
