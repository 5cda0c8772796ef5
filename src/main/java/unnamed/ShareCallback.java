package unnamed;

import com.zebra.service.share.WeChatShareLaunchResult;

/**
 * Receives whether a WeChat share was launched; the WeChat share tasks hand it their result.
 */
public interface ShareCallback {
    void onLaunchResult(WeChatShareLaunchResult result);
}
