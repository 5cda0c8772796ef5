/*
 * Extends UserMissionInfo with getters for the current page header and footer states.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;

public interface PageStateProvider extends UserMissionInfo {
    @NotNull
    PageHeader.State getHeaderState();

    @NotNull
    PageFooter.State getFooterState();
}
