package unnamed;

import com.zebra.lib.log.tags.BizTag;
import org.jetbrains.annotations.NotNull;

/**
 * Always returns the same fixed tag string.
 */
public final class X5WebViewImageChooserTag implements BizTag {
    @Override
    @NotNull
    public final String getTag() {
        return "ActivityX5WebViewImageChooser";
    }
}
