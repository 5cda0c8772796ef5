/*
 * Supplies the fixed tag string that identifies the preview route handler as a BizTag2.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;

public final class AiOralPreviewTag implements BizTag2 {
    @Override
    @NotNull
    public final String getTag() {
        return "AiOralPreviewNativeRouterHandler";
    }

}
