/*
 * Supplies the fixed tag "ActivityX5WebViewImageChooser" on every call.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;

public final class X5WebViewImageChooserTag implements TagProvider {
    @Override
    @NotNull
    public final String getTag() {
        return "ActivityX5WebViewImageChooser";
    }
}
