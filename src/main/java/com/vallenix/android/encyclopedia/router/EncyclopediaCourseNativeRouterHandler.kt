package com.vallenix.android.encyclopedia.router

import com.vallenix.android.encyclopedia.episode.activity.PediaCourseActivity
import unnamed.AppContextHolder
import unnamed.NativeRouteHandler
import unnamed.Router

/**
 * native://encyclopediaCourse?packId=..&courseId=..&episodeId=.. (ServiceRegistry key
 * "encyclopediaCourse"): opens the course episode screen ([PediaCourseActivity]). Its patterns are
 * the route key with the parameters packId and courseId; episodeId, the episode of the course the
 * screen keeps its course under, is read too. A missing or unreadable id is 0.
 */
class EncyclopediaCourseNativeRouterHandler : NativeRouteHandler {

    override fun getValidNativePatterns(): Array<String> = PATTERNS

    override fun route(path: String, parameters: Map<String, String>, extra: Any?): Boolean {
        val postcard = Router.build(PediaCourseActivity.ROUTE)
        postcard.putLong(parameters["packId"]?.toLongOrNull() ?: 0L, PediaCourseActivity.EXTRA_PACK_ID)
        postcard.putLong(parameters["courseId"]?.toLongOrNull() ?: 0L, PediaCourseActivity.EXTRA_COURSE_ID)
        postcard.putLong(parameters["episodeId"]?.toLongOrNull() ?: 0L, PediaCourseActivity.EXTRA_EPISODE_ID)
        postcard.navigate(AppContextHolder.getContext())
        return true
    }

    companion object {
        /** The route key and its parameters, as AppUtils3's courseArgKeys holds them (that file is left out). */
        val PATTERNS = arrayOf("encyclopediaCourse", "packId", "courseId")
    }
}
