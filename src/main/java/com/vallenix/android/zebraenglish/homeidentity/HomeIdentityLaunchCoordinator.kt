package com.vallenix.android.zebraenglish.homeidentity

import com.vallenix.android.zebraenglish.activity.portal.HomePageTab
import com.zebra.service.account.AccountServiceApi
import kotlinx.coroutines.CoroutineScope

/**
 * Decides where a launch goes once privacy and the user id are settled. A user with an id (logged
 * in or trial) lands on the subject home at its mission tab.
 */
object HomeIdentityLaunchCoordinator {

    suspend fun resolve(scope: CoroutineScope, keyFrom: String?, isColdLaunch: Boolean): LaunchDecision {
        val identity = if (AccountServiceApi.userLogic.userId > 0) LaunchIdentity.SUBJECT else LaunchIdentity.OTHER
        return LaunchDecision.HomeIdentity(identity, HomePageTab.MISSION)
    }
}
