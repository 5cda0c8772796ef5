/*
 * Shows a finished chapter's result: the same header as the cover page, from the result page
 * manager's config, plus stars. The stars come from the view model's reportResult flow. The button
 * moves to the episode's next chapter or its report through EpisodeReportHelper. The host activity
 * closes once that step is done.
 */
package dormera.newchapter

import android.os.Bundle
import android.view.View
import androidx.lifecycle.lifecycleScope
import com.vallenix.android.zebraenglish.activity.base.ZBBaseActivity
import com.vallenix.android.zebraenglish.episode.util.EpisodeReportHelper
import com.vallenix.android.zenglish.bizhomehd.home.view.HDStarLevelView
import com.zebra.android.common.base.BaseFragment
import dormera.newchapter.viewModel.obtainChapterPageViewModel
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import unnamed.R

internal class ChapterResultPageFragment : BaseFragment() {

    private val chapterPageViewModel by lazy {
        obtainChapterPageViewModel
    }
    private val chapterResultPageManager by lazy {
        chapterPageViewModel?.pageManagers?.resultPageManager()
    }
    private val uiConfig by lazy {
        chapterResultPageManager?.uiConfig()
    }

    override fun getLayout(): Int = R.layout.fragment_chapter_result_page

    /** The chapter's icon, name and stars (the server's answer to its report); the button goes on. */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        showChapterHeader(view, uiConfig)
        val stars = view.requireViewById<HDStarLevelView>(R.id.chapter_result_stars)
        // Nothing shows until a result arrives; a null starCount shows 0 stars. Collecting in the
        // view's lifecycle scope ends with the view, so a re-created view does not add a second
        // collector.
        chapterPageViewModel?.reportResult?.filterNotNull()
            ?.onEach { stars.starCount = it.starCount ?: 0 }
            ?.launchIn(viewLifecycleOwner.lifecycleScope)
        view.requireViewById<View>(R.id.chapter_page_button).setOnClickListener { goOn() }
    }

    /** As a finished chapter goes on: to the episode's next chapter, or its report, and the chapter page closes. */
    private fun goOn() {
        // Throws if the host is not a ZBBaseActivity; ChapterPageActivity is one.
        val activity = requireActivity() as ZBBaseActivity
        // Without chapter info the button does nothing.
        val info = chapterPageViewModel?.chapterInfo ?: return
        EpisodeReportHelper().toNextChapterForJava(activity, info.chapterConfig.missionId, info.episode, info.chapterConfig.index) {
            activity.finish()
        }
    }
}
