package unnamed;

import com.zebra.lib.log.tags.BizTag;
import org.jetbrains.annotations.NotNull;

public final class WebViewImageChooserTag implements BizTag {
    @Override
    @NotNull
    public final String getTag() {
        return "ActivityX5WebViewImageChooser";
    }
}
