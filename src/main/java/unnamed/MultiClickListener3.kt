/*
 * Dispatches a click to one of ten actions chosen by the integer kind set at construction. Each
 * branch casts target to the class it needs, so a mismatched pair throws a ClassCastException on
 * click. The branches cover word selection in a line-matching grid, stem audio playback,
 * discussion and search handlers, and navigation to a sale page. They also cover two back presses,
 * a login-or-agreement page in settings, and filling a cover id field. Any kind not listed opens a
 * video item's activity link and logs the click.
 */
package unnamed

import android.view.View
import com.vallenix.android.livecast.activity.LiveCoverActivity
import com.vallenix.android.zebraenglish.episode.activity.LandscapeImageReportActivity
import com.vallenix.android.zebraenglish.frog.frogLog
import com.vallenix.android.zebraenglish.misc.activity.SettingActivity
import com.vallenix.android.zebraenglish.misc.activity.ViewHDLivePagesActivity
import com.vallenix.android.zebraenglish.momentplay.ui.ZebraVideoItemView
import com.vallenix.android.zebraenglish.router.ZebraActivityRouter
import com.vallenix.android.zenglish.bizhomehd.home.fragment.HomeHDEmptyFragment
import com.vallenix.zebra.live.conan.group.discussion.GroupDiscussionModuleView
import com.google.android.material.search.SearchView
import com.zebra.biz.account.BizAccountServiceApi
import com.zebra.service.account.AccountServiceApi
import com.zebra.service.webapp.openWebApp
import zbasesubject.viewmodel.AudioKey
import galrinia.chn.ChnFillBlankByChoiceQuestionFragment
import galrinia.eng.line.BaseLineQuestionGridView
import galrinia.eng.line.LineQuestionWordView

/**
 * Shared click listener; [kind] selects which action is run on [target].
 */
class MultiClickListener3(val target: Any,
                         val kind: Int) : View.OnClickListener {
    override fun onClick(v: View) {
        when (kind) {
            0 -> {
                target as BaseLineQuestionGridView
                // Clicks are ignored while the grid has clickDisabled set; otherwise the clicked
                // view must be a LineQuestionWordView, and its index picks the word.
                if (!target.clickDisabled) {
                    val wv = v as LineQuestionWordView
                    target.selectWord(wv.index)
                }
            }
            1 -> {
                target as ChnFillBlankByChoiceQuestionFragment
                // The safe call makes this a no-op when the fragment has no audio view model.
                target.audioControlViewModel?.playAudio(AudioKey.STEM)
            }

            2 -> {
                GroupDiscussionModuleView.onDiscussionClick(target as GroupDiscussionModuleView, v)
            }
            3 -> {
                target as HomeHDEmptyFragment
                val activity = target.requireActivity()
                // requireActivity throws if the fragment is detached, so this branch relies on
                // clicks arriving only while it is attached.
                route("/bizHomeHD/LessonSaleActivity").navigate(activity)
            }
            4 -> {
                target as LandscapeImageReportActivity
                target.onBackPressed()
            }
            5 -> {
                target as LiveCoverActivity
                target.onBackPressed()
            }
            6 -> {
                SearchView.a(target as SearchView, v)
            }
            7 -> {
                target as SettingActivity
                // A logged-out user is sent to login first; only a logged-in user gets the web
                // page, whose address depends on whether the app runs in the online environment.
                if (!AccountServiceApi.userLogic.isLogin()) {
                    BizAccountServiceApi.authLoginHelper.startLogin(target)
                } else {
                    openWebApp(target, if (isOnlineEnv()) {
                        "https://www.example/webapp/conan-webapp-user-agreement/latest/personal-information.html"
                    } else {
                        "https://test.example/webapp/conan-webapp-user-agreement/latest/personal-information.html"
                    })
                }
            }
            8 -> {
                target as ViewHDLivePagesActivity
                target.binding.largeCoverId.setText("139801413")
            }
            else -> {
                target as ZebraVideoItemView
                // With no moment nothing is opened, and a moment without a native URL opens an
                // empty string; the log below fires either way, with null ids when the moment is
                // absent.
                target.moment?.let {
                    ZebraActivityRouter.openUrl(it.momentActivityNativeUrl ?: "")
                }
                val videoId = target.moment?.momentVideoVO?.id
                frogLog(
                    "/click/ZebraVideoPlay/activityLable",
                    Pair("videoid", videoId),
                    Pair("momentid", target.moment?.id),
                    Pair("userid", AccountServiceApi.userIdOrNull())
                )
            }
        }
    }
}
