package com.zebra.service.webapp

import androidx.fragment.app.FragmentActivity
import com.vallenix.android.zebraenglish.webapp.WebAppManager
import com.vallenix.android.zebraenglish.webapp.WebAppStack

/** Entry to the web app module: its page table and its stacks. */
object WebAppServiceApi {

    @get:JvmName("webAppManagerValue")
    val webAppManager: WebAppManager = WebAppManager()

    /** The web apps' local storage that the app writes into for its pages. */
    val webAppLocalStorage: WebAppLocalStorage = WebAppLocalStorage()

    /** The same manager, for the callers that ask for it as a function. */
    @JvmStatic
    fun getWebAppManager(): WebAppManager = webAppManager

    /** A web app stack over the activity; -1 puts its pages over the activity's content view. */
    @JvmStatic
    fun createWebAppStack(activity: FragmentActivity, containerViewId: Int): WebAppStack =
        WebAppStack(activity, containerViewId)
}
