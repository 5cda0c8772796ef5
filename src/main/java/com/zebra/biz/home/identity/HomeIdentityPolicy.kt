package com.zebra.biz.home.identity

import com.vallenix.android.zebraenglish.activity.portal.HomePageTab

/**
 * Which home tabs the current user's identity may see. [identity] names the user kind, [source]
 * where the policy came from, [fallback] whether it is the default used when none is known.
 */
data class HomeIdentityPolicy(
    @JvmField val identity: String,
    @JvmField val tabs: List<HomePageTab>,
    @JvmField val source: String,
    @JvmField val fallback: Boolean,
) {
    fun isSchoolUser(): Boolean = identity == IDENTITY_SCHOOL

    /** A policy is restricted when it hides any of the default tabs. */
    fun isRestricted(): Boolean = !tabs.containsAll(DEFAULT_TABS)

    /** The tab itself when the policy allows it, else the first allowed tab. */
    fun resolveTab(tab: HomePageTab): HomePageTab =
        if (tab in tabs) tab else tabs.firstOrNull() ?: tab

    companion object {
        const val IDENTITY_SCHOOL = "school"
        const val IDENTITY_NORMAL = "normal"

        @JvmField
        val DEFAULT_TABS: List<HomePageTab> = HomePageTab.values().toList()

        /**
         * The fallback policy. Bit 1 of [defaults] takes the normal identity instead of
         * [identity], bit 2 the default tabs instead of [tabs].
         */
        fun create(identity: String?, tabs: List<HomePageTab>?, defaults: Int): HomeIdentityPolicy =
            HomeIdentityPolicy(
                if (defaults and 1 != 0 || identity == null) IDENTITY_NORMAL else identity,
                if (defaults and 2 != 0 || tabs == null) DEFAULT_TABS else tabs,
                "default",
                true
            )
    }
}
