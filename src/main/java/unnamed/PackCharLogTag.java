package unnamed;

import org.jetbrains.annotations.NotNull;

/** The log tag of PackCharSelector. */
public final class PackCharLogTag implements BizTag2 {
    @Override
    @NotNull
    public String getTag() {
        return "PackCharSelector";
    }
}
