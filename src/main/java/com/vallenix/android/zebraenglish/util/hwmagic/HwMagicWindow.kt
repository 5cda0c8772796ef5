package com.vallenix.android.zebraenglish.util.hwmagic

import android.app.Activity
import unnamed.ActivityLifecycleAdapter
import android.os.Bundle

/**
 * Huawei's "magic window" (a tablet showing an app's pages side by side). The vendor's window
 * service exists only on Huawei devices; elsewhere no page is ever split, so [update] finds
 * nothing to change.
 */
object HwMagicWindow {

    /** Whether pages may be shown side by side; home turns it on each time it is shown. */
    @JvmStatic
    var enabled: Boolean = false

    /** Applies [enabled] to the activity's window. No vendor window service: nothing to apply. */
    @JvmStatic
    fun update(activity: Activity) {
    }

    /** Re-applies the window mode to each page as it is created. */
    class MagicWindowCallbacks : ActivityLifecycleAdapter() {
        override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) = update(activity)
    }
}
