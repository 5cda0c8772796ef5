/*
 * Runs one step group page as an ordered queue of tasks that alternate between segments of a
 * single video and web app nodes. On view creation it attaches a video child fragment and a web
 * app child fragment, then builds totalTasks from the step's video node offsets. Each time the
 * page is selected, the whole queue starts through runTasks. Seek and quiz callbacks from the
 * video child restart the queue from a later task. The identity of the tasks field tells a run
 * whether it has been replaced, and only a run that is still current reports the step group as
 * finished.
 */
package dormera.stepgroup.content.native_

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.withStateAtLeast
import com.vallenix.android.chneng.databinding.FragmentNativeStepGroupBinding
import com.zebra.android.common.base.BaseFragment
import com.zebra.android.ui.loading.ZLoadingView
import com.zebra.android.ui.loading.bean.ZLoadingViewMode
import com.zebra.lib.log.tags.BizTag
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.takeWhile
import kotlinx.coroutines.launch
import newchapter.ChapterInfo
import newchapter.ChapterInfoProvider
import unnamed.CloseRequest
import unnamed.LogFactory
import unnamed.R
import unnamed.StepGroupSharedViewModel
import unnamed.StepTask
import unnamed.TrackScope
import unnamed.VideoPlaybackOwner
import unnamed.WebAppPlaybackOwner
import unnamed.findStepGroupViewModel
import unnamed.hideLoading
import unnamed.pauseWebView
import unnamed.resumeWebView
import unnamed.runInStepGroup
import unnamed.showLoading
import unnamed.trackEvent
import dormera.eng.Step
import dormera.learncharacter.task.runTasks
import dormera.newchapter.viewModel.ChapterPageViewModel
import dormera.newchapter.viewModel.findChapterPageViewModel
import dormera.stepgroup.viewmodel.StepGroupPageUseCaseImpl
import dormera.stepgroup.viewmodel.StepGroupViewModelApi
import dormera.ue.webapp.UEWebAppPoolUtils
import dormera.ue.webapp.ui.UEWebAppFragment

/**
 * Native step group fragment that manages task-based video node sequences
 */
class NativeStepGroupFragment : BaseFragment(), VideoPlaybackOwner, WebAppPlaybackOwner {

    private val logger = LogFactory.named(LogFactory.forTag(BizTag.UEChapter), "UENativeStepGroupFragment")

    private lateinit var binding: FragmentNativeStepGroupBinding

    /**
     * Falls back to 0 when there are no arguments or no stored position.
     */
    private val positionLazy = lazy { arguments?.getInt(KEY_POSITION, 0) ?: 0 }
    /**
     * checkNotNull throws IllegalStateException on first access if no step group view model is
     * found.
     */
    private val stepGroupViewModelLazy = lazy { checkNotNull(findStepGroupViewModel()) }
    private val chapterViewModelLazy = lazy { checkNotNull(findChapterPageViewModel()) }
    /**
     * Null when position is outside the step group list or the group has no steps, and every
     * video-dependent branch below then sees no nodes.
     */
    private val stepLazy = lazy {
        stepGroupViewModel.dataSource.getStepGroups().getOrNull(position)?.steps?.firstOrNull()
    }
    private val position: Int by positionLazy
    private val stepGroupViewModel: StepGroupViewModelApi by stepGroupViewModelLazy
    private val chapterViewModel: ChapterPageViewModel by chapterViewModelLazy
    private val step: Step? by stepLazy

    // Fragment lazy initialization
    private val ueNativeVideoNodeFragmentLazy = lazy {
        // Created once on first access. Its callbacks send seeks to onGotoVideo and quiz jumps to
        // onGotoQuiz. onFinished runs an empty queue, which takes the completion path in
        // executeTasks.
        UENativeVideoNodeFragment().apply {
            arguments = Bundle().apply {
                putInt("step_group_position", position)
                putBoolean("close_reading_studio", false)
            }

            timeCallback = { seek -> onGotoVideo(seek) }
            indexCallback = { index -> onGotoQuiz(index) }
            onFinished = {
                executeTasks(emptyList())
            }
        }
    }
    private val ueNativeVideoNodeFragment: UENativeVideoNodeFragment by ueNativeVideoNodeFragmentLazy

    private val ueWebAppFragmentLazy = lazy {
        // The cast to ChapterInfoProvider is unchecked, so it throws if infoSource is another
        // type. A missing chapter id becomes 1 and a missing episode becomes 0.
        val chapterId = (chapterViewModel.infoSource as ChapterInfoProvider).currentChapterId.peek() ?: 1
        val episodeId = (chapterViewModel.infoSource as ChapterInfoProvider).currentEpisode.snapshot()?.id ?: 0
        UEWebAppFragment.newInstance(
            chapterId,
            UEWebAppPoolUtils.getPooledUrl(episodeId, chapterViewModel.infoSource.poolKey) ?: "",
        )
    }
    private val ueWebAppFragment: UEWebAppFragment by ueWebAppFragmentLazy

    // Tasks currently being executed
    private var tasks: List<StepTask> = emptyList()
    /**
     * The coroutine that runs the current queue; each executeTasks call cancels it before starting
     * a new one.
     */
    private var currentJob: Job? = null

    // All tasks built for this step group
    private lateinit var totalTasks: List<StepTask>

    // Currently executing task
    private var currentTask: StepTask? = null

    // Page selection state
    private var pageSelected = false

    /**
     * Acts only while the page is selected, the current task is a UEWebAppTask and the video
     * player is prepared. Playing resumes a paused controller or otherwise calls play(true).
     * Returns true only when it acted.
     */
    override fun updatePlaybackState(isPlaying: Boolean): Boolean {
        if (!pageSelected) return false
        val task = currentTask
        if (task is UEWebAppTask) {
            val videoFragment = ueNativeVideoNodeFragment
            if (videoFragment.videoPlayFragment.isPrepared()) {
                if (isPlaying) {
                    val controller = videoFragment.videoPlayFragment.getPlayController()
                    if (controller != null) {
                        if (controller.isPaused()) {
                            controller.resume()
                        } else {
                            controller.play(true)
                        }
                    }
                } else {
                    videoFragment.videoPlayFragment.pause()
                }
                return true
            }
        }
        return false
    }

    /**
     * Reports false unless the page is selected and a web app task is current; only then does it
     * ask the video child.
     */
    override fun isVideoPlaying(): Boolean {
        if (!pageSelected) return false
        val task = currentTask
        if (task is UEWebAppTask) {
            return ueNativeVideoNodeFragment.isVideoPlaying()
        }
        return false
    }

    /**
     * Returns false, leaving the WebView untouched, when the page is unselected, no web app task
     * is current or the fragment has no WebView.
     */
    override fun setWebAppPlayback(play: Boolean): Boolean {
        if (!pageSelected || currentTask !is UEWebAppTask) return false
        val vId = ueWebAppFragment.webView ?: return false
        if (play) {
            vId.resumeWebView()
        } else {
            vId.pauseWebView()
        }
        return true
    }

    override fun shouldConsumeBackPress(hasChildPopped: Boolean): Boolean {
        return false
    }

    override fun innerCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = FragmentNativeStepGroupBinding.inflate(inflater, container, false)
        this.binding = binding
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Creates or retrieves the fragment-scoped StepGroupSharedViewModel; the returned instance
        // is not kept here.
        ViewModelProvider(this).get(StepGroupSharedViewModel::class.java)

        // Initialize video fragment
        logger.info("position:$position, initVideoFragment.")
        // commitNow attaches the child synchronously, so the tasks built below already point to an
        // attached fragment.
        childFragmentManager.beginTransaction()
            .replace(binding.flVideoViewContainer.id, ueNativeVideoNodeFragment)
            .commitNowAllowingStateLoss()

        // Initialize WebApp fragment
        logger.info("position:$position, initWebAppFragment.")
        childFragmentManager.beginTransaction()
            .replace(binding.flWebappContainer.id, ueWebAppFragment, UEWebAppFragment::class.java.simpleName)
            .commitNowAllowingStateLoss()

        // Build tasks
        logger.info("position:$position, building tasks")
        // If infoSource is not a ChapterInfo, totalTasks stays empty and selecting the page goes
        // straight to the completion path.
        val chapterInfoProvider = (chapterViewModel.infoSource as? ChapterInfo)
        if (chapterInfoProvider == null) {
            logger.error("position:$position, chapterInfoProvider is null, cannot build tasks")
            totalTasks = emptyList()
        } else {
            val allVideoNodes = step?.video?.videoNodes ?: emptyList()

            // Example: offsets 10000 and 30000 with duration 60000 give Sub(0,10000), Web(0),
            // Sub(10000,30000), Web(1), Sub(30000,60000). If node 1 were a tail frame, the
            // sequence would stop after Web(1).
            totalTasks = sequence<StepTask> {
                var previousOffset = 0L
                for ((i, videoNode) in allVideoNodes.withIndex()) {
                    // A null offset counts as 0, so a first node at 0 gets no leading video
                    // segment.
                    val currentOffset = videoNode.timeOffset ?: 0L
                    // Equal consecutive offsets yield no empty video segment, but the web app task
                    // is still yielded.
                    if (previousOffset < currentOffset) {
                        yield(
                            UENativeSubVideoTask(
                                requireActivity(), previousOffset, currentOffset
                            ).apply {
                                containerView = binding.flVideoViewContainer
                                videoNodeFragment = ueNativeVideoNodeFragment
                            }
                        )
                    }
                    yield(
                        UEWebAppTask(
                            requireActivity(), this@NativeStepGroupFragment,
                            chapterInfoProvider,
                            position, i
                        ).apply {
                            containerView = binding.flWebappContainer
                            webAppFragment = ueWebAppFragment
                        }
                    )
                    // A tail frame node ends the sequence without a trailing video task
                    if (videoNode.tailFrame == true) {
                        // Leaves the whole sequence builder, so the final video segment below is
                        // never yielded.
                        return@sequence
                    }
                    previousOffset = currentOffset
                }
                // Without a known duration the end is -1, which onGotoVideo treats as open-ended.
                yield(
                    UENativeSubVideoTask(
                        requireActivity(), previousOffset, step?.video?.videoDuration ?: -1L
                    ).apply {
                        containerView = binding.flVideoViewContainer
                        videoNodeFragment = ueNativeVideoNodeFragment
                    }
                )
            }.toList()

            logger.info("position:$position, built ${totalTasks.size} tasks")
        }

        // Listen to page selection
        stepGroupViewModel.pageUseCase.observePage(position, object : StepGroupPageUseCaseImpl.PageSelectionListener {
            // Only clears the flag, so the playback owner methods stop acting; a running queue is
            // not cancelled here.
            override fun onPageUnselected() {
                logger.info("position:$position, page unselected")
                pageSelected = false
            }

            override fun onPageSelected() {
                logger.info("position:$position, page selected")
                pageSelected = true

                // Configure step group time tracking for the video
                chapterViewModel.timeTracker.stepGroupTracker.runInStepGroup {
                    // Time counts only while the video child's player is not paused.
                    isCounting = { !ueNativeVideoNodeFragment.videoPlayFragment.isPaused() }
                    startDelay = 0L
                    scene = "video"
                    onFinish = { }
                    enabled = true
                }

                logger.info("position:$position, starting tasks")
                // Every selection restarts from the first task, and any previous run is cancelled
                // inside executeTasks.
                executeTasks(totalTasks)
            }
        })
    }

    private fun onGotoVideo(seekPosition: Long) {
        logger.info("position:$position, onGotoVideo, seekPosition: $seekPosition")
        // Clamps the seek to the video duration, or leaves it unclamped when the duration is
        // unknown.
        val target = seekPosition.coerceAtMost(step?.video?.videoDuration ?: Long.MAX_VALUE)
        // Find the sub video task whose range contains the target; an end of 0 or below means open-ended
        val index = totalTasks.indexOfFirst {
            it is UENativeSubVideoTask &&
                (target in it.startTime..it.endTime || (target >= it.startTime && it.endTime <= 0L))
        }
        if (index >= 0) {
            val remaining = totalTasks.subList(index, totalTasks.size)
            // List equality compares elements, so a seek that stays inside the segment range
            // already being run does not restart it.
            if (tasks != remaining) {
                (totalTasks[index] as UENativeSubVideoTask).playFromStart = false
                executeTasks(remaining)
            }
        }
    }

    private fun onGotoQuiz(quizIndex: Int) {
        logger.info("position:$position, onGotoQuiz, quizIndex: $quizIndex")
        // quizIndex counts only web app tasks, one per video node up to any tail frame. An index
        // out of range is ignored.
        val task = totalTasks.filterIsInstance<UEWebAppTask>().getOrNull(quizIndex) ?: return
        val index = totalTasks.indexOf(task)
        val remaining = totalTasks.subList(index, totalTasks.size)
        // Restarts even when the queue is unchanged if another task is current, so jumping back to
        // the same quiz replays it.
        if (tasks != remaining || currentTask != task) {
            executeTasks(remaining)
        }
    }

    /**
     * Replaces the tasks field before launching, because onTaskTransition, taskFilter and the
     * check after runTasks all compare against it. The launch uses the view lifecycle scope, so
     * destroying the view cancels the run.
     */
    private fun executeTasks(tasks: List<StepTask>) {
        currentJob?.cancel()
        this.tasks = tasks
        val viewScope = viewLifecycleOwner.lifecycleScope
        currentJob = viewScope.launch {
            if (tasks.isEmpty()) {
                // An empty queue releases the current task but keeps the reference, so the tail
                // frame check below still sees the last web app task.
                currentTask?.release()
                hideLoading()
            } else {
                // Loading starts visible only when the queue opens with a web app task.
                val loadingShown = tasks.firstOrNull() is UEWebAppTask
                // Execute tasks with loading control
                runTasks(
                    tasks,
                    initialLoading = loadingShown,
                    onLoadingChanged = loading@{ show ->
                        if (show) {
                            logger.info("position:$position, showing loading view")
                            // Check if ZLoadingView is already showing
                            val activity = activity
                            // Skips showLoading when the activity's shared ZLoadingView is already
                            // visible.
                            if (activity != null) {
                                val loadingView = activity.findViewById<ZLoadingView>(
                                    R.id.z_loading_view
                                )
                                if (loadingView?.visibility == View.VISIBLE) {
                                    // Loading already showing, don't show again
                                    return@loading
                                }
                            }
                            // Without an activity the visibility check is skipped and loading is
                            // shown anyway.
                            showLoading(ZLoadingViewMode.VIDEO, "", true)
                        } else {
                            logger.info("position:$position, hiding loading view")
                            hideLoading()
                        }
                    },
                    onTaskTransition = { index ->
                        // Release current task
                        currentTask?.release()
                        currentTask = this@NativeStepGroupFragment.tasks[index]
                        logger.info("position:$position, transitioning to task $index: ${currentTask?.javaClass?.simpleName}")

                        when (val task = currentTask) {
                            is UEWebAppTask -> task.eventFlow2
                                .takeWhile { it !is UEWebAppEvent.Finished }
                                .onEach { result ->
                                    when (result) {
                                        is UEWebAppEvent.Finished -> {
                                            logger.info("position:$position, video node task completed")
                                        }
                                        is UEWebAppEvent.Closed -> {
                                            logger.info("position:$position, video node task closed")
                                            chapterViewModel.closeDispatcher.dispatch(
                                                CloseRequest("NativeStepGroupFragment", "WebApp closed by API")
                                            )
                                        }
                                        is UEWebAppEvent.UserReport -> {
                                            logger.info("position:$position, video node task user report")
                                            stepGroupViewModel.submitUserReport(result.userReportList)
                                            // After submitting the report, the matching node is
                                            // finished in the video child using the task's node
                                            // index.
                                            ueNativeVideoNodeFragment.finishCurrentNode(task.nodeIndex)
                                        }
                                    }
                                }
                                .launchIn(viewScope)
                            else -> {}
                        }
                    },
                    switchToTaskByTag = { },
                    taskFilter = {
                        this@NativeStepGroupFragment.tasks !== it
                    },
                    immediate = true,
                )
            }

            // A seek or quiz jump replaced the queue while this run was active, so only the newest
            // run may report completion.
            if (this@NativeStepGroupFragment.tasks !== tasks) {
                // Task queue was replaced while running
                logger.info("position:$position, tasks cancelled")
                return@launch
            }
            // True only when the last task was a web app task whose node is a tail frame; in that
            // case the web app fragment stays attached.
            val videoTailFrameComplete = (currentTask as? UEWebAppTask)?.let { task ->
                step?.video?.videoNodes?.getOrNull(task.nodeIndex)?.tailFrame == true
            } ?: false
            currentTask = null
            logger.info("position:$position, all tasks completed, isTailFrameComplete:$videoTailFrameComplete")
            if (!videoTailFrameComplete) {
                releaseVideoNodeTask()
            }

            // Waits one second, then suspends until the view is at least STARTED, so a page in the
            // background reports completion only after it returns.
            delay(1000)
            viewLifecycleOwner.lifecycle.withStateAtLeast(Lifecycle.State.STARTED) {
                trackEvent(
                    "/time/EpisodeChapterTime/subfinish/duration",
                    *chapterViewModel.timeTracker.commonParams(),
                    *chapterViewModel.timeTracker.stepGroupTracker.params(TrackScope.StepGroup),
                    "duration" to chapterViewModel.chapterTimer.elapsed(),
                )
                // Runs after the duration event, so the step group is marked finished only after
                // its time has been tracked.
                stepGroupViewModel.onStepGroupFinished()
            }
        }
    }

    private fun releaseVideoNodeTask() {
        logger.info("releasing video node task")
        // Skips the removal when the web app child is not attached or is already being removed,
        // which also keeps a second call harmless.
        if (ueWebAppFragment.isAdded && !ueWebAppFragment.isRemoving) {
            ueWebAppFragment.webView?.let { it.pauseWebView() }
            // The commit is asynchronous and allows state loss, so removal can also happen after
            // state has been saved.
            childFragmentManager.beginTransaction()
                .remove(ueWebAppFragment)
                .commitAllowingStateLoss()
        }
    }

    override fun onDestroyView() {
        // Clearing the flag first makes the playback owner methods return false while the view is
        // being torn down.
        pageSelected = false
        releaseVideoNodeTask()
        stepGroupViewModel.onPageViewDestroyed(position)
        currentTask?.release()
        super.onDestroyView()
    }

    companion object {
        /**
         * The argument key positionLazy reads; the video child gets the position under a separate
         * key.
         */
        private const val KEY_POSITION = "position"
    }
}
