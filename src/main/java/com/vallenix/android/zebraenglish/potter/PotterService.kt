package com.vallenix.android.zebraenglish.potter

import android.content.Context

/** The launcher device's service ("potter"), present only when the app runs as the launcher. */
interface PotterService {
    /** Whether the device's launcher is older than version 1.0.3 (1000300). */
    fun isLauncherVersionSmallerThan1000300(context: Context): Boolean

    /** The launcher's own today data use case; the mission route only touches it. */
    fun getPotterTodayDataUseCase(): Any?

    /** The launcher's storage; the home mission route only touches it. */
    val potterStorage: Any?
}
