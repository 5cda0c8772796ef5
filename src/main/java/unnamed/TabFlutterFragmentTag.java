package unnamed;

import com.zebra.lib.log.tags.BizTag;
import org.jetbrains.annotations.NotNull;

public final class TabFlutterFragmentTag implements BizTag {
    @Override
    @NotNull
    public final String getTag() {
        // Fixed value: every instance returns the same tag.
        return "ZebraTabFlutterFragment";
    }
}
