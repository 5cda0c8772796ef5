/*
 * Handles the token callback of a phone info request and updates shared static state on
 * AuthLoginHelper. A resultCode of 103000 marks phone info as available. If the request fails,
 * useCache is set and the OTP cache config accepts the stored user id and expiry, the cached state
 * is used instead, with cachedResultCode.
 */
package unnamed;

import com.cmic.gen.sdk.auth.GenTokenListener;
import com.vallenix.android.network.storage.NetworkStore;
import com.vallenix.android.zebraenglish.authlogin.activity.AuthLoginHelper;
import com.vallenix.android.zebraenglish.log.SlsClog;

import kotlin.jvm.functions.Function0;
import kotlin.time.DurationUnit;

import org.json.JSONObject;

public final class PhoneInfoTokenListener implements GenTokenListener {
    public PhoneInfoTokenListener(boolean useOTPCacheOnError, Function0 function0, int cachedResultCode) {
        this.onEnd = function0;
        this.cachedResultCode = cachedResultCode;
        this.useCache = useOTPCacheOnError;
    }

    @Override
    public final void onGetTokenComplete(int code, JSONObject json) {
        Function0 function0 = this.onEnd;

        AuthLoginHelper authLoginHelper = AuthLoginHelper.INSTANCE;
        authLoginHelper.log("getPhoneInfo onGetTokenComplete var1=" + code + " json=" + json);
        AuthLoginHelper.fetchingPhoneInfo = false;
        Integer scripExpiresIn;
        // A null json leaves resultCode null, which fails the 103000 check and is stored as -1.
        Integer resultCode = json != null ? json.optInt("resultCode") : null;
        if (json != null) {
            scripExpiresIn = json.optInt("scripExpiresIn");
        } else {
            scripExpiresIn = null;
        }

        // A null json gives -1, which blocks the cache update below. A present json missing the
        // key gives optInt's default of 0, which passes the > -1 test.
        int expiresIn = scripExpiresIn == null ? -1 : scripExpiresIn;
        AuthLoginHelper.phoneInfoAvailable = resultCode != null && resultCode == 103000;
        boolean usedCache = false;
        AuthLoginHelper.phoneInfoResultCode = resultCode != null ? resultCode : -1;
        if (!AuthLoginHelper.phoneInfoAvailable && this.useCache && AuthLoginHelper.getOtpCacheConfig().isOtpCacheValid(AuthLoginHelper.cachedUserId, AuthLoginHelper.cacheExpiresIn)) {
            usedCache = true;
        }

        if (usedCache) {
            authLoginHelper.log("getPhoneInfo use last cache, cacheExpiredInterval:" + AuthLoginHelper.getOtpCacheConfig().getCacheExpiredInterval());
            AuthLoginHelper.phoneInfoAvailable = true;
            AuthLoginHelper.phoneInfoResultCode = this.cachedResultCode;
        }

        jj4<SlsClog> slsClogHolder = SlsClog.lazyInstance;
        SlsClog.Companion.getInstance().logEvent("account/getPhoneInfo", "resultCode", String.valueOf(resultCode));
        // Skipped when the cache was used, so a cached result never refreshes cachedUserId or
        // cacheExpiresIn.
        if (!usedCache && AuthLoginHelper.phoneInfoAvailable && expiresIn > -1) {
            AuthLoginHelper.cachedUserId = NetworkStore.getInstance().getUserId();

            c12.a companion = c12.b;
            long duration = e12.b(expiresIn, DurationUnit.SECONDS);
            AuthLoginHelper.cacheExpiresIn = c12.i(duration, DurationUnit.MICROSECONDS);
        }

        // Runs on every path after all static fields are set, so onEnd sees the final availability
        // and result code.
        function0.invoke();
    }

    public final boolean useCache;
    public final int cachedResultCode;
    public final Function0 onEnd;
}
