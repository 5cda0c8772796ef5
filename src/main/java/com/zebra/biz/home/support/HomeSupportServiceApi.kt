package com.zebra.biz.home.support

import android.app.Activity
import android.net.Uri
import androidx.fragment.app.DialogFragment
import java.lang.ref.WeakReference
import com.vallenix.android.zebraenglish.activity.portal.HomePageTab
import unnamed.AppLog
import unnamed.BaseActivityLifecycleCallbacks
import unnamed.HomePage
import com.vallenix.android.zebraenglish.router.ZebraActivityRouter

/** Home support services: app links (https links into the app), the dialogs over home. */
object HomeSupportServiceApi {

    /**
     * An https link is taken in; it is opened at once, and if no page takes it yet it waits until
     * home asks for pending links.
     */
    class AppLinkManager {
        private var pendingLink: Uri? = null

        fun canHandle(uri: Uri): Boolean = uri.scheme == "https" || uri.scheme == "http"

        fun handle(uri: Uri) {
            pendingLink = if (ZebraActivityRouter.openUri(uri)) null else uri
        }

        fun handlePendingLink() {
            val link = pendingLink ?: return
            pendingLink = null
            ZebraActivityRouter.openUri(link)
        }
    }

    @JvmStatic
    val appLinkManager = AppLinkManager()

    /** The dialogs shown over home; cleared (dismissed) when home changes user or identity. */
    class HomeDialogHelper {
        private val dialogs = mutableListOf<WeakReference<DialogFragment>>()

        fun add(dialog: DialogFragment) {
            dialogs.add(WeakReference(dialog))
        }

        fun clear() {
            val shown = dialogs.mapNotNull { it.get() }
            dialogs.clear()
            shown.forEach {
                if (it.isStateSaved) dialogs.add(WeakReference(it))
                else if (it.isAdded) it.dismissAllowingStateLoss()
            }
        }
    }

    @JvmStatic
    val homeDialogHelper = HomeDialogHelper()

    /**
     * The operations pop-ups set for a home tab. This port's backend configures none, so a tab
     * shows none.
     */
    class ActivityPopHelper {
        fun show(tab: HomePageTab) {
            AppLog.logger.debug("activity pop: none configured for $tab")
        }
    }

    @JvmStatic
    val activityPopHelper = ActivityPopHelper()

    /** Opens the app link that waited for home, each time home is in front again. */
    class AppLinkLifecycleCallback : BaseActivityLifecycleCallbacks() {
        override fun onActivityResumed(activity: Activity) {
            if (activity is HomePage) appLinkManager.handlePendingLink()
        }
    }

    @JvmStatic
    fun createAppLinkLifecycleCallback(): AppLinkLifecycleCallback = AppLinkLifecycleCallback()
}
