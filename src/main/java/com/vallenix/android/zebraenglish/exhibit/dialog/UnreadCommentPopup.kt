package com.vallenix.android.zebraenglish.exhibit.dialog

/**
 * The popup of a remark on a picture of the child's work, opened from the home card: it shows the
 * picture and plays the remark's voice or the work's report through its [RemarkPopupFragment.Callback].
 */
interface UnreadCommentPopup {
    /** The play state changed: the popup reads it again from its callback. */
    fun refreshStatus()

    /** The voice playing has reached [progress] (ms). */
    fun updateProgress(progress: Int)

    fun setCommentCallback(callback: RemarkPopupFragment.Callback?)
}
