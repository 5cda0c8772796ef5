package com.zebra.biz.base.subject

import android.app.Activity
import android.content.Intent
import unnamed.HomeRouter
import unnamed.Router

/** The subject (lesson) services. */
object BaseSubjectServiceApi {

    /** Opens home as the only page of a new task. */
    @JvmStatic
    fun toHomeWithFinishAll(activity: Activity) {
        val postcard = Router.build(HomeRouter.HOME_PATH)
        postcard.postcard.withFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
        postcard.navigate(activity)
    }
}
