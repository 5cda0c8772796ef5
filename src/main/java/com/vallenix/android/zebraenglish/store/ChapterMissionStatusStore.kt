package com.vallenix.android.zebraenglish.store

import android.content.Context
import unnamed.AppContext

/**
 * Whether a mission, or a chapter type within a mission, is met for the first time on this
 * device: the first question about a key answers true and records the key, later ones false.
 * A null id is never recorded and counts as first.
 */
object ChapterMissionStatusStore {
    private val prefs by lazy { AppContext.get().getSharedPreferences("chapter_mission_status", Context.MODE_PRIVATE) }

    @JvmStatic
    fun isMissionFirst(missionId: Int?): Boolean {
        missionId ?: return true
        return firstTime("mission_$missionId")
    }

    @JvmStatic
    fun isChapterFirst(missionId: Int?, chapterType: Int?): Boolean {
        if (missionId == null || chapterType == null) return true
        return firstTime("chapter_${missionId}_$chapterType")
    }

    private fun firstTime(key: String): Boolean {
        if (prefs.getBoolean(key, false)) return false
        prefs.edit().putBoolean(key, true).apply()
        return true
    }
}
