package com.vallenix.android.zebraenglish.splash.data

/**
 * One launch splash as the splash list (read through SplashListTypeToken) carries it; the splash
 * screen's clicks log its id ("taskid", or "launchid" in the Eva app).
 */
data class Splash(val id: Long = 0L)
