/*
 * Supplies the fixed tag "AddictedControlRepo" through the BizTag interface.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;

public final class AddictedControlRepo implements BizTag {
    @Override
    public final @NotNull String getTag() {
        return "AddictedControlRepo";
    }
}
