package com.vallenix.android.zebraenglish.presenter.eyeprotect

/**
 * Eye protection on a page: it detects (through the camera) a child too close to the screen.
 * Pages pause and resume the detection and say whether a recognized face is reported.
 */
interface IEyeProtectPresenter {
    /** Starts detecting again after a pause. */
    fun resumeDetect()

    /** Stops detecting and hides its prompt. */
    fun dismissDetect()

    /** Whether a recognized face is reported while detecting. */
    fun openRecognized(open: Boolean)
}
