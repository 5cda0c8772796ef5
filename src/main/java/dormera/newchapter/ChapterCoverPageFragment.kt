package dormera.newchapter

import com.zebra.android.common.base.BaseFragment
import dormera.newchapter.viewModel.obtainChapterPageViewModel

/**
 * Each lazy step can yield null, so uiConfig is null if the view model or cover manager is
 * missing.
 */
internal class ChapterCoverPageFragment : BaseFragment() {

    private val chapterPageViewModel by lazy {
        obtainChapterPageViewModel
    }
    private val chapterCoverPageManager by lazy {
        chapterPageViewModel?.pageManagers?.coverPageManager()
    }
    private val uiConfig by lazy {
        chapterCoverPageManager?.uiConfig()
    }

}
