/*
 * Paired hooks to prepare a sticky header view and to undo that setup.
 */
package unnamed;

import android.view.View;

import org.jetbrains.annotations.NotNull;

public interface StickyHeaderListener {
    void setupStickyHeaderView(@NotNull View view);

    void teardownStickyHeaderView(@NotNull View view);
}
