/*
 * Handles the auth-page result from GenLoginPageInListener. Every result code is logged, and for
 * code 200087 one page-show event is sent, with withLoginPop choosing between a pop variant and a
 * plain one.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import com.cmic.gen.sdk.view.GenLoginPageInListener;
import com.vallenix.android.zebraenglish.account.LoginFrogUtil;
import com.vallenix.android.zebraenglish.authlogin.activity.AuthLoginHelper;
import com.vallenix.android.zebraenglish.lesson.data.LoginPop;

public final class LoginPageInCallback implements GenLoginPageInListener {

    public final int source;
    public final boolean withLoginPop;

    public LoginPageInCallback(boolean withLoginPop, int source) {
        this.withLoginPop = withLoginPop;
        this.source = source;
    }

    @Override // com.cmic.gen.sdk.view.GenLoginPageInListener
    public final void onLoginPageInComplete(String resultCode) {
        AuthLoginHelper authLoginHelper = AuthLoginHelper.INSTANCE;
        StringBuilder message = FrogSessionProvider.newStringBuilder("toAuthPage pageInListener resultCode=", resultCode, " authPageShown=");
        message.append(AuthLoginHelper.authPageShown);
        authLoginHelper.log(message.toString());
        if (Intrinsics.areEqual(resultCode, "200087")) {
            // AuthLoginHelper.authPageShown is shared static state; once it is true, further
            // 200087 callbacks return right after the log line.
            if (AuthLoginHelper.authPageShown) {
                return;
            }
            AuthLoginHelper.authPageShown = true;
            if (this.withLoginPop) {
                int i = this.source;
                LoginFrogUtil loginFrogUtil = LoginFrogUtil.INSTANCE;
                LoginPop loginPop = AuthLoginHelper.loginPop;
                // The pop variant passes the image URL of AuthLoginHelper.loginPop, or null when
                // none is set.
                LoginFrogUtil.logPopAuthPageShow(i, loginPop != null ? loginPop.getImageUrl() : null);
                return;
            }
            LoginFrogUtil loginFrogUtil2 = LoginFrogUtil.INSTANCE;
            LoginFrogUtil.logAuthPageShow(this.source, 1, 86);
        }
    }
}
