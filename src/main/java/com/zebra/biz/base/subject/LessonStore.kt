package com.zebra.biz.base.subject

import android.content.Context
import android.content.SharedPreferences
import unnamed.AppContext

/** The lesson data the app keeps on the device: the server's sync value, starred missions and flags. */
class LessonStore {
    private val prefs: SharedPreferences
        get() = AppContext.get().getSharedPreferences("lesson_store", Context.MODE_PRIVATE)

    fun setSyncValue(value: String?) {
        prefs.edit().putString(KEY_SYNC_VALUE, value).apply()
    }

    fun getSyncValue(): String? = prefs.getString(KEY_SYNC_VALUE, null)

    fun addStarredMission(missionId: Int) {
        val starred = prefs.getStringSet(KEY_STARRED, emptySet()).orEmpty() + missionId.toString()
        prefs.edit().putStringSet(KEY_STARRED, starred).apply()
    }

    fun isStarredMission(missionId: Int): Boolean =
        prefs.getStringSet(KEY_STARRED, emptySet()).orEmpty().contains(missionId.toString())

    /** Marks a live class room as entered, so the child's later visits know it was attended. */
    fun markRoomEntered(roomId: Long) {
        val entered = prefs.getStringSet(KEY_ENTERED_ROOMS, emptySet()).orEmpty() + roomId.toString()
        prefs.edit().putStringSet(KEY_ENTERED_ROOMS, entered).apply()
    }

    fun getBoolean(key: String): Boolean = prefs.getBoolean(key, false)

    fun putBoolean(key: String, value: Boolean) {
        prefs.edit().putBoolean(key, value).apply()
    }

    private companion object {
        const val KEY_SYNC_VALUE = "sync_value"
        const val KEY_STARRED = "starred_missions"
        const val KEY_ENTERED_ROOMS = "entered_rooms"
    }
}
