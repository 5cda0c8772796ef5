/*
 * A single click listener type serves several screens by casting target to the type that kind
 * selects. Kind 0 opens a mission attachment, 1 plays stem audio and 2 hands a fixed quality to a
 * callback. Kinds 3 to 7 forward the click to the target's own handler, and any other kind opens
 * the alarm time dialog. The casts are unchecked against kind, so a target that does not match its
 * kind throws only when the view is clicked.
 */
package unnamed

import android.view.View
import androidx.fragment.app.DialogFragment
import com.vallenix.android.plan.StudyTimeDialog
import com.vallenix.android.zebraenglish.dialog.MomentAlarmSettingDialog
import com.vallenix.android.zebraenglish.frog.FrogLogger
import com.vallenix.android.zebraenglish.lesson.data.EpisodeMission
import com.vallenix.android.zebraenglish.misc.activity.ZebraMomentSettingActivity
import com.vallenix.android.zebraenglish.musicplayer2.activity.NewMusicPlayerActivity
import com.vallenix.android.zebraenglish.router.ZebraActivityRouter
import com.zebra.video.player.features.quality.Quality
import org.cocos2dx.cpp.activity.WritingOrPhonicsTimeExitAlertDialog
import zbasesubject.viewmodel.AudioKey
import zchapterdeprecated.lettertime.LetterTimeFragment
import galrinia.chn.completeparagraph.ChnEssayCompleteSentenceByImageFragment
import zquestiondeprecated.eng.readdialog.LandscapeReadDialogQuestionInnerFragmentV2

/** Click listener shared by several screens; [kind] selects the handler that runs for [target]. */
class ViewClickDispatcher3(val target: Any?, val kind: Int) : View.OnClickListener {

    /**
     * Ties a quality callback to kind 2, the one branch that invokes target as a function.
     */
    constructor(onQualitySelected: (Quality) -> Unit) : this(onQualitySelected, 2)

    @Suppress("UNCHECKED_CAST")
    override fun onClick(v: View?) {
        when(kind) {
            0 -> {
                // A null target or one that is not an EpisodeMission throws here; a mission with
                // no attachment makes the click do nothing.
                val attachment = (target as EpisodeMission).attachment
                if (attachment != null) {
                    ZebraActivityRouter.openUrl(attachment.nativeUrl, attachment.webUrl)
                }
            }
            1 -> {
                val fragment = target as ChnEssayCompleteSentenceByImageFragment
                fragment.audioControlViewModel?.playAudio(AudioKey.STEM)
            }
            // The callback always receives QUALITY_UHD, whichever view was clicked.
            2 -> (target as (Quality) -> Unit)(Quality.QUALITY_UHD)
            3 -> (target as LandscapeReadDialogQuestionInnerFragmentV2).onActionClick()
            4 -> {
                val fragment = target as LetterTimeFragment
                // Only the first click starts playback
                if (!fragment.hasClicked) {
                    fragment.hasClicked = true
                    // Takes the first option's audio URL; if the content, the options or the first
                    // option is missing, playAudio receives null.
                    val audioUrl = fragment.jigsawContent?.options?.getOrNull(0)?.audioUrl
                    fragment.playAudio(audioUrl, true)
                    fragment.refreshViews(true, true)
                }
            }
            5 -> NewMusicPlayerActivity.PlayerHolder.onItemClick(target as NewMusicPlayerActivity.PlayerHolder, v)
            6 -> (target as StudyTimeDialog).dismiss()
            7 -> WritingOrPhonicsTimeExitAlertDialog.handleClick(target as WritingOrPhonicsTimeExitAlertDialog, v)
            else -> {
                val activity = target as ZebraMomentSettingActivity
                // Each timeList entry becomes a label by appending a fixed suffix, so a list of 5
                // and 10 gives two labels.
                val timeOptions = activity.timeConfig?.timeList?.map { "$it\u5206\u949f" }?.toTypedArray()
                // An empty or missing list leaves the dialog's shared timeOptions as they were.
                if (timeOptions != null && timeOptions.isNotEmpty()) {
                    MomentAlarmSettingDialog.timeOptions = timeOptions
                }
                FrogLogger.logClick("/click/ZebraVideoOption/timeOption")
                // The result of showDialog is cast to MomentAlarmSettingDialog, and the animation
                // is set only if its dialog and window already exist.
                val fragment: DialogFragment = activity.contextDelegate.showDialog(MomentAlarmSettingDialog::class.java, null)
                (fragment as MomentAlarmSettingDialog).dialog?.window?.setWindowAnimations(StyleIds.DialogAnimation)
            }
        }
    }
}
