/*
 * Defers showing the share dialog as a no-argument function: when run, it may play the done sound
 * and then calls helper.showShareDialogInternal with the stored ids and cancel flag.
 */
package com.vallenix.android.zebraenglish.episode.util

import com.vallenix.android.zebraenglish.activity.base.ZBBaseActivity
import com.vallenix.android.zebraenglish.picbook.util.PicbookSoundPlayer
import unnamed.SoundResources

internal class ShowShareDialogAction(private val activityZB: ZBBaseActivity, private val playSound: Boolean, private val helper: EpisodeReportUiHelper, private val missionId: Int, private val episodeId: Int, private val episodeType: Int, private val finishOnCancel: Boolean) : Function0<Unit> {
    override fun invoke() {
        // A destroyed activity skips both the sound and the dialog, so nothing is shown on a
        // finished screen.
        if (!activityZB.contextDelegate.activity.isDestroyed) {
            if (playSound) {
                PicbookSoundPlayer.playSound(SoundResources.done)
            }
            helper.showShareDialogInternal(activityZB, missionId, episodeId, episodeType, finishOnCancel)
        }
    }
}
