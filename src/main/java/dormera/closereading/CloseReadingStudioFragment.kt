package dormera.closereading

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import com.vallenix.android.chneng.databinding.FragmentNativeStepGroupBinding
import com.zebra.android.common.base.BaseFragment
import com.zebra.lib.log.tags.BizTag
import dormera.learncharacter.task.runTasks
import dormera.newchapter.viewModel.ChapterPageViewModel
import dormera.newchapter.viewModel.findChapterPageViewModel
import dormera.stepgroup.content.native_.UENativeSubVideoTask
import dormera.stepgroup.content.native_.UENativeVideoNodeFragment
import dormera.stepgroup.content.native_.UEWebAppEvent
import dormera.stepgroup.content.native_.UEWebAppTask
import dormera.stepgroup.viewmodel.StepGroupViewModel
import dormera.ue.webapp.UEWebAppPoolUtils
import dormera.ue.webapp.ui.UEWebAppFragment
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.takeWhile
import kotlinx.coroutines.launch
import unnamed.CloseReadingCallback
import unnamed.CloseRequest
import unnamed.LogHelper
import unnamed.PlayController
import unnamed.StepTask
import unnamed.findStepGroupViewModel

/**
 * The close-reading studio's video step (course 18, chapter 316): the step's video in
 * close-reading mode (nodes entered near where playback is, no finished flags kept) with the web
 * app of each node, run as tasks like the native step page: the video up to a node, the node's
 * web app, and so on to the video's end. The tasks stop when the page is unselected and start
 * again from the first when it is selected anew ([CloseReadingCallback]); a user report reaches
 * the step group, and the run's end finishes the group.
 */
class CloseReadingStudioFragment : BaseFragment() {

    private val logger = LogHelper.child(LogHelper.create(BizTag.UEChapter), "CloseReadingStudioFragment")

    private lateinit var binding: FragmentNativeStepGroupBinding

    private val position: Int by lazy { arguments?.getInt("position", 0) ?: 0 }

    private val stepGroupViewModel: StepGroupViewModel by lazy { checkNotNull(findStepGroupViewModel()) }

    private val chapterViewModel: ChapterPageViewModel by lazy { checkNotNull(findChapterPageViewModel()) }

    private val videoNodeFragment: UENativeVideoNodeFragment by lazy {
        UENativeVideoNodeFragment().apply {
            arguments = Bundle().apply {
                putInt("step_group_position", position)
                putBoolean("close_reading_studio", true)
            }
            // A node entered runs the tasks from its web app on; the close-reading video ends the run at its end.
            indexCallback = { index -> allTasks.indexOfFirst { it is UEWebAppTask && it.nodeIndex == index }.let { if (it >= 0) executeTasks(allTasks.drop(it)) } }
            onFinished = { executeTasks(emptyList()) }
        }
    }

    private val webAppFragment: UEWebAppFragment by lazy {
        val info = chapterViewModel.chapterInfo
        UEWebAppFragment.newInstance(
            info.chapterId,
            UEWebAppPoolUtils.getPooledUrl(info.episode?.id ?: 0, info.poolKey) ?: ""
        )
    }

    /** Every task of the step, in order. */
    var allTasks: List<StepTask> = emptyList()

    /** The tasks of the run under way (empty when stopped). */
    var currentTasks: List<StepTask> = emptyList()

    /** Counts the runs started, so a run that was replaced does not finish the step group. */
    var executeGeneration = 0

    var executeJob: Job? = null

    /** Collects the events of the current web-app task. */
    var observeJob: Job? = null

    /** The step's video, stopped with the tasks. */
    var stepController: PlayController? = null

    private var currentTask: StepTask? = null

    override fun innerCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentNativeStepGroupBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        childFragmentManager.beginTransaction()
            .replace(binding.flVideoViewContainer.id, videoNodeFragment)
            .commitNowAllowingStateLoss()
        childFragmentManager.beginTransaction()
            .replace(binding.flWebappContainer.id, webAppFragment, UEWebAppFragment::class.java.simpleName)
            .commitNowAllowingStateLoss()
        stepController = videoNodeFragment.videoPlayFragment

        val step = stepGroupViewModel.dataSource.getStepGroups().getOrNull(position)?.steps?.firstOrNull()
        val nodes = step?.video?.videoNodes.orEmpty()
        val tasks = mutableListOf<StepTask>()
        var previousOffset = 0L
        for ((i, node) in nodes.withIndex()) {
            val offset = node.timeOffset ?: 0L
            if (previousOffset < offset) {
                tasks += videoTask(previousOffset, offset)
            }
            tasks += UEWebAppTask(requireActivity(), this, chapterViewModel.chapterInfo, position, i).apply {
                containerView = binding.flWebappContainer
                webAppFragment = this@CloseReadingStudioFragment.webAppFragment
            }
            previousOffset = offset
        }
        tasks += videoTask(previousOffset, step?.video?.videoDuration ?: -1L)
        allTasks = tasks
        logger.info("position:$position, built ${allTasks.size} tasks")

        stepGroupViewModel.pageUseCase.setCallback(position, CloseReadingCallback(this))
        if (stepGroupViewModel.pageUseCase.selectedPosition == position) {
            executeTasks(allTasks)
        }
    }

    private fun videoTask(start: Long, end: Long) = UENativeSubVideoTask(requireActivity(), start, end).apply {
        containerView = binding.flVideoViewContainer
        videoNodeFragment = this@CloseReadingStudioFragment.videoNodeFragment
    }

    /** Runs [tasks] in order, replacing any run under way; the run's end finishes the step group. */
    fun executeTasks(tasks: List<StepTask>) {
        executeJob?.cancel()
        observeJob?.cancel()
        currentTask?.release()
        currentTask = null
        currentTasks = tasks
        val generation = ++executeGeneration
        if (view == null) return
        val scope = viewLifecycleOwner.lifecycleScope
        executeJob = scope.launch {
            runTasks(
                tasks,
                onTaskTransition = { index ->
                    currentTask?.release()
                    val task = tasks[index]
                    currentTask = task
                    observeJob?.cancel()
                    if (task is UEWebAppTask) {
                        observeJob = task.eventFlow2
                            .takeWhile { it !is UEWebAppEvent.Finished }
                            .onEach { event ->
                                when (event) {
                                    is UEWebAppEvent.Closed -> chapterViewModel.closeDispatcher.dispatch(
                                        CloseRequest("CloseReadingStudioFragment", "WebApp closed by API")
                                    )
                                    is UEWebAppEvent.UserReport -> stepGroupViewModel.submitUserReport(event.userReportList)
                                    else -> {}
                                }
                            }
                            .launchIn(scope)
                    }
                },
                taskFilter = { generation != executeGeneration },
                immediate = true,
            )
            if (generation != executeGeneration) return@launch
            currentTask = null
            logger.info("position:$position, all tasks completed")
            stepGroupViewModel.onStepGroupFinished()
        }
    }

    override fun onDestroyView() {
        executeJob?.cancel()
        observeJob?.cancel()
        currentTask?.release()
        stepGroupViewModel.onPageDestroyed(position)
        super.onDestroyView()
    }
}
