package unnamed;

import com.vallenix.android.zebraenglish.web.commonweb.CommonWebController;
import com.yuanfudao.android.common.webview.bean.LoginRequestBean;
import com.zebra.android.common.model.User;

/**
 * Answers a page's verify-code login: on success with the user's id and the country code the login
 * used, on failure with {@link CommonWebController#LOGIN_FAILED}.
 */
public final class VerifyCodeLoginCallback implements LoginListener {
    private final int countryCode;
    private final LoginRequestBean bean;
    private final CommonWebController controller;

    public VerifyCodeLoginCallback(int countryCode, LoginRequestBean bean, CommonWebController controller) {
        this.countryCode = countryCode;
        this.bean = bean;
        this.controller = controller;
    }

    @Override
    public void onLoginSuccess(User user) {
        bean.trigger(controller.webView, null, user.getId(), countryCode);
    }

    @Override
    public void onLoginFailed(Throwable error) {
        bean.trigger(controller.webView, CommonWebController.LOGIN_FAILED);
    }
}
