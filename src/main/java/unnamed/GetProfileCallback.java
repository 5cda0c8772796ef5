/*
 * A callback for a profile request that carries a status value, which it passes to its listeners
 * and logs. On failure it logs, shows an error toast and calls onError with code "3". It then logs
 * an account/getProfile record marked unsuccessful with code -1. On success with a profile, it
 * stores the profile in the account user logic, logs the stored user id and calls onProfileLoaded
 * with the status. Finally it logs a successful record with code 200.
 */
package unnamed;

import kotlin.Lazy;
import kotlin.Unit;
import com.vallenix.android.zebraenglish.account.data.Profile;
import com.vallenix.android.zebraenglish.authlogin.activity.AuthLoginHelper;
import com.vallenix.android.zebraenglish.log.SlsClog;
import com.vallenix.android.zebraenglish.util.ZebraToastUtilKt;
import com.zebra.service.account.AccountServiceApi;

import kotlin.Pair;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import org.jetbrains.annotations.Nullable;

public final class GetProfileCallback extends ApiCallback {
    public final int status;
    public final Function1<Integer, Unit> onProfileLoaded;
    public final Function2<Throwable, String, Unit> onError;

    @Override
    public final void onFailed(@Nullable Throwable th) {
        super.onFailed(th);
        AuthLoginHelper.logFailure("getProfile failed", th);
        ZebraToastUtilKt.showToast(2000, "\u83b7\u53d6\u7528\u6237\u4fe1\u606f\u9519\u8bef");
        this.onError.invoke(th, "3");
        Lazy<SlsClog> lazyValue = SlsClog.lazyInstance;
        String message;
        // A null throwable or a null message becomes an empty reason string, so the reason pair
        // never holds null.
        if (th == null || (message = th.getMessage()) == null) {
            message = "";
        }
        Pair[] pairArr = new Pair[5];
        // The five pairs go in a fixed order: success 0, reason, code -1, status and source 1.
        pairArr[0] = new Pair<>("success", "0");
        pairArr[1] = new Pair<>("reason", message);
        pairArr[2] = new Pair<>("code", "-1");
        pairArr[3] = new Pair<>("status", String.valueOf(this.status));
        pairArr[4] = new Pair<>("source", "1");
        SlsClog.Companion.log("account/getProfile", pairArr);
    }

    @Override
    public final void onSuccess(Object obj) {
        Profile profile = (Profile) obj;
        super.onSuccess(profile);
        AuthLoginHelper.instance.logInfo("getProfile success");
        // A null profile leaves the stored profile unchanged and is reported to onError as a
        // failure is, with code "3" and no throwable.
        if (profile == null) {
            ZebraToastUtilKt.showToast(2000, "\u83b7\u53d6\u7528\u6237\u4fe1\u606f\u9519\u8bef");
            this.onError.invoke(null, "3");
            return;
        }
        AccountServiceApi accountServiceApi = AccountServiceApi.INSTANCE;
        accountServiceApi.getUserLogic().setProfile(profile);
        Lazy<SlsClog> lazyValue = SlsClog.lazyInstance;
        // The id is read back from the user logic rather than from the received profile, so the
        // log shows what was actually stored. A missing stored profile or a null id logs 0.
        Profile profile2 = accountServiceApi.getUserLogic().getProfile();
        Number userId = profile2 != null ? profile2.getUserId() : null;
        Number number = userId == null ? Integer.valueOf(0) : userId;
        SlsClog.Companion.log("/traceProfileUserId/setProfile", new Pair[]{new Pair<>("profileUserId", String.valueOf(number.intValue())), new Pair<>("from", "AuthLoginHelper.getProfile")});
        // onProfileLoaded runs before the success record is logged, so an exception thrown by it
        // skips that record.
        this.onProfileLoaded.invoke(Integer.valueOf(this.status));
        SlsClog.Companion.log("account/getProfile", new Pair[]{new Pair<>("success", StatusFormatter.fromBoolean(true)), new Pair<>("code", "200"), new Pair<>("status", String.valueOf(this.status)), new Pair<>("source", "1")});
    }

    /**
     * The profile-loaded function is the first argument, the status the second and the error
     * function the third.
     */
    public GetProfileCallback(Function1<? super Integer, Unit> function1, int i, Function2<? super Throwable, ? super String, Unit> function2) {
        this.status = i;
        this.onProfileLoaded = (Function1<Integer, Unit>) function1;
        this.onError = (Function2<Throwable, String, Unit>) function2;
    }
}
