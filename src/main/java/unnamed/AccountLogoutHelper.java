/*
 * Watches every HTTP response on an OkHttp chain and reacts to two status codes without changing
 * the response. A 401 is logged with the URL, path, header names and whether a cookie was sent.
 * Unless the request itself targets a logout or login endpoint, the session is then logged out,
 * taking the logged-in or local path under a lock on the shared INSTANCE. A 403 is logged, and it
 * is also reported when the stored user id string differs from the current user id. Each logout
 * method chooses between the V2 logout logic and the legacy manager by a service flag.
 */
package unnamed;

import com.vallenix.android.zebraenglish.log.SlsClog;
import com.zebra.account.logout.LogoutLogicParam;
import com.zebra.account.logout.LogoutType;
import com.zebra.lib.log.tags.BizTag;
import com.zebra.lib.log.tags.childtags.ChildTag;
import com.zebra.service.account.AccountServiceApi;

import java.io.IOException;
import java.util.Objects;

import kotlin.Pair;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

import org.jetbrains.annotations.NotNull;

public final class AccountLogoutHelper {
    /**
     * Shared instance whose monitor serializes the 401 logout handling in intercept.
     */
    @NotNull
    public static final AccountLogoutHelper INSTANCE = new AccountLogoutHelper();

    public static final class AuthInterceptor implements Interceptor {
        @Override // okhttp3.Interceptor
        @NotNull
        public final Response intercept(@NotNull Interceptor.Chain chain) throws IOException {
            Request request = chain.request();
            Response proceed = chain.proceed(request);
            if (proceed.code() == 401) {
                String path = request.url().url().getPath();
                String cookie = request.header("cookie");
                // Only header names and a true/false flag for the cookie go into the log, so
                // header and cookie values are never recorded; a null path is logged as an empty
                // string.
                SlsClog.Companion.log("event/userLogout/401", new Pair<>("requestUrl", request.url().toString()), new Pair<>("requestUrlPath", path == null ? "" : path), new Pair<>("requestHeader", request.headers().names().toString()), new Pair<>("cookie", String.valueOf(cookie != null)));
                AccountLogoutHelper accountLogoutHelper = AccountLogoutHelper.INSTANCE;
                AccountLogoutHelper.logger().info("url:" + chain.request().url().url() + " userId:" + UserManager.getInstance().getUserId());
                // Case-sensitive substring match on the whole URL; a 401 from the logout request
                // itself skips the logout and falls through to the final return.
                if (!kotlin.text.StringsKt.contains(request.url().toString(), "accounts/android/logout", false)) {
                    String httpUrl = request.url().toString();
                    // Login and trial-login requests only get a debug log on a 401, with no
                    // logout.
                    if (!kotlin.text.StringsKt.contains(httpUrl, "accounts/android/trial/login", false) && !kotlin.text.StringsKt.contains(httpUrl, "accounts/android/login", false)) {
                        UserManager userManager = UserManager.getInstance();
                        if (userManager.isLoggedIn() || userManager.isLocal()) {
                            // The state is read again inside the lock, so concurrent 401 responses
                            // run their logouts one at a time and each acts on the state left by
                            // the one before.
                            synchronized (accountLogoutHelper) {
                                if (userManager.isLoggedIn()) {
                                    AccountLogoutHelper.logoutLoggedIn();
                                } else if (userManager.isLocal()) {
                                    AccountLogoutHelper.logoutLocal();
                                }
                            }
                        }
                    } else {
                        AccountLogoutHelper.logger().debug("trial/login or login does not trigger 401");
                    }
                    return proceed;
                }
            } else if (proceed.code() == 403) {
                String str = UserPrefs.getInstance().getString("userid");
                String str2 = "HTTP 403 userId:" + UserManager.getInstance().getUserId() + " cId:" + str + "," + request.url();
                AppLog.Tree tree = AppLog.tree;
                tree.tag("setUserId");
                tree.debug(str2);
                // String.valueOf makes the current id non-null, so a missing stored id always
                // counts as a mismatch; for example, stored "123" and current 123 match and
                // nothing is reported.
                if (!Objects.equals(str, String.valueOf(UserManager.getInstance().getUserId()))) {
                    SlsClog.Companion.getInstance();
                    SlsClog.report("setUserId", str2);
                }
            }
            return proceed;
        }
    }

    /**
     * Builds a fresh logger on each call, under the Account business tag and the login-expired
     * child tag.
     */
    public static LogManager.TagLogger logger() {
        return LogManager.withChildTag(LogManager.forBizTag(LogManager.INSTANCE, BizTag.Account, null, 6), ChildTag.Account_LoginExpired.getTag());
    }

    public static void logoutLoggedIn() {
        logger().debug("logoutLoggedIn");
        SlsClog.Companion.log("event/userLogout", new Pair<>("type", "1001"));
        AccountServiceApi accountServiceApi = AccountServiceApi.INSTANCE;
        if (accountServiceApi.getUseLogoutLogicV2()) {
            // The third argument is false for a logged-in logout; logoutLocal passes true with the
            // same HTTP_401 type.
            accountServiceApi.getLogoutLogic2().execute(new LogoutLogicParam(AccountStore.getInstance().getUserId(), LogoutType.HTTP_401, false, null, null, 28, null));
        } else {
            LegacyLogoutManager.getInstance().logout(AccountStore.getInstance().getUserId(), false);
        }
    }

    public static void logoutLocal() {
        logger().debug("logoutLocal");
        SlsClog.Companion.log("event/userLogout", new Pair<>("type", "1004"));
        AccountServiceApi accountServiceApi = AccountServiceApi.INSTANCE;
        if (accountServiceApi.getUseLogoutLogicV2()) {
            accountServiceApi.getLogoutLogic2().execute(new LogoutLogicParam(AccountStore.getInstance().getUserId(), LogoutType.HTTP_401, true, null, null, 24, null));
        } else {
            LegacyLogoutManager.getInstance().logoutLocal(AccountStore.getInstance().getUserId());
        }
    }
}
