package dormera.newchapter

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.zebra.android.common.base.BaseFragment
import com.zebra.android.common.base.YtkActivity
import com.zebra.android.ui.loading.ZebraLoadingView
import dormera.stepgroup.StepGroupChapterContentFragment
import dormera.newchapter.viewModel.ChapterPageEvent
import dormera.newchapter.viewModel.ChapterPageViewModel
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import newchapter.ChapterConfig
import newchapter.ChapterInfo
import newchapter.ChapterPageType
import unnamed.DrawableIds
import unnamed.R

/**
 * The chapter page: keeps the page's [ChapterPageViewModel] (the chapter its arguments name:
 * mission_id, episode_id, episode_session_id, index, subject), loads the chapter and shows the
 * page the view model is on in its container, or the load-failure view. Back presses go to the page showing.
 */
class ManagerChapterPageFragment : BaseFragment(), YtkActivity.BackPressHandler {

    val chapterPageViewModel: ChapterPageViewModel by viewModels {
        object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                val args = requireArguments()
                val config = ChapterConfig(
                    missionId = args.getInt("mission_id", -1),
                    episodeId = args.getInt("episode_id", -1),
                    index = args.getInt("index", -1),
                    subject = args.getInt("subject", -1)
                )
                return ChapterPageViewModel(ChapterInfo(config, args.getString("episode_session_id"))) as T
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Made before the pages restored by super.onCreate look it up.
        chapterPageViewModel.load()
        super.onCreate(savedInstanceState)
    }

    /** The app's load-failure view (as home's), shown when the chapter could not be loaded; its button loads it again. */
    var loadErrorView: ZebraLoadingView? = null
        private set

    override fun innerCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val context = requireContext()
        return FrameLayout(context).apply {
            layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            addView(FrameLayout(context).apply { id = R.id.chapter_page_container },
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            loadErrorView = ZebraLoadingView(context).apply {
                visibility = View.GONE
                setEmptyImage(DrawableIds.ic_home_hd_no_network)
                setEmptyMessage("加载失败，请重试")
                setOnButtonClick {
                    showLoading()
                    chapterPageViewModel.load()
                }
            }
            addView(loadErrorView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        chapterPageViewModel.page.filterNotNull().onEach {
            loadErrorView?.visibility = View.GONE
            showPage(it)
        }.launchIn(viewLifecycleOwner.lifecycleScope)
        chapterPageViewModel.loadFailed.onEach { if (it) loadErrorView?.showEmpty() }.launchIn(viewLifecycleOwner.lifecycleScope)
        // The close-reading studio's end (its completion page reported the chapter itself) closes the page.
        chapterPageViewModel.eventDispatcher.messages.onEach { activity?.finish() }.launchIn(viewLifecycleOwner.lifecycleScope)
        // A page's exit request (a web app closed by its API, the video's back button) goes the way of a back press.
        chapterPageViewModel.exit.filterNotNull().onEach { activity?.onBackPressed() }.launchIn(viewLifecycleOwner.lifecycleScope)
    }

    /** Puts the page of [type] in the container, unless it is the one showing. */
    private fun showPage(type: ChapterPageType) {
        if (childFragmentManager.findFragmentByTag(type.name) != null) {
            return
        }
        val page: Fragment = when (type) {
            ChapterPageType.Cover -> ChapterCoverPageFragment()
            ChapterPageType.Content -> StepGroupChapterContentFragment()
            ChapterPageType.Result -> ChapterResultPageFragment()
        }
        childFragmentManager.beginTransaction()
            .replace(R.id.chapter_page_container, page, type.name)
            .commit()
    }

    /** The page showing now, or null before the chapter is loaded. */
    fun currentPage(): Fragment? = childFragmentManager.findFragmentById(R.id.chapter_page_container)

    override fun onResume() {
        super.onResume()
        chapterPageViewModel.post(ChapterPageEvent.ResumeEvent)
    }

    override fun onPause() {
        chapterPageViewModel.post(ChapterPageEvent.PauseEvent)
        super.onPause()
    }

    /** The page showing handles the back press if it is a handler; otherwise the activity does. */
    override fun onBackPressed(): Boolean {
        return (currentPage() as? YtkActivity.BackPressHandler)?.onBackPressed() == true
    }
}
