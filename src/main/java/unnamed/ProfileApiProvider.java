/*
 * Builds the get-profile API call. The id is turned into decimal text, encrypted with
 * RsaEncryptor, and sent with the flag to the profile API from AccountConfigManager; failures are
 * logged under the Account biz tag.
 */
package unnamed;

import com.vallenix.android.network.data.ApiCall;
import com.zebra.android.service.account.AccountConfigManager;
import com.zebra.lib.log.tags.BizTag;

import kotlin.Result;
import kotlin.ResultKt;

import org.jetbrains.annotations.NotNull;

public final class ProfileApiProvider implements BizTagOwner {
    @NotNull
    public static final ProfileApiProvider INSTANCE = new ProfileApiProvider();

    @NotNull
    public static ApiCall buildGetProfile(int id, boolean flag) {
        Object result;
        try {
            result = RsaEncryptor.encrypt(String.valueOf(id));
        } catch (Throwable th) {
            // Any Throwable from encryption is kept as a Result failure instead of escaping, so
            // the call is still built.
            result = ResultKt.createFailure(th);
        }
        Throwable failure = (result instanceof kotlin.Result.Failure ? ((kotlin.Result.Failure) result).exception : null);
        if (failure != null) {
            BizTagOwner.Logging.loggerFor(INSTANCE).error(failure, "buildGetProfile onFailure: ");
        }
        if ((result instanceof kotlin.Result.Failure)) {
            result = null;
        }
        // A failed or null encryption result is replaced by an empty string, and the request goes
        // out with that.
        String str = (String) result;
        if (str == null) {
            str = "";
        }
        return new ApiCall<>(AccountConfigManager.getInstance().getProfileApi().getProfile(flag, str));
    }

    @Override
    public final BizTag2 getBizTag() {
        return BizTag.Account;
    }
}
