/*
 * One click listener shared by many screens: the kind given at construction picks a branch, and
 * target is cast to the type that branch expects. Most branches forward to a back press, a dismiss
 * or a static click handler, while the writing report and spine debug branches carry their own
 * logic.
 */
package unnamed

import android.content.Intent
import android.view.View
import android.widget.EditText
import androidx.lifecycle.LifecycleOwner
import com.vallenix.android.livecast.dialog.LiveSessionsDialog
import com.vallenix.android.zebraenglish.episode.ui.EpisodePagerVideoView
import com.vallenix.android.zebraenglish.picbook.util.PicbookSoundPlayer
import com.vallenix.android.zebraenglish.readingpen.ReadingPenPromptActivity
import com.vallenix.android.zebraenglish.thinkingmachine.fragment.ThinkingMachineAuthorizeFragment
import com.vallenix.android.zebraenglish.utils.ChapterFrogHelper
import com.vallenix.zebra.live.conan.group.videomic.GroupVideoMicContract
import com.vallenix.zebra.live.conan.group.videomic.GroupVideoMicModuleView
import com.vallenix.zebra.live.conan.oral.ConanBaseOralActivity
import com.vallenix.zebra.live.module.sale.teachervideo.SaleStreamerVideoModuleView
import zbasesubject.viewmodel.AudioKey
import zcc.spinewebview.SpineAnimationView
import zcc.spinewebview.SpineDebugActivity
import zcc.spinewebview.SpineUtils
import zcc.spinewebview.SpineWebViewManager
import dormera.shell.quiz.BaseQualityQuizFragment
import zchapterdeprecated.writingtime.LandscapeWritingReportActivity
import zalvolin.view.EmptyViewManager
import galrinia.chn.completeparagraph.ChnFillBlanksWithLanguageKnowledgeFragment

/**
 * Any kind outside 0 to 10 falls to the last branch, which casts target to the authorize fragment;
 * a target that does not match its kind throws ClassCastException on click.
 */
class ClickDispatcher4(private val target: Any, private val kind: Int) : View.OnClickListener {

    override fun onClick(view: View) {
        when (kind) {
            0 -> (target as BaseQualityQuizFragment).onBackPressed()

            1 -> (target as ChnFillBlanksWithLanguageKnowledgeFragment).audioControlViewModel
                ?.playAudio(AudioKey.CORRECT)

            2 -> ConanBaseOralActivity.handleClick(target as ConanBaseOralActivity, view)

            // The login callback is looked up in the manager's callbacks map, and if none is
            // registered nothing runs.
            3 -> {
                val manager = target as EmptyViewManager
                (manager.callbacks[EmptyViewManager.TYPE.LOGIN] as Function0<*>?)?.invoke()
            }

            4 -> EpisodePagerVideoView.handleClick(target as EpisodePagerVideoView)

            5 -> GroupVideoMicModuleView.handleClick(target as GroupVideoMicContract.Presenter, view)

            // Sound, button update and click log happen on every tap, and only then does report
            // availability choose between opening the report and showing a confirm dialog.
            6 -> {
                val activity = target as LandscapeWritingReportActivity
                PicbookSoundPlayer.play(SoundResources.report_button)
                activity.updateReportButton(false)
                ChapterFrogHelper.logReportClick(activity.getLessonId(), activity.chapter, activity.episode?.subject)
                // An unavailable report shows a confirm dialog whose positive button gets a kind 5
                // listener on this activity; if the helper returns null, nothing further happens.
                if (!activity.reportInfo.isAvailable) {
                    val dialog = DialogHelper.show(activity, ConfirmDialog::class.java) as ConfirmDialog?
                    if (dialog != null) {
                        dialog.positiveClickListener = ClickActionListener5(activity, 5)
                    }
                } else {
                    activity.openReport()
                }
            }

            7 -> (target as LiveSessionsDialog).dismiss()

            8 -> (target as ReadingPenPromptActivity).onBackPressed()

            9 -> SaleStreamerVideoModuleView.handleClick(target as SaleStreamerVideoModuleView, view)

            // The spine view and the URL field both come from lazy holders on the activity, so
            // reading value creates them on first access; the URL is trimmed of surrounding
            // whitespace.
            10 -> {
                val activity = target as SpineDebugActivity
                val spineView = (activity.spineViewLazy as Lazy<*>).value as SpineAnimationView
                val url = ((activity.urlInputLazy as Lazy<*>).value as EditText).text.toString().trim()
                // The manager path wraps the URL with buildUrl and needs the view's context to be
                // a LifecycleOwner, while the fallback loads the raw trimmed URL into the old web
                // view.
                if (SpineUtils.useWebViewManager()) {
                    SpineWebViewManager.load(
                        spineView,
                        spineView.context as LifecycleOwner,
                        SpineUtils.buildUrl(url),
                        spineView.listener
                    )
                } else {
                    spineView.webViewOld.loadUrl(url)
                }
            }

            else -> (target as ThinkingMachineAuthorizeFragment)
                .startActivityForResult(Intent("android.intent.action.OPEN_DOCUMENT_TREE"), 100)
        }
    }
}
