/*
 * Supplies the fixed tag "HomeNativeRouterHandler" as its BizTag2 tag.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;

public final class HomeNativeRouterHandler implements BizTag2 {
    @Override
    @NotNull
    public final String getTag() {
        return "HomeNativeRouterHandler";
    }
}
