package com.vallenix.android.zebraenglish.episode.storage

import android.content.Context
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.JsonElement
import com.google.gson.JsonParser
import com.vallenix.android.zebraenglish.episode.data.Chapter
import com.vallenix.android.zebraenglish.episode.data.Question
import com.vallenix.android.zebraenglish.episode.data.Episode
import com.vallenix.android.zebraenglish.episode.data.EpisodeReport
import com.vallenix.android.zebraenglish.episode.data.EpisodeReportBrief
import java.util.concurrent.ConcurrentHashMap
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
    private val gson: Gson = GsonBuilder().registerTypeAdapter(Chapter::class.java, Chapter.Deserializer())
        .registerTypeAdapter(Question::class.java, Question.Deserializer()).create()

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

    private val reportCache = ReportCache()

    /** The latest episode report of each mission, kept while the app runs. */
    @JvmStatic
    fun getReportCache(): ReportCache = reportCache

    /** The same cache, under the name the cover report code reads it by. */
    @JvmStatic
    fun episodeReportCache(): ReportCache = reportCache

    /** The same cache, under the name the report helper reads it by. */
    @JvmStatic
    val reportStore: ReportCache
        get() = reportCache

    private val reportBriefs = ConcurrentHashMap<Int, EpisodeReportBrief>()

    /** Keeps the latest brief of a mission's episode report (each chapter's state) while the app runs. */
    @JvmStatic
    fun putEpisodeReportBrief(missionId: Int, brief: EpisodeReportBrief) {
        reportBriefs[missionId] = brief
    }

    /** The brief kept for a mission, or null. */
    @JvmStatic
    fun getReportBrief(missionId: Int): EpisodeReportBrief? = reportBriefs[missionId]

    /** The brief the (UE) episode cover shows, under the names the report helper uses. */
    @JvmStatic
    fun getUeBrief(missionId: Int): EpisodeReportBrief? = getReportBrief(missionId)

    @JvmStatic
    fun saveReportBrief(missionId: Int, brief: EpisodeReportBrief) = putEpisodeReportBrief(missionId, brief)

    @JvmStatic
    fun saveUeBrief(missionId: Int, brief: EpisodeReportBrief) = putEpisodeReportBrief(missionId, brief)

    /** Keeps the semester report an episode report came with (as JSON in the preferences). */
    @JvmStatic
    fun saveSemesterReport(semesterReport: JsonElement?) {
        semesterReport ?: return
        prefs.edit().putString(KEY_SEMESTER_REPORT, semesterReport.toString()).apply()
    }

    /** The semester report kept last, or null. */
    @JvmStatic
    fun getSemesterReport(): JsonElement? =
        prefs.getString(KEY_SEMESTER_REPORT, null)?.let { JsonParser.parseString(it) }

    class ReportCache {
        private val reports = ConcurrentHashMap<Int, EpisodeReport>()

        fun get(missionId: Int): EpisodeReport? = reports[missionId]

        fun put(report: EpisodeReport) {
            reports[report.missionId] = report
        }
    }

    private fun key(episodeId: Int, missionId: Int) = "${missionId}_$episodeId"

    /** The finished trial class whose certificate home shows next (once). */
    @Volatile
    var pendingReport: EpisodeReport? = null

    /** Whether the prompt to turn on notifications was shown; it is shown once. */
    fun isPromptShown(): Boolean = prefs.getBoolean(KEY_PROMPT_SHOWN, false)

    fun markPromptShown() {
        prefs.edit().putBoolean(KEY_PROMPT_SHOWN, true).apply()
    }

    /** Whether the user closed the notification prompt; a closed prompt is not shown again. */
    fun isPromptDismissed(): Boolean = prefs.getBoolean(KEY_PROMPT_DISMISSED, false)

    fun markPromptDismissed() {
        prefs.edit().putBoolean(KEY_PROMPT_DISMISSED, true).apply()
    }

    private const val KEY_SEMESTER_REPORT = "semester_report"
    private const val KEY_PROMPT_SHOWN = "notify_prompt_shown"
    private const val KEY_PROMPT_DISMISSED = "notify_prompt_dismissed"
}
