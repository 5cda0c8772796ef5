package com.zebra.service.account

import android.content.Context
import android.content.SharedPreferences
import com.zebra.android.common.model.User
import com.vallenix.android.zebraenglish.account.data.Profile
import unnamed.AppContext
import unnamed.JsonUtil

/**
 * The current account. A logged-in user (phone login) and a trial user (registered as a guest on
 * first start) are stored apart; the logged-in one wins while there is one.
 */
class UserLogic {

    private val prefs: SharedPreferences
        get() = AppContext.get().getSharedPreferences("account", Context.MODE_PRIVATE)

    var loginUser: User?
        get() = User.fromJson(prefs.getString("login.user", null))
        set(value) {
            prefs.edit().putString("login.user", value?.writeJson()).commit()
        }

    var trialUser: User?
        get() = User.fromJson(prefs.getString("trial.user", null))
        set(value) {
            prefs.edit().putString("trial.user", value?.writeJson()).commit()
        }

    val currentUser: User?
        get() = loginUser ?: trialUser

    val userId: Int
        get() = currentUser?.id ?: 0

    fun isLogin(): Boolean = loginUser != null

    /** The current child's profile, stored when fetched; null until then. */
    val profile: Profile?
        get() {
            val json = prefs.getString("profile", null) ?: return null
            return JsonUtil.fromJson(json, Profile::class.java)
        }

    fun updateProfile(profile: Profile?) {
        prefs.edit().putString("profile", profile?.writeJson()).commit()
    }

    /** The current child's name, from the stored profile. */
    val name: String?
        get() = profile?.name

    fun isTrialUser(): Boolean = loginUser == null && trialUser != null
}
