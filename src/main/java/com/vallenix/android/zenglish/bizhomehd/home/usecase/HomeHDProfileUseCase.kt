package com.vallenix.android.zenglish.bizhomehd.home.usecase

import com.zebra.service.account.AccountServiceApi
import unnamed.Logger2

class HomeHDProfileUseCase {
    /**
     * Fetches the default profile only when logged in without one. Otherwise it just logs the
     * login state and name.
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
