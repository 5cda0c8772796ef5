/*
 * One click listener shared by several screens. The integer kind fixed at construction selects
 * both the cast applied to target and the action taken. Because target is held as Any, a kind
 * paired with the wrong target type fails with ClassCastException only when the view is clicked.
 * Kinds 0 to 7 are matched explicitly, and any other value is treated as the video result screen.
 */
package unnamed

import android.content.Context
import android.content.Intent
import android.view.View
import android.view.inputmethod.InputMethodManager

import androidx.core.app.ActivityOptionsCompat
import androidx.core.content.ContextCompat

import com.vallenix.android.zebraenglish.episode.activity.PhonicReportActivity
import com.vallenix.android.zebraenglish.frog.FrogLogger
import com.vallenix.android.zebraenglish.moment.activity.ZebraVideoPreviewActivity
import com.vallenix.android.zebraenglish.moment.activity.ZebraVideoResultActivity
import com.vallenix.android.zebraenglish.picbook.util.PicbookUtils
import com.vallenix.android.zebraenglish.readingpen.ReadingPenConfigWifiActivity
import com.vallenix.android.zebraenglish.readingpen.SaleReadingPenBluetoothDialog
import com.vallenix.android.zebraenglish.thinkingmachine.fragment.SelectResourceFragment
import com.vallenix.android.zebraenglish.utils.ChapterFrogHelper
import com.vallenix.zebra.live.conan.oral.ConanOralReplayActivity
import com.zebra.android.login.immerse.LoginImmersePhoneFragment

import zbasesubject.viewmodel.AudioKey

import galrinia.chn.ChnChoiceKnowledgeFragment
import galrinia.music.MusicWatchPicChoosePicQuestionFragment

class ClickHandler10(private val target: Any, private val kind: Int) : View.OnClickListener{

    override fun onClick(v: View?) {
        when (kind) {
            0 -> {
                val instance = (target as ChnChoiceKnowledgeFragment)
                // The click is ignored if the audio view model is not yet available.
                val audio = instance.audioControlViewModel ?: return
                audio.playAudio(AudioKey.CORRECT)
            }
            1 -> {
                val instance = (target as ConanOralReplayActivity)
                ConanOralReplayActivity.handleViewClick(instance, v)
            }
            2 -> {
                val instance = target as LoginImmersePhoneFragment
                // Falls back to -1 when there are no arguments or the channelId key is missing.
                instance.getPhoneViewModel().updateChannelId(instance.arguments?.getInt("channelId", -1) ?: -1)
            }
            3 -> {
                val instance = (target as MusicWatchPicChoosePicQuestionFragment)
                // A locked question ignores clicks; otherwise the fragment is marked clicked
                // before the presenter handles it.
                if (!instance!!.isLocked) {
                    instance!!.isClicked = true
                    instance!!.getPresenter().handleClick()
                }
            }
            4 -> {
                val instance = target as PhonicReportActivity
                PicbookUtils.recordClick(R.id.report_button)
                FrogLogger.logClick(instance, "reviewButton")

                ChapterFrogHelper.logReportClick(instance.missionId, instance.chapter, instance.episode?.subject)
                // If the report is locked, a review guide dialog is shown instead of opening
                // review, and its clicks go through ClickDispatchListener with kind 9. When
                // showDialog returns null, no listener is attached.
                if (!instance.reportState.unlocked) {
                    val renewHolder = DialogUtils.showDialog(instance, ReviewGuideDialog::class.java)
                    if(null != renewHolder) {
                        renewHolder.clickListener = ClickDispatchListener(instance,9)
                    }
                } else {
                    instance.openReview()
                }
            }
            5 -> {
                val instance = target as ReadingPenConfigWifiActivity
                instance!!.handleConfirmClick()
            }
            6 -> {
                // target = SaleReadingPenBluetoothDialog
                val instance = target as SaleReadingPenBluetoothDialog
                // Dismisses first, then runs the confirm action.
                instance.dismiss()
                instance!!.confirmAction.invoke()
            }
            7 -> {
                val instance = target as SelectResourceFragment
                instance.requireActivity().finish()
            }
            else -> {
                // target = ZebraVideoResultActivity
                val instance = target as ZebraVideoResultActivity
                // Disables further taps on the hot zone and shows the cover before starting the
                // preview.
                instance.binding.videoViewHotZone.setClickable(false)
                instance.binding.videoViewCover.setVisibility(View.VISIBLE)
                val inputMethodManager = instance?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                // The keyboard is hidden only if either edit text currently holds the input
                // method.
                if (inputMethodManager.isActive(instance.binding.publishEditText) || inputMethodManager.isActive(instance.binding.publishTopicEditText)) {
                    instance.hideKeyboard(instance.binding.videoView.getWindowToken())
                }

                val coverImageView = instance.binding.videoViewCover
                val videoRercordParam = instance.videoRecordParam
                val intent = Intent(instance, ZebraVideoPreviewActivity::class.java)
                intent.putExtra("videoRercordParam", videoRercordParam)
                // The cover image is the shared element under the name previewVideo; the preview
                // screen must use the same transition name for the animation to connect.
                ContextCompat.startActivity(instance, intent,
                    ActivityOptionsCompat.makeSceneTransitionAnimation(instance,
                        coverImageView, "previewVideo").toBundle())

            }
        }
    }
}
