package com.zebra.service.account

import com.vallenix.android.zebraenglish.util.LoginHelperCaller

/** The account service: who the user is, logout, child switching and trial registration. */
object AccountServiceApi {

    @get:JvmName("userLogic")
    val userLogic: UserLogic = UserLogic()

    @JvmStatic
    fun getUserLogic(): UserLogic = userLogic

    @JvmStatic
    val logoutLogic: LogoutLogic = LogoutLogic(userLogic)

    @JvmStatic
    val changeKidHelper: ChangeKidHelper = ChangeKidHelper()

    @JvmStatic
    val loginHelperCaller: LoginHelperCaller
        get() = LoginHelperCaller
}
