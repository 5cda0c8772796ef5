/*
 * Handles the result of a profile fetch in a quick-login flow. On failure it logs the error, shows
 * an error toast, calls the failure callback with code "3" and records a failed getProfile event.
 * On success with a non-null profile it stores the profile in the account user logic and traces
 * the stored user id. It then calls the success callback with the status it was built with and
 * records a successful event. That status is echoed in each getProfile event.
 */
package unnamed;

import kotlin.Unit;
import com.vallenix.android.zebraenglish.account.data.Profile;
import com.vallenix.android.zebraenglish.authlogin.quicklogin.QuickLoginAuthLoginHelper;
import com.vallenix.android.zebraenglish.log.SlsClog;
import com.vallenix.android.zebraenglish.util.ZebraToastUtilKt;
import com.zebra.service.account.AccountServiceApi;

import kotlin.Pair;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import org.jetbrains.annotations.Nullable;

public final class ProfileCallback extends ApiCallback<Profile> {

    public final Function1<Integer, Unit> onSuccessCallback;
    public final int status;
    public final Function2<Throwable, String, Unit> onFailureCallback;

    public ProfileCallback(Function1<? super Integer, Unit> onSuccess, int status, Function2<? super Throwable, ? super String, Unit> onFailure) {
        this.onSuccessCallback = (Function1<Integer, Unit>) onSuccess;
        this.status = status;
        this.onFailureCallback = (Function2<Throwable, String, Unit>) onFailure;
    }

    @Override
    public final void onFailed(@Nullable Throwable error) {
        // The superclass handling runs first, before any logging, toast or callback here.
        super.onFailed(error);
        QuickLoginAuthLoginHelper.logError("getProfile failed", error);
        ZebraToastUtilKt.showToast(2000, "获取用户信息错误");
        this.onFailureCallback.invoke(error, "3");
        Pair pair = new Pair("success", "0");
        // A null error or a null message is logged as an empty reason, never as the text null.
        String message = error != null ? error.getMessage() : null;
        if (message == null) {
            message = "";
        }
        SlsClog.Companion.log("account/getProfile", pair, new Pair("reason", message), new Pair("code", "-1"), new Pair("status", String.valueOf(this.status)), new Pair("source", "1"), new Pair("noUiSdk", Boolean.TRUE));
    }

    @Override
    public final void onSuccess(Profile profile) {
        Profile profile2 = profile;
        super.onSuccess(profile2);
        QuickLoginAuthLoginHelper.INSTANCE.log("getProfile success");
        // A null profile only shows the toast and returns. The success log line has already been
        // written, but neither callback runs and no getProfile event is recorded.
        if (profile2 == null) {
            ZebraToastUtilKt.showToast(2000, "获取用户信息错误");
            return;
        }
        AccountServiceApi.INSTANCE.getUserLogic().updateProfile(profile2);
        // The traced id is read back from the user logic after the update, not taken from the
        // argument; a missing profile or id is traced as 0.
        Profile profile3 = AccountServiceApi.INSTANCE.getUserLogic().getProfile();
        Number userId = profile3 != null ? profile3.getUserId() : null;
        if (userId == null) {
            userId = Integer.valueOf(0);
        }
        SlsClog.Companion.log("/traceProfileUserId/setProfile", new Pair("profileUserId", String.valueOf(userId.intValue())), new Pair("from", "QuickLoginAuthLoginHelper.getProfile"), new Pair("noUiSdk", Boolean.TRUE));
        // The success callback runs before the final success event, so that event is not written
        // if the callback throws.
        this.onSuccessCallback.invoke(Integer.valueOf(this.status));
        String f = ZebraUtils.toFlag(true);
        SlsClog.Companion.log("account/getProfile", new Pair("success", f), new Pair("code", "200"), new Pair("status", String.valueOf(this.status)), new Pair("source", "1"), new Pair("noUiSdk", Boolean.TRUE));
    }
}
