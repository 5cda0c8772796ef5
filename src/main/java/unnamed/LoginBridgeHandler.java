/*
 * Receives a login message from the web page's JS bridge and passes it to the controller's login
 * handler, after logging the event under the "CommonWebAppApi" tag.
 */
package unnamed;

import com.vallenix.android.zebraenglish.web.WebLoginHandler;
import com.vallenix.android.zebraenglish.web.commonweb.CommonWebController;
import com.yuanfudao.android.common.webview.base.JsBridgeBean;
import com.yuanfudao.android.common.webview.bean.LoginBean;

public final class LoginBridgeHandler implements JsBridgeHandler {
    public final CommonWebController webView;

    public LoginBridgeHandler(CommonWebController commonWebController) {
        this.webView = commonWebController;
    }

    @Override
    public final void handle(JsBridgeBean jsBridgeBean) {
        WebLoginHandler loginHandler;
        // Any bean that is not a LoginBean makes this cast throw a ClassCastException.
        LoginBean loginBean = (LoginBean) jsBridgeBean;
        Logger2.LogChannel logChannel = Logger2.channel;
        logChannel.tag("CommonWebAppApi");
        logChannel.info("LoginBean");
        // The handler is read from the controller on every call, so one set after construction is
        // still used. A null bean or a null handler only logs.
        if (loginBean != null && (loginHandler = this.webView.loginHandler) != null) {
            loginHandler.onLogin(loginBean);
        }
    }
}
