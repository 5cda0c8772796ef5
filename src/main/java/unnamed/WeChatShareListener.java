/*
 * Callback that receives the result of launching a share.
 */
package unnamed;

import com.zebra.service.share.WeChatShareLaunchResult;

import org.jetbrains.annotations.NotNull;

public interface WeChatShareListener {
    void onShareResult(@NotNull WeChatShareLaunchResult shareResult);
}
