/*
 * Dispatches clicks for many unrelated screens by kind, casting owner to the type each branch
 * expects, so a kind paired with the wrong owner throws at click time. Most branches forward to a
 * single method on owner. The longer branches manage selection of a landscape text option, open
 * the video home's own page, and on the video handle page hide the keyboard before the page may
 * close. Any kind above 11 falls to the last branch.
 */
package unnamed

import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText

import com.vallenix.android.bizencyclopedia.handbook.ui.PediaCatalogCardListFragment
import com.vallenix.android.livecast.fdlivecast.FDLivePlayerActivity
import com.vallenix.android.livecast.ui.LiveRoomStatusView
import com.vallenix.android.zebraenglish.episode.fragment.WordBoxPageFragment
import com.vallenix.android.zebraenglish.frog.FrogLogger
import com.vallenix.android.zebraenglish.moment.activity.ZebraVideoHandleActivity
import com.vallenix.android.zebraenglish.moment.ui.ZebraMomentInputView
import com.vallenix.android.zebraenglish.momentplay.activity.VideoMomentHomeActivity
import com.vallenix.android.zebraenglish.momentplay.fragment.ZebraVideoListFragment
import com.vallenix.android.zebraenglish.projection.mirror.MirrorProjectionView
import com.vallenix.android.zebraenglish.readingpen.ReadingPenPromptActivity
import com.vallenix.android.zebraenglish.router.ZebraActivityRouter
import com.vallenix.zebra.live.conan.oral.ConanBaseOralActivity
import com.vallenix.zebraenglish.moment.common.utils.ZebraVideoChildrenProtectUtil
import com.zebra.android.service.projection.ProjectionConfigManager
import com.zebra.service.account.AccountServiceApi

import kotlin.jvm.functions.Function0

import zbasesubject.viewmodel.AudioKey
import zbasesubject.viewmodel.QuestionAudioControlViewModel

import galrinia.chn.textsort.ChnEssayTextSortFragment
import galrinia.music.MusicListenAndChoosePicQuestionFragment
import galrinia.music.view.LandscapeTextOptionItemView
import galrinia.music.view.LandscapeTextOptionView

class ViewClickHandler3(val owner: Any, val kind: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        when (kind) {
            0 -> {
                val i = ChnEssayTextSortFragment.stability
                owner as ChnEssayTextSortFragment
                val audioControlViewModel = owner.audioControlViewModel
                if (audioControlViewModel != null) {
                    // Without a view model the click does nothing.
                    QuestionAudioControlViewModel.playWithDefaults(
                        audioControlViewModel,
                        AudioKey.STEM,
                        0,
                        false,
                        6
                    )
                }
            }

            1 -> ConanBaseOralActivity.handleClick(owner as ConanBaseOralActivity, view)
            2 -> {
                val i = FDLivePlayerActivity.stability

                owner as FDLivePlayerActivity
                owner.performAction(1)
            }

            3 -> (owner as ParentsLiveReportFragment).handleLiveClick()
            4 -> {
                val i = LandscapeTextOptionView.stability
                owner as LandscapeTextOptionView
                // Clicks the throttle judges too fast (300L) are ignored before any state changes.
                if (ClickThrottle.isFastClick(300L)) return
                // Options are disabled on every accepted click; this branch never re-enables them.
                owner.setTextOptionEnable(false)
                val current = owner.selectedIndex
                val questionViews = owner.questionViews
                // lastClicked is the clicked view's new index, or -1 when the current option is
                // locked, in which case selectedIndex is left unchanged. E.g. with selectedIndex 2
                // unlocked and a click on the view at index 0, option 2's mask is cleared, its
                // frame is reset, selectedIndex becomes 0 and 0 is reported.
                val lastClicked =
                    if (current >= 0) {
                        if (owner.isOptionLocked(current)) {
                            -1
                        } else {
                            (questionViews[owner.selectedIndex] as LandscapeTextOptionItemView).setMaskViewBgRes(
                                0
                            )
                            val selected = owner.selectedIndex
                            if (!owner.isOptionLocked(selected)) {
                                (questionViews[selected] as LandscapeTextOptionItemView).setFrameViewBgRes(
                                    DrawableIds.episode_shape_bg_39
                                )
                            }
                            // indexOf returns -1 when view is not in questionViews, and that -1 is
                            // both stored and reported.
                            questionViews.indexOf(view).also { owner.selectedIndex = it }
                        }
                    } else {
                        // With no current selection (a negative index), the clicked view's index
                        // is simply selected.
                        questionViews.indexOf(view).also { owner.selectedIndex = it }
                    }

                // When set, the callback receives the index even when it is -1.
                owner.itemClickCallback?.let { it.onItemClick(lastClicked, view) }
            }

            5 -> {
                val b2 = LiveRoomStatusView.stability
                // owner here is a no-argument callback, invoked directly.
                owner as Function0<Unit>
                (owner as Function0<Unit>)()
            }

            6 -> {
                val i = MirrorProjectionView.stability
                owner as MirrorProjectionView
                // The view's log fields are turned into pairs and sent with the instruction-button
                // event before the instruction URL is opened.
                val pairs = EventLogger.toPairs(owner.logFields)

                FrogLogUtils.logFrogEvent(
                    "/click/SearchTV/instructionButton",
                    *pairs
                )

                ZebraActivityRouter.instance
                    .openUrl(ProjectionConfigManager.getInstance().getMirrorInstructionUrl())

            }

            7 -> {
                owner as MusicListenAndChoosePicQuestionFragment
                owner.isReplayClicked = true
                owner.getViewModel().replay()
            }

            8 -> {
                val i = PediaCatalogCardListFragment.stability
                val owner = owner as PediaCatalogCardListFragment
                // Does nothing when the fragment is not attached to an activity.
                owner.activity?.onBackPressed()
            }

            9 -> {
                val g = ReadingPenPromptActivity.stability
                (owner as ReadingPenPromptActivity).onCloseClick()
            }
            10 -> {
                val g = VideoMomentHomeActivity.stability

                owner as VideoMomentHomeActivity
                // prepareMyPage is called before myPageUrl is read and loaded into the web app.
                owner.prepareMyPage()
                val c = owner.myPageUrl
                owner.webAppService.loadWebApp(c)

                StatusBarUtils.setLightStatusBar(
                    owner,
                    true
                )
                val f: ZebraVideoListFragment = owner.fragment
                // The list fragment is paused and ZebraVideoChildrenProtectUtil.enabled is cleared
                // globally; this branch restores neither.
                f.onPause()
                ZebraVideoChildrenProtectUtil.enabled = false
                // The click log carries the user id as a Long under userid.
                val l = AccountServiceApi.userLogic.getUserId().toLong()
                val pairs = arrayOf(Pair("userid", l))
                FrogLogger.log("/click/ZebraVideoHomePage/myBtn", *pairs)
            }

            11 -> (owner as WordBoxPageFragment).V5()
            else -> {
                val i = ZebraVideoHandleActivity.stability
                val owner = owner as ZebraVideoHandleActivity
                val zebraInputView = ViewIds.zebraInputView
                // When the input's edit text has focus, the click only clears focus and hides the
                // keyboard; the page closes only when the input is absent or unfocused.
                val view2 = owner.findCachedView(
                    owner,
                    zebraInputView,
                    ZebraMomentInputView::class.java
                ) as ZebraMomentInputView?

                if (view2 != null) {
                    val editTextId = ViewIds.edit_text
                    val input = view2.findViewById<EditText>(editTextId)
                    if (input != null && input.hasFocus()) {
                        // The input view is looked up from the cache again before focus is
                        // cleared.
                        val ev = owner.findCachedView(
                            owner,
                            zebraInputView,
                            ZebraMomentInputView::class.java
                        ) as ZebraMomentInputView?
                        if (ev != null) {
                            ev.findViewById<EditText>(editTextId)
                                ?.clearFocus()
                            val inputMethodManager =
                                ev.context.getSystemService("input_method") as InputMethodManager
                            // Hides the keyboard using the input view's window token and flags 0.
                            inputMethodManager.hideSoftInputFromWindow(ev.windowToken, 0)
                        }
                        // Returning here keeps the page open.
                        return
                    }
                }
                owner.closePage()
            }
        }
    }
}
