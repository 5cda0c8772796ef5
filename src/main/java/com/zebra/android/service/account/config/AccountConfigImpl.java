/*
 * Supplies the account module with host-side hooks: a logged factory for profile requests, the
 * steps to run once an account becomes ready, and a trial-registration call. The only state is the
 * log writer given at construction, which getProfile writes to. onAccountReady calls several
 * service singletons one after another and registers the user ID with the attribution service when
 * that service is present.
 */
package com.zebra.android.service.account.config;

import kotlin.jvm.internal.Intrinsics;
import android.content.Context;

import com.vallenix.android.zebraenglish.account.AccountApi;
import com.zebra.android.common.model.User;
import com.zebra.biz.home.HomeAutoServiceApi;
import com.zebra.biz.launch.AppsFlyerService;
import com.zebra.service.account.AccountServiceApi;
import com.zebra.service.config.ConfigServiceApi;
import com.zebra.service.privacy.PrivacyServiceApi;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import retrofit2.Call;

import unnamed.AccountConfig;
import unnamed.AppContextHolder;
import unnamed.Logger2;
import unnamed.ProfileCallback;
import unnamed.ProfileRequest;

public final class AccountConfigImpl implements AccountConfig {

    public AccountConfigImpl(@NotNull Logger2.LogWriter logTree) {
        // Throws at once on a null writer, so getProfile can log without a check.
        Intrinsics.checkNotNullParameter(logTree, "logTree");

        this.logTree = logTree;
    }

    @NotNull
    public final Logger2.LogWriter logTree;

    @Override
    @NotNull
    public final ProfileRequest getProfile(@NotNull User user, @Nullable ProfileCallback callback, int retryCount) {
        // The log message takes no format arguments, hence the empty array.
        Object[] objArr = new Object[0];
        this.logTree.log("get profile", objArr);
        // The request receives this config, the callback and retryCount.
        return new ProfileRequest(this, callback, retryCount);
    }

    @Override
    public final void onAccountReady() {
        HomeAutoServiceApi.INSTANCE.onAccountReadyForSzlm();

        AccountServiceApi accountServiceApi = AccountServiceApi.INSTANCE;
        accountServiceApi.queryTimeZone();

        ConfigServiceApi.INSTANCE.getSwitchManager().refresh();

        // Passes true and a shared callback instance to the privacy service; what runs after
        // consent depends on that callback.
        PrivacyServiceApi.INSTANCE.waitToPrivacyAgree(true, LoginHelperConfig$afterRegisterSuccess$1.INSTANCE);

        // The holder may be empty, and the customer user ID is set only when an instance exists.
        // The ID comes from the account service's user logic.
        AppsFlyerService appsFlyerService = AppsFlyerService.Holder.instance;
        if (appsFlyerService != null) {
            int userId = accountServiceApi.getUserLogic().getUserId();
            Context appContext = AppContextHolder.getAppContext();
            // Throws if the application context has not been set yet.
            Intrinsics.checkNotNullExpressionValue(appContext, "getAppContext(...)");
            appsFlyerService.setCustomerUserId(userId, appContext);
        }
    }

    @Override
    @NotNull
    public final Call<User> trialRegister(@Nullable String str) {
        // Returns the Retrofit call without running it, so the caller must execute or enqueue it;
        // str is passed through as it is.
        return ((AccountApi.AccountService) AccountApi.Companion.getService()).trialRegister(str);
    }
}
