/*
 * JS bridge handler that logs each request and answers it by triggering the bridge callback on the
 * controller's web view, passing the controller's share list.
 */
package unnamed;

import com.vallenix.android.zebraenglish.web.commonweb.CommonWebController;
import com.yuanfudao.android.common.webview.base.JsBridgeBean;

public final class ShareListJsHandler implements JsBridgeHandler {
    public final CommonWebController controller;

    public ShareListJsHandler(CommonWebController controller) {
        this.controller = controller;
    }

    @Override
    public final void handle(JsBridgeBean bridgeBean) {
        AppLog.LogBuilder log = AppLog.instance;
        CommonWebController controller = this.controller;
        log.tag("CommonWebAppApi");
        log.write("GetShareListBean");
        // A null bridge bean is still logged but produces no reply.
        if (bridgeBean != null) {
            // The share list is the only callback argument; the second parameter is passed as
            // null.
            bridgeBean.trigger(controller.webView, null, new Object[]{CommonWebController.getShareList(controller)});
        }
    }
}
