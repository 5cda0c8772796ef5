package com.vallenix.android.zebraenglish.util.ui

import android.app.Activity

/** Screen metrics for a page. */
object ScreenUtils {

    /**
     * Gives the page the screen's own density again, after a page that scaled its density for
     * its layout (home is laid out in the screen's own dp).
     */
    @JvmStatic
    fun adapt(activity: Activity) {
        val system = activity.application.resources.displayMetrics
        val metrics = activity.resources.displayMetrics
        metrics.density = system.density
        metrics.scaledDensity = system.scaledDensity
        metrics.densityDpi = system.densityDpi
    }
}
