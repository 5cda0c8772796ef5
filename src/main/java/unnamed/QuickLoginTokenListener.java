/*
 * Receives the quick-login token result and logs its resultCode. It then passes the code, token,
 * scripExpiresIn and securityphone values to the AnswerCallback.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import com.cmic.sso.sdk.auth.TokenListener;
import com.vallenix.android.zebraenglish.authlogin.quicklogin.QuickLoginAuthnSDKHelper;

import org.json.JSONObject;

public final class QuickLoginTokenListener implements TokenListener {
    public final AnswerCallback onComplete;

    public QuickLoginTokenListener(AnswerCallback answerCallback) {
        this.onComplete = answerCallback;
    }

    @Override // com.cmic.sso.sdk.auth.TokenListener
    public final void onGetTokenComplete(JSONObject jSONObject) {
        AnswerCallback onComplete = this.onComplete;
        Intrinsics.checkNotNullParameter(onComplete, "$onComplete");
        QuickLoginAuthnSDKHelper.logger.log("getPhoneInfo onGetTokenComplete resultCode="
                + (jSONObject != null ? jSONObject.optInt("resultCode") : -1));
        // A null JSON yields -1, null, -1 and null. A JSON object that lacks a key yields the
        // org.json defaults instead: 0 for numbers and an empty string for text.
        int optInt = jSONObject != null ? jSONObject.optInt("resultCode") : -1;
        String optString = jSONObject != null ? jSONObject.optString("token") : null;
        int optInt2 = jSONObject != null ? jSONObject.optInt("scripExpiresIn") : -1;
        String optString2 = jSONObject != null ? jSONObject.optString("securityphone") : null;
        onComplete.invoke(Integer.valueOf(optInt), optString, Integer.valueOf(optInt2), optString2);
    }
}
