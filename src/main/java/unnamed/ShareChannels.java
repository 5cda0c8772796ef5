package unnamed;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public final class ShareChannels {
   @NotNull
   public static final List<String> shareChannels = ArrayUtils.listOf(new String[]{"WeChat", "WeChatTimeline", "Download", "TikTok"});
}
