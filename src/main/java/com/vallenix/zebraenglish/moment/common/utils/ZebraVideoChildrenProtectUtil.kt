package com.vallenix.zebraenglish.moment.common.utils

import android.content.Context

/**
 * The video children-protect state: whether protection is on, the counted usage time, the last
 * parent unlock and the current lock, kept in the "zebra_video_children_protect" preferences.
 */
object ZebraVideoChildrenProtectUtil {
    private const val PREFS = "zebra_video_children_protect"

    var enabled = true
    var isNightUnlocked = false
    var unlockTime = 0L
    var usedTime = 0L
    /** The daytime usage limit in ms: this port's choice (30 minutes), as no file gives the server's time config. */
    var limitTime = 30 * 60 * 1000L
    var isLocked = false
        private set
    var isNightLock = false
        private set

    private fun prefs(context: Context) = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE)

    /** Reads the saved unlock state, usage time and lock back into memory (a field nothing was saved for keeps its value). */
    fun loadProtectState(context: Context) {
        val prefs = prefs(context)
        isNightUnlocked = prefs.getBoolean("is_night_unlocked", isNightUnlocked)
        unlockTime = prefs.getLong("is_night_unlock_time", unlockTime)
        usedTime = prefs.getLong("used_time", usedTime)
        isLocked = prefs.getBoolean("is_locked", isLocked)
        isNightLock = prefs.getBoolean("is_night_lock", isNightLock)
    }

    /** Writes the in-memory unlock state and usage time to the preferences. */
    fun syncProtectState(context: Context) {
        prefs(context).edit()
            .putBoolean("is_night_unlocked", isNightUnlocked)
            .putLong("is_night_unlock_time", unlockTime)
            .putLong("used_time", usedTime)
            .apply()
    }

    /** Sets whether video use is locked now, and whether it is the night lock. */
    fun updateLock(context: Context, locked: Boolean, nightLock: Boolean) {
        isLocked = locked
        isNightLock = nightLock
        prefs(context).edit().putBoolean("is_locked", locked).putBoolean("is_night_lock", nightLock).apply()
    }

    /** Starts the usage count again from the current [usedTime]. */
    fun resetLock(context: Context) {
        prefs(context).edit().putLong("used_time", usedTime).putLong("count_start_time", System.currentTimeMillis()).apply()
    }
}
