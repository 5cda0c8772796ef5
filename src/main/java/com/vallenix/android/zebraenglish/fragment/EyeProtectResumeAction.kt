/*
 * Resumes eye-protection detection for the fragment when invoked.
 */
package com.vallenix.android.zebraenglish.fragment

class EyeProtectResumeAction(private val fragment: VideoPlayFragment) : () -> Unit {
    override operator fun invoke() {
        fragment.run {
            // A null activity counts as destroyed, so detection resumes only while an activity
            // exists and is not destroyed.
            if (!(activity?.isDestroyed ?: true)) {
                eyeProtectPresenter?.resumeDetect()
            }
        }
    }
}
