/*
 * Logs a message on the shared Logger2 channel after first setting the channel's tag to
 * "behavior".
 */
package unnamed;

import org.jetbrains.annotations.NotNull;

@FileFacade
public final class BehaviorLogKt {
    public static void logBehavior(@NotNull String msg) {
        Logger2.LogChannel logChannel = Logger2.channel;
        logChannel.tag("behavior");
        logChannel.log(msg);
    }
}
