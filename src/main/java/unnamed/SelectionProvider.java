/*
 * Exposes the current selection both as a nullable list of indexes and as a non-null list of
 * items.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface SelectionProvider {
    @Nullable
    List<Integer> getSelectedIndexes();

    @NotNull
    ArrayList getSelectedItems();
}
