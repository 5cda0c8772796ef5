package com.zebra.service.account

import com.vallenix.android.zebraenglish.util.LoginHelperCaller
import com.zebra.android.login.extra.LoginExtra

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
    val profileHelper: ProfileHelper = ProfileHelper(userLogic)

    @JvmStatic
    val loginHelperCaller: LoginHelperCaller
        get() = LoginHelperCaller

    /** How the current user logged in; null until a login sets it. */
    @JvmStatic
    var loginExtra: LoginExtra? = null

    /** The callbacks that ask the account's write-off state when the app comes to the front. */
    @JvmStatic
    fun createWriteOffQueryCallbacks(): WriteOffQueryCallbacks = WriteOffQueryCallbacks()

    /** A points counter for a page (its coin counter shows what the child earns there). */
    @JvmStatic
    fun getUserPointsHelper(): unnamed.UserPointsHelper = unnamed.PagePointsHelper()
}
