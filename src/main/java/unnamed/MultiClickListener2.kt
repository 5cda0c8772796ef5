/*
 * One click listener shared by many screens: kind picks the action and target is cast to the
 * matching type, so each kind must be paired with the right target or the click throws a
 * ClassCastException. The actions include replaying question audio, leaving a picture-book shelf,
 * choosing a video quality and routing a mission item.
 */
package unnamed

import android.view.View
import com.vallenix.android.science.activity.ScienceFeatureCourseActivity
import com.vallenix.android.zebraenglish.DownloadActionFromType
import com.vallenix.android.zebraenglish.frog.FrogLogger
import com.vallenix.android.zebraenglish.login.phone.ProtocolDialog
import com.vallenix.android.zebraenglish.misc.activity.DebugActivity
import com.vallenix.android.zebraenglish.picbook.fragment.shelf.PicbookShelfFragment
import com.vallenix.zebra.live.conan.group.replay.GroupReplayBaseActivity
import com.vallenix.zebra.live.conan.group.rollcall.RollCallSpeakingModuleView
import com.zebra.video.player.features.quality.Quality
import androidx.activity.ComponentActivity
import java.util.Arrays
import kotlin.jvm.functions.Function1
import zalvolin.card.usermission.ui.UEMissionAdapterItem
import galrinia.writing.BaseWritingQuestionFragment
import rentedor.ui.HangingCorrectAnswerVideoContainerView

class MultiClickListener2(val target: Any, val kind: Int) : View.OnClickListener {
    /**
     * A lone function gets kind 2, so a click passes Quality.QUALITY_UD to it.
     */
    constructor(function: Function1<*, *>) : this(function, 2)

    override fun onClick(v: View?) {
        when (kind) {
            0 -> {
                with(target as BaseWritingQuestionFragment) {
                    // A click while audio plays is ignored; otherwise the resolved path is stored
                    // in audioFile before playback starts.
                    if (isAudioPlaying) return@with
                    val audio = getQuestionContent()?.audioUrl
                    val audioPath = delegate?.getAudioFile(audio)
                    audioFile = audioPath
                    playAudio(audioPath, null)
                }
            }
            1 -> with(target as DebugActivity) {
                binding.containerTypeSpinner.performClick()
            }
            2 -> with(target as (Quality) -> Unit) {
                this(Quality.QUALITY_UD)
            }
            3 -> GroupReplayBaseActivity.handleViewClick(target as GroupReplayBaseActivity, v)
            4 -> with(target as HangingCorrectAnswerVideoContainerView) {
                setReplayBtnVisible(false)
                // The player may be null; the replay callback still fires after the button is
                // hidden.
                player?.stop()
                onReplayBtnClickListener?.invoke()
            }
            5 -> with(target as PicbookShelfFragment) {
                FrogLogger.logEvent("/click/PictureBookHome/ExitButton")
                (activity as? ComponentActivity)?.onBackPressed()
            }
            6 -> with(target as ProtocolDialog) {
                dismiss()
                // Event params are copied into a three-element array, padded with nulls or
                // truncated to fit.
                FrogLogger.logEvent("/click/LoginUncheckedPop/exit", *Arrays.copyOf(getFrogParams(), 3))
            }
            7 -> with(target as () -> Unit) {
                RollCallSpeakingModuleView.handleClick(v, this)
            }
            8 -> with(target as ScienceFeatureCourseActivity) {
                startDownload(DownloadActionFromType.FROM_USER_CLICK)
            }
            else -> with(target as UEMissionAdapterItem) {
                MissionRouter.router.route(this)
            }
        }
    }
}
