/*
 * Hosts one step group from a chapter page and chooses which child fragment renders it. The
 * group's index comes from the arguments. It is used to look up the group in the step-group view
 * model's page data. The lazily built inner fragment is decided by the group type, the chapter's
 * course and chapter types, and the group's first step. When the view is created, that fragment is
 * put into a single container. Native dispatch outcomes that end in a blank page, and groups that
 * do not hold exactly one step, are reported through a log event.
 */
package dormera.stepgroup.content

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout

import androidx.fragment.app.Fragment

import com.vallenix.android.zebraenglish.log.SlsClog
import com.zebra.android.common.base.BaseFragment

import unnamed.ContainerIds
import unnamed.arg
import unnamed.doTransaction
import unnamed.findStepGroupViewModel

import dormera.closereading.CloseReadingStudioCompletionFragment
import dormera.closereading.CloseReadingStudioFragment
import dormera.eng.StepGroupType
import dormera.eng.StepType
import dormera.newchapter.viewModel.findChapterPageViewModel
import dormera.stepgroup.content.native_.BlankNativeStepGroupFragment
import dormera.stepgroup.content.native_.NativeStepGroupContent
import dormera.stepgroup.content.native_.NativeStepGroupFragment
import dormera.stepgroup.viewmodel.StepGroupViewModel

import zchnchapter.ChnChapterServiceImpl
import zchnchapter.api.ChnChapterServiceApi

class StepGroupFragment : BaseFragment() {

    companion object {
        private const val KEY_POSITION = "step_group_position"
    }

    /**
     * Read from the arguments under KEY_POSITION; requireArguments throws if the fragment was
     * created without arguments.
     */
    val position: Int by lazy {
        requireArguments().getInt(KEY_POSITION)
    }

    private val stepGroupViewModel: StepGroupViewModel? by lazy {
        findStepGroupViewModel()
    }

    /**
     * Null when the view model is missing, page data or the group list is null, or the position is
     * out of range, since getOrNull returns null for an out-of-range index.
     */
    private val stepGroup by lazy {
        stepGroupViewModel?.pageData?.stepGroups?.getOrNull(position)
    }

    /**
     * Evaluated once on first access, so the chosen child stays fixed for this fragment instance.
     * A group type outside Native, Hybrid and WebApp, or a null group with no native type, gives
     * null, and no child is added.
     */
    private val innerFragment: Fragment? by lazy {
        when(stepGroup?.type) {
            StepGroupType.Native -> {
                val chapterInfo = findChapterPageViewModel()?.chapterInfo
                // Course type 18 with chapter type 316 is served by the close-reading studio pages
                if (chapterInfo != null &&
                    chapterInfo.chapterData.courseType == 18 &&
                    chapterInfo.chapterData.chapterType == 316
                ) {
                    CloseReadingStudioFragment().apply { arg("position" to position) }
                } else {
                    val groupToRender = stepGroup
                    if (groupToRender == null) {
                        // Blank fragments get the index under KEY_POSITION in a plain Bundle,
                        // while the other children receive it under "position" through arg.
                        BlankNativeStepGroupFragment().apply {
                            arguments = Bundle().apply { putInt(KEY_POSITION, position) }
                        }
                    } else {
                        val steps = groupToRender.steps.orEmpty()
                        // Groups with zero or two or more steps are logged but still dispatched.
                        // An empty group falls to Unsupported, and a multi-step group is judged by
                        // its first step only.
                        if (steps.size != 1) {
                            logNativeDispatchMiss(if (steps.isEmpty()) "empty_native_group" else "multi_step_native_group")
                        }
                        val step = steps.firstOrNull()
                        // WritingCreator is checked before video, so a writing step that also
                        // carries a video still goes to the writing path.
                        val content = when {
                            step == null -> NativeStepGroupContent.Unsupported
                            step.type == StepType.WritingCreator -> NativeStepGroupContent.WritingCreator
                            step.video != null -> NativeStepGroupContent.Video
                            else -> NativeStepGroupContent.Unsupported
                        }
                        when (content) {
                            NativeStepGroupContent.WritingCreator -> {
                                // Both a missing provider and a null fragment from the service
                                // fall back to a blank page, and both are logged with the same
                                // reason.
                                if (ChnChapterServiceApi.stepGroupWritingCreatorProvider == null) {
                                    BlankNativeStepGroupFragment().apply {
                                        arguments = Bundle().apply { putInt(KEY_POSITION, position) }
                                    }.also {
                                        logNativeDispatchMiss("writing_provider_missing")
                                    }
                                } else {
                                    ChnChapterServiceImpl.createWritingCreatorFragment(position) ?: BlankNativeStepGroupFragment().apply {
                                        arguments = Bundle().apply { putInt(KEY_POSITION, position) }
                                    }.also {
                                        logNativeDispatchMiss("writing_provider_missing")
                                    }
                                }
                            }
                            NativeStepGroupContent.Video -> NativeStepGroupFragment().apply { arg("position" to position) }
                            NativeStepGroupContent.Unsupported -> {
                                BlankNativeStepGroupFragment().apply {
                                    arguments = Bundle().apply { putInt(KEY_POSITION, position) }
                                }.also {
                                    logNativeDispatchMiss("unsupported_step_type")
                                }
                            }
                        }
                    }
                }
            }
            StepGroupType.Hybrid -> HybridStepGroupFragment().apply { arg("position" to position) }
            StepGroupType.WebApp -> {
                val chapterInfo = findChapterPageViewModel()?.chapterInfo
                // Uses the same course and chapter type test as the Native branch, but picks the
                // completion page instead of the studio page.
                if (chapterInfo != null &&
                    chapterInfo.chapterData.courseType == 18 &&
                    chapterInfo.chapterData.chapterType == 316
                ) {
                    CloseReadingStudioCompletionFragment().apply { arg("position" to position) }
                } else {
                    WebAppStepGroupFragment().apply { arg("position" to position) }
                }
            }
            else -> null
        }
    }

    /**
     * Reads stepGroup and the chapter page view model at call time, so missing data logs null ids
     * and a step count of 0. For two steps, stepCount is 2 and stepTypes joins their stepType
     * values as "first,second".
     */
    fun logNativeDispatchMiss(reason: String) {
        val chapterData = findChapterPageViewModel()?.chapterInfo?.chapterData
        val steps = stepGroup?.steps.orEmpty()
        SlsClog.log(
            "Zebra/StepGroup/Writing/nativeDispatchMiss",
            "reason" to reason,
            "missionId" to chapterData?.missionId,
            "episodeId" to chapterData?.episodeId,
            "chapterType" to chapterData?.chapterType,
            "groupIndex" to position,
            "groupType" to stepGroup?.type?.type,
            "stepCount" to steps.size,
            "stepTypes" to steps.joinToString(",") { it.stepType.toString() }
        )
    }

    /**
     * Wraps a full-size container, identified by ContainerIds.step_group_page_container, in an
     * outer full-size FrameLayout; that id is where onViewCreated places the child.
     */
    override fun innerCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return FrameLayout(requireContext()).apply {
                    layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
                    val contentContainer = FrameLayout(requireContext()).apply {
                        layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
                        id = ContainerIds.step_group_page_container
                    }

                    addView(contentContainer)
                }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // After the fragment manager restores child fragments, the container already holds one, so
        // returning here avoids replacing it with a fresh instance.
        if (childFragmentManager.findFragmentById(ContainerIds.step_group_page_container) != null) {
            return
        }
        // This first access to innerFragment runs the whole dispatch, including any log calls, and
        // it happens when the view is created rather than at construction.
        if (innerFragment != null) {
                childFragmentManager.doTransaction {
                    replace(ContainerIds.step_group_page_container, innerFragment!!)
                }
        }
    }
}
