/*
 * PageSource that reports whether it has content and supplies its text as lines of string
 * segments, which may be null.
 */
package unnamed;

import java.util.List;

import org.jetbrains.annotations.Nullable;

public interface TextSegmentSource extends PageSource {

    boolean hasContent();

    @Nullable
    List<List<String>> getLines();
}
