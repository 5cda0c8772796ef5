/*
 * Shows a chapter's step groups as one child page each in a pager that users cannot swipe, and
 * keeps the pager in step with a step group view model scoped to this fragment. On attach, the
 * chapter page view model supplies the step groups. Once the view exists, the pager gets its
 * adapter, opens on a restored, remembered or first position, and reports that position as
 * selected. After that, the repository's position flow moves the pager with animation. Its
 * completion flow either posts a message or tells the chapter page view model that the step groups
 * are done.
 */
package dormera.stepgroup

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import androidx.fragment.app.createViewModelLazy
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.lifecycle.viewmodel.InitializerViewModelFactoryBuilder
import androidx.viewpager.widget.ViewPager
import com.zebra.android.common.base.BaseFragment
import com.vallenix.android.zebraenglish.ui.pager.CustomViewPager
import kotlin.LazyThreadSafetyMode
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import newchapter.ChapterInfo
import unnamed.Message
import unnamed.ResourceIds
import unnamed.StepGroupRepository
import dormera.eng.StepGroupChapter
import dormera.newchapter.viewModel.ChapterPageViewModel
import dormera.newchapter.viewModel.chapterPageViewModelOf
import dormera.newchapter.viewModel.withChapterPageViewModel
import dormera.stepgroup.content.StepGroupFragment
import dormera.stepgroup.viewmodel.StepGroupViewModel

class StepGroupViewPagerFragment : BaseFragment() {
    companion object {
        private const val KEY_POSITION = "step_group_current_position"
        private const val KEY_STEP_GROUP_POSITION = "step_group_position"
    }

    /**
     * Resolved on first use; checkNotNull throws IllegalStateException if chapterPageViewModelOf()
     * returns null, so this fragment has to be hosted where that lookup succeeds.
     */
    private val chapterPageViewModel: ChapterPageViewModel by lazy {
        checkNotNull(chapterPageViewModelOf())
    }

    // Scoped to this fragment; the factory builds the view model from the chapter page's data
    private val stepGroupViewModel: StepGroupViewModel by run {
        val owner: ViewModelStoreOwner by lazy(LazyThreadSafetyMode.NONE) {
            this@StepGroupViewPagerFragment
        }
        createViewModelLazy(
            StepGroupViewModel::class,
            { owner.viewModelStore },
            {
                (owner as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras
                    ?: CreationExtras.Empty
            },
            {
                InitializerViewModelFactoryBuilder().apply {
                    addInitializer(StepGroupViewModel::class) {
                        // This initializer runs only when the view model is first created in this
                        // fragment's store, so it reads the chapter page view model's sources
                        // once, at that moment.
                        val repository = StepGroupRepository(chapterPageViewModel.stepGroupSource)
                        val chapterSource = chapterPageViewModel.chapterHolder.chapterSource
                        StepGroupViewModel(chapterSource, repository)
                    }
                }.build()
            }
        )
    }

    /**
     * Created once per fragment instance and reused when the view is recreated, which is why
     * innerCreateView detaches it from any earlier parent first.
     */
    private val viewPager: CustomViewPager by lazy {
        CustomViewPager(context).apply {
            id = ResourceIds.step_group_view_pager
        }
    }

    override fun innerCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        return FrameLayout(requireContext()).also {
            it.layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT
            )
            (viewPager.parent as? ViewGroup)?.removeView(viewPager)
            it.addView(
                viewPager, ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT
                )
            )
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // If the info provider is not a ChapterInfo, or its chapter is not a StepGroupChapter, the
        // view model gets an empty list.
        val chapter = (chapterPageViewModel.chapterInfoProvider as? ChapterInfo)
            ?.chapterData?.chapter() as? StepGroupChapter
        stepGroupViewModel.setStepGroups(chapter?.stepGroups ?: emptyList())
    }


    override fun onSaveInstanceState(outState: Bundle) {
        // Saved so a recreated view goes back to the page it showed, ahead of the repository's
        // last position.
        outState.putInt(KEY_POSITION, viewPager.currentItem)
        super.onSaveInstanceState(outState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageSelected(position: Int) {
                chapterPageViewModel.withChapterPageViewModel {
                    stepGroupViewModel.selectStepGroup(position)
                }
            }

            override fun onPageScrolled(
                position: Int, positionOffset: Float, positionOffsetPixels: Int
            ) {
            }

            override fun onPageScrollStateChanged(state: Int) {
            }
        })

        viewPager.apply {
            adapter = StepGroupPagerAdapter(childFragmentManager)
            // Swiping is turned off, so pages change only through the setCurrentItem calls in this
            // method.
            allowedSwipeDirection = CustomViewPager.SwipeDirection.none
        }

        val pagePosition = if (savedInstanceState?.containsKey(KEY_POSITION) == true) {
            savedInstanceState.getInt(KEY_POSITION)
        } else null

        val lastPosition = stepGroupViewModel.repository.lastPosition()
        val pageSize = stepGroupViewModel.chapterSource.stepGroups().size
        // Example with 5 step groups: a saved position of 7 is coerced to 4, and with no saved
        // state and lastPosition -1 the pager opens at 0. An empty chapter goes straight to 0,
        // because coerceIn(0, -1) would throw.
        val newPagePosition = if (pageSize <= 0) {
            0
        } else {
            (pagePosition ?: if (lastPosition >= 0) lastPosition else 0).coerceIn(0, pageSize - 1)
        }
        viewPager.setCurrentItem(newPagePosition, false)

        // The first selection is reported here directly rather than left to the page change
        // listener.
        chapterPageViewModel.withChapterPageViewModel {
            stepGroupViewModel.selectStepGroup(newPagePosition)
        }

        // Negative positions are ignored. Collection is tied to the view lifecycle, so emissions
        // after the view is destroyed never reach the pager.
        stepGroupViewModel.repository.positionFlow().onEach {
            if (it >= 0) {
                viewPager.setCurrentItem(it, true)
            }
        }.launchIn(viewLifecycleOwner.lifecycleScope)

        stepGroupViewModel.repository.completedFlow().onEach {
            if (it) {
                // Only a chapter whose info matches both ids checked here posts a completion
                // message; every other chapter notifies the chapter page view model.
                val isCloseReadingChapter =
                    chapterPageViewModel.chapterInfoProvider.run {
                        info.typeId() == 18 && info.subTypeId() == 316
                    }
                if (isCloseReadingChapter) {
                    chapterPageViewModel.eventDispatcher.post(
                        Message(text = "Close reading completed")
                    )
                } else {
                    chapterPageViewModel.onStepGroupsCompleted()
                }
            }
        }.launchIn(viewLifecycleOwner.lifecycleScope)
    }

    inner class StepGroupPagerAdapter(fragmentManager: FragmentManager) :
        FragmentStatePagerAdapter(fragmentManager) {

        /**
         * Read from the chapter source on each call, the same list whose size bounds the start
         * position in onViewCreated.
         */
        override fun getCount(): Int = stepGroupViewModel.chapterSource.stepGroups().size

        /**
         * Each page gets only its index, under KEY_STEP_GROUP_POSITION; the state adapter may
         * destroy pages and recreate them from these arguments and their saved state.
         */
        override fun getItem(position: Int): Fragment {
            return StepGroupFragment().apply {
                arguments = Bundle().apply {
                    putInt(KEY_STEP_GROUP_POSITION, position)
                }
            }
        }
    }
}
