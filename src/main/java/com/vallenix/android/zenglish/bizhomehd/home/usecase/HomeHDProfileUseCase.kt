/*
 * Fetches the account profile through a callback API, stores it in the account user logic,
 * refreshes the profile helper and then signals listeners through a Boolean shared flow. One entry
 * point launches the fetch in a given scope unconditionally; the other runs it inline only when
 * the user is logged in without a stored profile. A failed or null fetch is logged and ends the
 * call without storing or emitting.
 */
package com.vallenix.android.zenglish.bizhomehd.home.usecase

import com.vallenix.android.zebraenglish.account.data.Profile
import com.vallenix.android.zebraenglish.log.SlsClog
import com.zebra.service.account.AccountServiceApi
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.suspendCancellableCoroutine
import unnamed.AppLog
import unnamed.ProfileCallback2
import unnamed.ProfileUseCase
import unnamed.Logger2

class HomeHDProfileUseCase : ProfileUseCase {
    /**
     * Created with no replay or buffer, so the true sent after a fetch reaches only collectors
     * already subscribed.
     */
    private val profileUpdates = MutableSharedFlow<Boolean>()


    private suspend fun getDefaultProfileInt() {
        AppLog.getLogger().tag("HomeHDProfileUseCase")
            .info("getDefaultProfileInt")
        var profile: Profile? = null

        // Any throwable from the callback bridge is caught and logged, leaving profile null so the
        // method returns at the null check below.
        try {
            profile =
                suspendCancellableCoroutine<Profile?> {
                    AccountServiceApi.profileHelper
                        .getProfile(0).request(
                            null, ProfileCallback2(it)
                        )
                }
        } catch (e: Throwable) {
            AppLog.getLogger().tag("HomeHDProfileUseCase")
                .error(e, "get Profile onFailed")
        }
        SlsClog.log(
            "/traceProfileUserId/getDefaultProfile",
            "profileUserId" to "1",
            "from" to "HomeHDProfileUseCase"
        )
        if (profile == null) {
            AppLog.getLogger().tag("HomeHDProfileUseCase")
                .info("failed no network")
            return
        }

        AppLog.getLogger().tag("HomeHDProfileUseCase")
            .info("success profile:${profile.writeJson()}")

        val accountService = AccountServiceApi
        accountService.userLogic.updateProfile(profile)
        val profileCopy = accountService.userLogic.profile
        SlsClog.log(
            "/traceProfileUserId/setProfile",
            "profileUserId" to (profileCopy?.userId?.toString() ?: "0"),
            "from" to "HomeHDProfileUseCase.getDefaultProfileInt"
        )
        accountService.profileHelper.refresh()
        profileUpdates.emit(true)
    }

    override fun tryGetDefaultProfile(coroutineScope: GlobalScope): Job {
        return coroutineScope.launch {
            getDefaultProfileInt()
        }
    }

    override fun getProfileUpdates(): SharedFlow<Boolean> {
        return profileUpdates
    }

    /**
     * Unlike the scope-taking overload, this suspends the caller and skips the fetch when a
     * profile is already held or the user is logged out.
     */
    suspend fun tryGetDefaultProfile() {
        val userLogic = AccountServiceApi.userLogic
        if (userLogic.isLogin() && userLogic.profile == null) {
            getDefaultProfileInt()
        } else {
            Logger2.tag("HomeHDProfileUseCase")
            Logger2.print("isUserLogin: ${userLogic.isLogin()}, name:${userLogic.name}")
        }
    }
}
