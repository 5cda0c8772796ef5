package com.zebra.android.login.extra

/** How the current user logged in: the login type and the channel it came through. */
data class LoginExtra(
    val loginType: Int? = null,
    val loginChannelId: Int? = null,
)
