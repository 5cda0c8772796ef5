/*
 * Web page host that also consumes room metadata, adding a FrogHelper and a setter for a nullable
 * hook URL.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface HookWebBridge extends WebPageHost, RoomMetadataConsumer {
    @NotNull
    FrogHelper getFrogHelper();

    void setHookWebUrl(@Nullable String hookWebUrl);
}
