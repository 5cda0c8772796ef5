/*
 * Passes the outcome of a WeChat share launch to CommonWebController.sendShareResult, together
 * with the ShareAsImageBean captured at creation.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import com.yuanfudao.android.common.webview.bean.ShareAsImageBean;
import com.yuanfudao.android.common.webview.bean.SharePlatform;
import com.zebra.service.share.WeChatShareLaunchResult;

import com.vallenix.android.zebraenglish.web.commonweb.CommonWebController;

public final class ShareResultCallback implements WeChatShareListener {
    public final CommonWebController activity;
    public final ShareAsImageBean shareBean;

    public ShareResultCallback(CommonWebController activity, ShareAsImageBean shareBean) {
        this.activity = activity;
        this.shareBean = shareBean;
    }

    @Override
    public final void onShareResult(WeChatShareLaunchResult weChatShareLaunchResult) {
        CommonWebController controller = this.activity;
        Intrinsics.checkNotNullParameter(controller, "this$0");
        Intrinsics.checkNotNullParameter(weChatShareLaunchResult, "result");
        // The platform argument is fixed to SharePlatform.MOMENTS; only the launch result varies
        // between calls.
        CommonWebController.sendShareResult(controller, this.shareBean, SharePlatform.MOMENTS, weChatShareLaunchResult);
    }
}
