package com.zebra.service.crash.clean

import android.app.Activity
import android.content.Context
import android.os.Bundle
import unnamed.AppLog
import unnamed.BaseActivityLifecycleCallbacks

/**
 * Recovers from repeated crashes at start: each start is counted when its first page is created
 * and cleared once that page is in front; after [MAX_FAILED_STARTS] starts in a row that never
 * got a page in front, the app's cache is cleared before going on.
 */
object CrashCleanServiceApi {
    const val MAX_FAILED_STARTS = 3
    private const val PREFS = "crash_clean"
    private const val KEY_FAILED_STARTS = "failed_starts"

    class CrashCleanCallback : BaseActivityLifecycleCallbacks() {
        private var started = false
        private var shown = false

        override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
            if (started) return
            started = true
            val prefs = activity.applicationContext.getSharedPreferences(PREFS, Context.MODE_PRIVATE)
            val failed = prefs.getInt(KEY_FAILED_STARTS, 0)
            if (failed >= MAX_FAILED_STARTS) {
                AppLog.logger.warn("%d starts failed in a row: clearing the cache", failed)
                activity.cacheDir.listFiles()?.forEach { it.deleteRecursively() }
                prefs.edit().putInt(KEY_FAILED_STARTS, 1).commit()
            } else {
                prefs.edit().putInt(KEY_FAILED_STARTS, failed + 1).commit()
            }
        }

        override fun onActivityResumed(activity: Activity) {
            if (shown) return
            shown = true
            activity.applicationContext.getSharedPreferences(PREFS, Context.MODE_PRIVATE)
                .edit().putInt(KEY_FAILED_STARTS, 0).apply()
        }
    }

    private val crashCleanCallBack = CrashCleanCallback()

    @JvmStatic
    fun getCrashCleanCallBack(): CrashCleanCallback = crashCleanCallBack
}
