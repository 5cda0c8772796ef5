package com.zebra.service.account

/** The account service: who the user is, logout, and child switching. */
object AccountServiceApi {

    @JvmStatic
    val userLogic: UserLogic = UserLogic()

    @JvmStatic
    val logoutLogic: LogoutLogic = LogoutLogic(userLogic)

    @JvmStatic
    val changeKidHelper: ChangeKidHelper = ChangeKidHelper()
}
