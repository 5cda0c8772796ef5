package com.zebra.biz.base.subject

import android.app.Activity
import android.content.Intent
import unnamed.HomeRouter
import unnamed.Router

/** The subject (lesson) services. */
object BaseSubjectServiceApi {

    /** The user missions loaded so far. */
    @JvmStatic
    val missionManager: MissionManager = MissionManager()

    /** The lesson data kept on the device. */
    @JvmStatic
    val lessonStore: LessonStore = LessonStore()

    /** Opens home as the only page of a new task. */
    @JvmStatic
    fun toHomeWithFinishAll(activity: Activity) {
        val postcard = Router.build(HomeRouter.HOME_PATH)
        postcard.postcard.withFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
        postcard.navigate(activity)
    }
}
