package com.vallenix.android.zebraenglish.episode.storage

import android.content.Context
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.vallenix.android.zebraenglish.episode.data.Chapter
import com.vallenix.android.zebraenglish.episode.data.Episode
import unnamed.AppContext

/**
 * The episodes fetched for each mission, kept on the device (as JSON in the "episode_store"
 * preferences, key "<missionId>_<episodeId>") so lesson pages can read them again by id.
 */
object EpisodeStore {
    @JvmStatic
    val instance: EpisodeStore
        get() = this

    private val prefs by lazy { AppContext.get().getSharedPreferences("episode_store", Context.MODE_PRIVATE) }
    /** Chapters keep their kind (a quiz chapter its quiz) through the store. */
    private val gson: Gson = GsonBuilder().registerTypeAdapter(Chapter::class.java, Chapter.Deserializer()).create()

    @JvmStatic
    fun saveEpisode(episode: Episode, missionId: Int) {
        prefs.edit().putString(key(episode.id, missionId), gson.toJson(episode)).apply()
    }

    /** The saved episode, or null when none was saved for this mission and id. */
    @JvmStatic
    fun getEpisode(episodeId: Int, missionId: Int): Episode? {
        val json = prefs.getString(key(episodeId, missionId), null) ?: return null
        return runCatching { gson.fromJson(json, Episode::class.java) }.getOrNull()
    }

    private fun key(episodeId: Int, missionId: Int) = "${missionId}_$episodeId"
}
