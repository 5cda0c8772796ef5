package com.zebra.service.privacy

import android.content.Context
import android.content.SharedPreferences
import androidx.fragment.app.FragmentActivity
import com.vallenix.android.zebraenglish.dialog.UserPrivacyDialogMode
import com.vallenix.android.zebraenglish.fragment.UserPrivacyFragment
import com.zebra.lib.log.tags.BizTag
import unnamed.AppContext
import unnamed.LogHelper

/**
 * The privacy consent. It is handled once the user agreed on the consent screen; until then every
 * start asks again.
 */
object PrivacyServiceApi {

    private val prefs: SharedPreferences
        get() = AppContext.get().getSharedPreferences("privacy", Context.MODE_PRIVATE)

    @JvmStatic
    fun privacyHandled(): Boolean = prefs.getBoolean("privacy.agreed", false)

    @JvmStatic
    val userPrivacyAgreed: Boolean
        get() = privacyHandled()

    /**
     * Shows the consent screen over [activity] and waits for the user's answer; an agreement is
     * kept. Returns whether the user agreed.
     */
    suspend fun requestUserPrivacy(activity: FragmentActivity): Boolean {
        val result = UserPrivacyFragment.showUserPrivacyFragment(activity, UserPrivacyDialogMode.FIRST_LAUNCH)
        val agreed = result.getOrNull() == UserPrivacyFragment.Companion.PrivacyFragmentResult.PRIVACY_AGREED
        if (agreed) {
            prefs.edit().putBoolean("privacy.agreed", true).commit()
        }
        UserPrivacyFragment.removeUserPrivacyFragment(activity)
        LogHelper.getLogger(BizTag.Privacy).info("requestUserPrivacy agreed=$agreed")
        return agreed
    }

    /**
     * A personalized-recommendation choice made before the user had an id waits as pending; once
     * there is one it is applied (when [apply]) and no longer pending.
     */
    @JvmStatic
    fun syncPendingPersonalizedRecommendation(apply: Boolean) {
        if (!prefs.contains("recommendation.pending")) return
        val enabled = prefs.getBoolean("recommendation.pending", true)
        val editor = prefs.edit().remove("recommendation.pending")
        if (apply) {
            editor.putBoolean("recommendation.enabled", enabled)
        }
        editor.apply()
    }
}
