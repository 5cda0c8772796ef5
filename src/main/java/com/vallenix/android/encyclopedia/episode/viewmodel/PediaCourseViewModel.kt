package com.vallenix.android.encyclopedia.episode.viewmodel

import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import com.vallenix.android.encyclopedia.data.EncyclopediaCourse
import com.vallenix.android.encyclopedia.data.PediaCourseContent
import com.vallenix.android.encyclopedia.data.PediaWebApp
import com.zebra.service.account.AccountServiceApi
import unnamed.EncyclopediaStore
import unnamed.MvRxStateViewModel

/**
 * The course episode screen's model: the course stored for the episode, its web apps (first
 * chapter, in order) with their finished flags, and the page shown over the course.
 */
class PediaCourseViewModel(initialState: PediaCourseState) : MvRxStateViewModel<PediaCourseState>(initialState) {

    /** The course as stored for the episode; null when none was stored or it no longer parses. */
    var course: EncyclopediaCourse? = loadCourse(initialState)

    val webApps: ArrayList<PediaWebApp?> =
        ArrayList(course?.chapters?.firstOrNull()?.contents?.map { it?.webApp?.copy() } ?: emptyList())

    /** The content being played. */
    var currentContent: PediaCourseContent? = null

    /** Set when the episode goes on without its experiment. */
    var skipExperiment: Boolean = false

    val userId: Int
        get() = AccountServiceApi.userLogic.userId

    fun setPage(page: PediaCoursePage?) {
        setState { copy(page = page) }
    }

    private fun loadCourse(state: PediaCourseState): EncyclopediaCourse? {
        val json = EncyclopediaStore.getEpisode(state.args.courseId, state.args.episodeId)
        if (json.isEmpty()) {
            return null
        }
        return try {
            Gson().fromJson(json, EncyclopediaCourse::class.java)
        } catch (e: JsonSyntaxException) {
            null
        }
    }
}
