package com.zebra.biz.base.subject

import android.content.Context
import android.content.SharedPreferences
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.vallenix.android.zebraenglish.lesson.data.Section
import unnamed.AppContext

/** The lesson data the app keeps on the device: the server's sync value, starred missions, lesson sections and flags. */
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

    /** Keeps the lesson sections last loaded, in place of those kept before. */
    fun saveSections(sections: List<Section>?) {
        prefs.edit().putString(KEY_SECTIONS, Gson().toJson(sections.orEmpty())).apply()
    }

    /** The lesson of this id among the kept sections; null when none holds it. */
    fun getLesson(lessonId: Int): Section.Lesson? {
        val json = prefs.getString(KEY_SECTIONS, null) ?: return null
        val sections: List<Section> = Gson().fromJson(json, object : TypeToken<List<Section>>() {}.type)
        return sections.asSequence().flatMap { it.lessons.orEmpty().asSequence() }.firstOrNull { it.id == lessonId }
    }

    fun getBoolean(key: String): Boolean = prefs.getBoolean(key, false)

    fun putBoolean(key: String, value: Boolean) {
        prefs.edit().putBoolean(key, value).apply()
    }

    private companion object {
        const val KEY_SYNC_VALUE = "sync_value"
        const val KEY_STARRED = "starred_missions"
        const val KEY_ENTERED_ROOMS = "entered_rooms"
        const val KEY_SECTIONS = "sections"
    }
}
