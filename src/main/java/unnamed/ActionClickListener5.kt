/*
 * Routes a click to one of several screens or dialogs, chosen by the integer id fixed at
 * construction. The untyped action is cast to the type that id expects, so a mismatched pair
 * throws ClassCastException on click. The secondary constructor fixes id 2 so a plain lambda runs
 * on click. Ids 0 and 5 trigger back navigation and 4 dismisses a dialog. Any id outside 0 to 5
 * falls to the feedback dialog branch.
 */
package unnamed

import android.view.View
import com.vallenix.android.livecast.dialog.LiveSessionsDialog
import com.vallenix.android.zebraenglish.momentplay.ui.ZebraVideoContentFeedbackDialog
import com.vallenix.zebra.live.module.chat.FullWidthInputActivity
import zbasesubject.viewmodel.AudioKey
import dormera.characterplay.CharacterOptimizePlayActivity
import dormera.music.performer.MusicPerformerActivity
import galrinia.chn.ChnEssayChoiceTextFragment

class ActionClickListener5(private val action: Any, private val id: Int) : View.OnClickListener {

    constructor(action: () -> Unit) : this(action, 2)

    override fun onClick(view: View) {
        when (id) {
            0 -> {
                (action as CharacterOptimizePlayActivity).apply {
                    // Skips back navigation when ClickThrottle reports a click within its 300
                    // interval, so a rapid double tap does not go back twice.
                    if (!ClickThrottle.isFastClick(300)) {
                        onBackPressed()
                    }
                }

            }
            1 -> (action as ChnEssayChoiceTextFragment).apply {
                audioControlViewModel?.playAudio(AudioKey.STEM)
            }
            2 -> {
                (action as (() -> Unit)).invoke()
            }

            3 -> FullWidthInputActivity.onViewClicked(action as FullWidthInputActivity, view)
            4 -> (action as LiveSessionsDialog).dismiss()
            5 -> {
                (action as MusicPerformerActivity).onBackPressed()
            }
            else -> {
                (action as ZebraVideoContentFeedbackDialog).apply {
                    // The flag is set before dismiss() so it is already true by the time the
                    // dialog is dismissed.
                    dismissedByClick = true
                    dismiss()
                }
            }
        }
    }
}
