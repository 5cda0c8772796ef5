/*
 * Supplies a fixed tag string, the same on every call, for BizTag2.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;

public final class WebViewImageChooserTag implements BizTag2 {
    @Override
    @NotNull
    public final String getTag() {
        return "ActivityX5WebViewImageChooser";
    }
}
