package com.zebra.service.account

import android.content.Context
import android.content.SharedPreferences
import com.zebra.android.common.model.User
import unnamed.AppContext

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

    fun isTrialUser(): Boolean = loginUser == null && trialUser != null
}
