/*
 * Passes a WeChat share launch result back to the web controller that started the share, together
 * with the DoShareBean for that share, by calling the static
 * CommonWebController.handleShareResult.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import com.vallenix.android.zebraenglish.web.commonweb.CommonWebController;
import com.yuanfudao.android.common.webview.bean.DoShareBean;
import com.zebra.service.share.WeChatShareLaunchResult;

public final class WeChatShareCallback2 implements WeChatShareListener {
    public final CommonWebController activity;
    /**
     * Bean of the share request this callback belongs to, passed back unchanged with the result.
     */
    public final DoShareBean shareBean;

    public WeChatShareCallback2(CommonWebController commonWebController, DoShareBean doShareBean) {
        this.activity = commonWebController;
        this.shareBean = doShareBean;
    }

    @Override
    public final void onShareResult( WeChatShareLaunchResult weChatShareLaunchResult) {
        CommonWebController commonWebController = this.activity;
        // These checks stop the call early if the controller or the result is null, before
        // handleShareResult runs.
        Intrinsics.checkNotNullParameter(commonWebController, "this$0");
        Intrinsics.checkNotNullParameter(weChatShareLaunchResult, "result");
        CommonWebController.handleShareResult(commonWebController, this.shareBean, weChatShareLaunchResult);
    }
}
