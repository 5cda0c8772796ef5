package com.zebra.biz.home.identity

/** The kind of user an identity check runs for, as logged ("login_user_type"). */
enum class HomeIdentityCheckLoginUserType(val value: String) {
    UNKNOWN("unknown"),
}
