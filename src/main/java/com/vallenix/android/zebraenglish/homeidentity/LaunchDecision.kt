package com.vallenix.android.zebraenglish.homeidentity

import com.vallenix.android.zebraenglish.activity.portal.HomePageTab

/** Where a launch goes once the user is known: straight to a URL, or to a home of an identity. */
sealed class LaunchDecision {
    data class DirectUrl(val url: String?) : LaunchDecision()

    data class HomeIdentity(val identity: LaunchIdentity, val tab: HomePageTab) : LaunchDecision()
}
