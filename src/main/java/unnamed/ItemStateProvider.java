/*
 * Answers per-index questions about items: selectable, visible, expanded, and an optional label.
 */
package unnamed;

import org.jetbrains.annotations.Nullable;

public interface ItemStateProvider
{
    boolean isSelectable(final int index);

    @Nullable
    String getLabel(final int index);

    boolean isVisible(final int index);

    boolean isExpanded(final int index);
}
