/*
 * Handles a login request sent from web content through the JS bridge. It logs the call and does
 * nothing if the bean is null. If a user is already logged in, it triggers the bean's callback
 * with code 2910 on the controller's web view. Otherwise it parses the country code and starts a
 * login with the phone number and verification code, using VerifyCodeLoginCallback to handle the
 * outcome.
 */
package unnamed;

import com.vallenix.android.zebraenglish.web.commonweb.CommonWebController;
import com.yuanfudao.android.common.webview.base.JsBridgeBean;
import com.yuanfudao.android.common.webview.bean.LoginRequestBean;
import com.vallenix.android.zebraenglish.util.LoginHelperCaller;
import com.zebra.service.account.AccountServiceApi;

import kotlin.Result;
import kotlin.ResultKt;

public final class LoginJsBridgeHandler implements JsBridgeHandler {
    public final CommonWebController controller;

    public LoginJsBridgeHandler(CommonWebController commonWebController) {
        this.controller = commonWebController;
    }

    @Override
    public final void handle(JsBridgeBean jsBridgeBean) {
        LoginRequestBean loginRequestBean = (LoginRequestBean) jsBridgeBean;
        Logger2.LogChannel logChannel = Logger2.instance;
        CommonWebController commonWebController = this.controller;
        commonWebController.getClass();
        logChannel.tag("CommonWebAppApi");
        logChannel.info("LoginRequestBean");
        if (loginRequestBean != null) {
            // The early return means an already logged-in user never reaches the login helper.
            if (AccountServiceApi.INSTANCE.getUserLogic().isLogin()) {
                loginRequestBean.trigger(commonWebController.webView, Integer.valueOf(2910), new Object[0]);
                return;
            }
            String countryCodeText = loginRequestBean.getCountryCode();
            Object parsed;
            // A parse failure, for example from non-digit text or null, is caught and stored as a
            // Result failure instead of being thrown. The next step turns it into code 86; for
            // example, "44" gives 44 and "abc" gives 86.
            try {
                parsed = Integer.parseInt(countryCodeText);
            } catch (Throwable e) {
                parsed = ResultKt.createFailure(e);
            }
            // Falls back to country code 86 when the given code is not a number
            int countryCode = ((Number) ((parsed instanceof kotlin.Result.Failure ? ((kotlin.Result.Failure) parsed).exception : null) != null ? Integer.valueOf(86) : parsed)).intValue();
            LoginHelperCaller loginHelperCaller = AccountServiceApi.INSTANCE.getLoginHelperCaller();
            // The same parsed country code goes to the helper and to the callback, so both work
            // with the same value.
            loginHelperCaller.onLoginRequested(commonWebController.activity, countryCode, loginRequestBean.getPhone(), loginRequestBean.getVerifyCode(), new VerifyCodeLoginCallback(countryCode, loginRequestBean, commonWebController), false);
        }
    }
}
