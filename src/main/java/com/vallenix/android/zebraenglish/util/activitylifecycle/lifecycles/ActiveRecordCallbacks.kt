package com.vallenix.android.zebraenglish.util.activitylifecycle.lifecycles

import android.app.Activity
import android.content.Context
import unnamed.BaseActivityLifecycleCallbacks
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * Records the days the app is used: each time the app comes to the front, the day is noted and a
 * new day raises the count of active days (preferences "active_record").
 */
class ActiveRecordCallbacks : BaseActivityLifecycleCallbacks() {

    override fun onGlobalStart(currentActivity: Activity) {
        val prefs = currentActivity.applicationContext.getSharedPreferences(PREFS, Context.MODE_PRIVATE)
        val today = SimpleDateFormat("yyyy-MM-dd", Locale.US).format(Date())
        val edit = prefs.edit().putLong(KEY_LAST_ACTIVE_TIME, System.currentTimeMillis())
        if (prefs.getString(KEY_LAST_ACTIVE_DAY, null) != today) {
            edit.putString(KEY_LAST_ACTIVE_DAY, today)
                .putInt(KEY_ACTIVE_DAYS, prefs.getInt(KEY_ACTIVE_DAYS, 0) + 1)
        }
        edit.apply()
    }

    companion object {
        const val PREFS = "active_record"
        const val KEY_LAST_ACTIVE_TIME = "last_active_time"
        const val KEY_LAST_ACTIVE_DAY = "last_active_day"
        const val KEY_ACTIVE_DAYS = "active_days"
    }
}
