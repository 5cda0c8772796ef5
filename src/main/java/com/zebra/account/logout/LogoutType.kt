package com.zebra.account.logout

/** Why the user was logged out. */
enum class LogoutType {
    MANUAL,
    HTTP_401,
    ACCOUNT_ABNORMAL,
}
