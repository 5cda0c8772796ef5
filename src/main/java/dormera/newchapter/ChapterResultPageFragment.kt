package dormera.newchapter

import com.zebra.android.common.base.BaseFragment
import dormera.newchapter.viewModel.obtainChapterPageViewModel

internal class ChapterResultPageFragment : BaseFragment() {

    /**
     * Each lazy step can yield null, so uiConfig is null if the view model or result manager is
     * missing.
     */
    private val chapterPageViewModel by lazy {
        obtainChapterPageViewModel
    }
    private val chapterResultPageManager by lazy {
        chapterPageViewModel?.pageManagers?.resultPageManager()
    }
    private val uiConfig by lazy {
        chapterResultPageManager?.uiConfig()
    }
}
