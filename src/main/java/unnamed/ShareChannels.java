/*
 * Holds a fixed list of four share-channel name strings in a set order.
 */
package unnamed;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public final class ShareChannels {
   @NotNull
   public static final List<String> shareChannels = kotlin.collections.CollectionsKt.listOf(new String[]{"WeChat", "WeChatTimeline", "Download", "TikTok"});
}
