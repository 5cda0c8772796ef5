package unnamed;

import org.jetbrains.annotations.NotNull;

/** The log tag of HomeMissionRouterHandler (native://homeMission). */
public final class HomeMissionLogTag implements BizTag2 {
    @Override
    @NotNull
    public String getTag() {
        return "HomeMissionNativeRouterHandler";
    }
}
