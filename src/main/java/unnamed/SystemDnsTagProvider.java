package unnamed;

import com.zebra.lib.log.tags.BizTag;
import org.jetbrains.annotations.NotNull;

public final class SystemDnsTagProvider implements BizTag {
    @Override
    @NotNull
    public String getTag() {
        // Fixed tag for system DNS, the same for every instance.
        return "SystemDns";
    }
}
