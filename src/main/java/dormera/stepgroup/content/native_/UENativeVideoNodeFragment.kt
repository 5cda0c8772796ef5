/*
 * Embeds a video player for one step group and turns playback time into node events: the video
 * pauses at a question point, the node index goes to `indexCallback`, and the node is marked
 * finished. `onActivityCreated` places `UEVideoPlayFragment` into a FrameLayout with a generated
 * id. It then builds a `VideoPlayConfig` from the step's URLs, any cached subtitles, the node
 * delegate and statistics. It also installs a listener that routes time updates, seeks, node
 * clicks and completion into `enterNode`. `awaitExecute` and `awaitResume` set `autoAdvance` to
 * true and suspend until `readyState` posts true. `enterNode` clears the flag, so it acts at most
 * once per such round. Finish flags are kept in `PreferenceStore2` under a mission/quiz key when
 * not in close-reading mode, and are shown through `QuestionPointDelegate`'s marker views.
 */
package dormera.stepgroup.content.native_

import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.fragment.app.viewModels
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory
import com.vallenix.android.zebraenglish.storage.FlatResourcesHelper
import com.yuantiku.android.common.data.BaseData
import com.zebra.android.common.base.BaseFragment
import com.zebra.lib.log.tags.BizTag
import com.zebra.video.player.features.control.VideoNodeDelegate
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.suspendCancellableCoroutine
import subtitleFile.TimedTextObject
import unnamed.AppLogger
import unnamed.CloseHelper
import unnamed.PlayControllerViewModel
import unnamed.PreferenceStore2
import unnamed.ResettableControlView
import unnamed.SubtitleParser
import unnamed.VideoEventListener
import unnamed.VideoFrogHelper
import unnamed.VideoNodeListener
import unnamed.VideoPlayConfig
import unnamed.VideoStatistics
import unnamed.VideoStepController
import unnamed.findStepGroupViewModel
import unnamed.observeUntil
import unnamed.resumeSafely
import unnamed.runInStepGroup
import dormera.eng.StepVideo
import dormera.eng.VideoNodeVO
import dormera.newchapter.viewModel.ChapterPageEvent
import dormera.newchapter.viewModel.ChapterPageViewModel
import dormera.newchapter.viewModel.findChapterPageViewModel
import dormera.stepgroup.content.video.UEQuestionPointView
import dormera.stepgroup.content.video.UEVideoPlayFragment
import dormera.stepgroup.viewmodel.StepGroupViewModel
import zvideopredownload.YLVideoPredownloadSwitchConsts
import kotlin.math.abs

class UENativeVideoNodeFragment : BaseFragment(), VideoStepController {

    // 全局ViewModel

    private val stepGroupViewModel: StepGroupViewModel by lazy { checkNotNull(findStepGroupViewModel()) }

    private val chapterViewModel: ChapterPageViewModel by lazy { checkNotNull(findChapterPageViewModel()) }

    /**
     * For mission 12 and quiz 3 this yields "missionId_12_quizId_3"; a null quiz id is printed by
     * the string template as "null", so all such nodes share one key.
     */
    private fun getQuizKey(quizId: Int?) =
        "missionId_${chapterViewModel.chapterRepository.playbackInfo.missionId}_quizId_${quizId}"

    /**
     * Assigned in `innerCreateView`; `onActivityCreated` uses its generated id as the container of
     * the child transaction, so it must not run before the view exists.
     */
    private lateinit var binding: FrameLayout

    // 视频播放器UI
    private val playbackViewModel by viewModels<PlayControllerViewModel>(
        factoryProducer = {
            viewModelFactory {
                // The factory runs on the first access of `playbackViewModel`, which in turn
                // forces creation of the lazy `videoPlayFragment`.
                initializer<PlayControllerViewModel> { PlayControllerViewModel(videoPlayFragment) }
            }
        }
    )

    // 视频所属的节点数据
    private val videoNodes: List<VideoNodeVO> get() {
        // Recomputed on every access through `currentStepVideo`; it is empty when the step group,
        // step or video cannot be found.
        return currentStepVideo?.videoNodes ?: emptyList()
    }

    override fun pauseVideo() {
        videoPlayFragment.pause()
    }

    // 视频播放Fragment
    val videoPlayFragment: UEVideoPlayFragment by lazy {
        // Created once and reused, so the listener, config, controller view model and `enterNode`
        // all act on the same player instance.
        UEVideoPlayFragment()
    }

    /**
     * Tracker params and duration are passed as lambdas, so they are read each time the helper
     * calls them rather than frozen at construction.
     */
    private val videoFrogHelper: VideoFrogHelper by lazy {
        VideoFrogHelper(
            { chapterViewModel.tracker.commonParams() },
            {
                videoPlayFragment.getDuration().toInt()
            },
            false
        )
    }
    /**
     * Handed to the player through `VideoPlayConfig`, sharing the same frog helper.
     */
    private val videoStatistics: VideoStatistics by lazy { VideoStatistics(this.videoFrogHelper) }

    override fun innerCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        super.innerCreateView(inflater, container, savedInstanceState)
        // The container is built in code; `generateViewId` gives it a unique id so
        // `childFragmentManager` can resolve it in the replace call.
        val root = FrameLayout(requireContext()).apply {
            layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
            id = View.generateViewId()
        }
        binding = root
        return root
    }

    /**
     * Order matters here: page events are hooked first, then the child player is attached and
     * configured, and `loadedState` is posted last to release `awaitLoaded`.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // 播放器生命周期管理
        chapterViewModel.pageEventChannel.events()
            .onEach {
                // Pause only acts on a playing video and records `isPausedByEvent`. Resume needs
                // both a paused player and that flag, so a video the user paused is not restarted
                // by a page resume. Collection stops with the view lifecycle scope.
                when (it) {
                    ChapterPageEvent.PauseEvent -> {
                        playbackViewModel.let { vm ->
                            val controller = vm.playController
                            if (controller.isPlaying()) {
                                controller.pause()
                                vm.isPausedByEvent = true
                            }
                        }
                    }

                    ChapterPageEvent.ResumeEvent -> {
                        playbackViewModel.let { vm ->
                            val controller = vm.playController
                            if (controller.isPaused() && vm.isPausedByEvent) {
                                controller.resume()
                                vm.isPausedByEvent = false
                            }
                        }
                    }

                    else -> {}
                }
            }
            .launchIn(viewLifecycleOwner.lifecycleScope)

        // The player fragment is tagged with its simple class name. `commitAllowingStateLoss` lets
        // the commit proceed even after state was saved.
        childFragmentManager.beginTransaction().replace(
            binding.id,
            videoPlayFragment,
            videoPlayFragment::class.java.simpleName
        ).commitAllowingStateLoss()

        // 初始化视频播放页面
        val sdUrl = currentStepVideo?.sdVideoUrl
        val hdUrl = currentStepVideo?.hdVideoUrl
        val udUrl = currentStepVideo?.udVideoUrl
        // A missing chapter type is treated as 1 when asking whether pre-download is on.
        val preDownloadActive = YLVideoPredownloadSwitchConsts.isSwitchedOn(
            chapterViewModel.chapterRepository.playbackInfo.getChapterType() ?: 1
        )
        // Subtitles come only from an already cached file. `use` closes the stream, and any
        // failure in lookup or parsing is logged and yields no subtitles rather than aborting
        // setup.
        val subtitleFile: TimedTextObject? = try {
            val file = FlatResourcesHelper.getCachedFile(currentStepVideo?.subtitleUrl)
            if (file != null && file.exists()) {
                file.inputStream()
                    .use {
                        SubtitleParser.parse(it)
                    }
            } else null
        } catch (t: Throwable) {
            AppLogger.withTag(AppLogger.forBizTag(BizTag.UEChapter), "UENativeVideoNodeFragment")
                .e("error loading subtitle: ${t.message}")
            null
        }
        // Reading `videoNodeDelegate` here triggers its lazy build from the current nodes and
        // stored finish flags.
        val config = VideoPlayConfig(
            null,
            sdUrl,
            hdUrl,
            udUrl,
            preDownloadActive,
            true,
            true,
            subtitleFile,
            2,
            false,
            false,
            videoNodeDelegate,
            videoStatistics
        )

        // One object serves both the player event and node callbacks, so every path shares
        // `autoAdvance` and `enterNode`.
        val listener = object : VideoEventListener, VideoNodeListener {

            override fun canAutoAdvance(): Boolean {
                return autoAdvance
            }

            // Each progress tick is written into the step-group record.
            override fun onProgress(position: Long) {
                chapterViewModel.tracker.stepGroupRecorder.runInStepGroup {
                    progress = position
                }
            }

            // `indexOf` gives -1 for a node not in the delegate's list, which `enterNode` ignores.
            override fun onNodeClicked(node: VideoNodeDelegate.VNode?) {
                enterNode(this@UENativeVideoNodeFragment, videoNodeDelegate.nodes.indexOf(node))
            }

            // Once a node has been entered, `autoAdvance` is false and later ticks return here
            // until an await method sets it true again.
            private fun handleTimeUpdate(time: Long) {
                if (!autoAdvance) return
                // In close-reading mode, the chosen offset is the nearest one within
                // ±AutoTimeDelta, inclusive at both ends. For example, at time 10_000 with offsets
                // 9_850 and 10_100, the 100 ms gap wins over the 150 ms one.
                val indexToPlay = if (isCloseReadingStudio) {
                    // 精读模式：取时间差在范围内且最接近当前进度的节点
                    val offsets = closeReadingNodeCoordinator.nodeTimeOffsets
                    offsets.indices
                        .filter { abs(offsets[it] - time) <= AutoTimeDelta }
                        .minByOrNull { abs(offsets[it] - time) }
                } else null

                // A close-reading match is entered directly without seeking; otherwise the normal
                // window scan below runs.
                if (indexToPlay != null) {
                    enterNode(this@UENativeVideoNodeFragment, indexToPlay)
                } else {
                    // Negative positions are ignored entirely, including `timeCallback`.
                    if (time < 0) return
                    var index = -1
                    if (autoAdvance) {
                        // In normal mode, the first node in list order inside the half-open window
                        // [time - 200, time + 200) is taken. At time 10_000, that is 9_800 inclusive up
                        // to 10_200 exclusive.
                        for ((i, videoNodeVO) in videoNodes.withIndex()) {
                            // A node without an offset counts as 0, so it matches ticks from 0 up
                            // to just under 200 ms.
                            val timeOffset = videoNodeVO.timeOffset ?: 0L
                            if (timeOffset >= (time - AutoTimeDelta) && timeOffset < (time + AutoTimeDelta)) {
                                index = i
                                break
                            }
                        }
                    }

                    // In normal mode the player is also seeked to the node's exact offset and
                    // paused. For example, a tick at 10_150 with a node at 10_000 rewinds to
                    // 10_000.
                    if (!isCloseReadingStudio && index >= 0) {
                        enterNode(this@UENativeVideoNodeFragment, index)
                        videoPlayFragment.let { fragment ->
                            fragment.getVideoPlayer()
                                ?.seekTo(videoNodes[index].timeOffset ?: time)
                            fragment.pause()
                        }
                        return
                    }

                    // `timeCallback` only sees positions with no node inside the window.
                    if (index < 0) {
                        timeCallback?.invoke(time)
                    }
                }
            }

            // Seeks and regular ticks go through the same matching, so seeking onto a node also
            // stops there.
            override fun onSeekCompleted(position: Long) {
                handleTimeUpdate(position)
            }

            override fun onTimeUpdate(position: Long) {
                handleTimeUpdate(position)
            }

            // Nodes reported by the delegate go through the same single-entry gate as time
            // matching.
            override fun onNodeReached(node: VideoNodeDelegate.VNode?) {
                enterNode(this@UENativeVideoNodeFragment, videoNodeDelegate.nodes.indexOf(node))
            }

            override fun onControlViewShow() {
            }

            override fun onControlViewHide() {
            }

            // The `return` leaves `onCompletion`, because `run` is inline. With `onFinished` set,
            // a final node flagged `tailFrame` is entered instead of finishing. Otherwise
            // `autoAdvance` is cleared and `onFinished` runs. Without `onFinished`, `readyState`
            // is posted, which wakes the await methods.
            override fun onCompletion() {
                onFinished?.run {
                    if (autoAdvance.not()) return
                    val lastIndex = videoNodes.lastIndex
                    val lastNode = videoNodes.lastOrNull()
                    if (lastNode?.tailFrame ?: false) {
                        enterNode(this@UENativeVideoNodeFragment, lastIndex)
                    } else {
                        autoAdvance = false
                        invoke()
                    }
                } ?: run {
                    readyState.postValue(true)
                }
            }

            override fun onBackPressed() {
                // Back presses are delegated to the chapter view model, tagged with this
                // fragment's name.
                chapterViewModel.handleBackPressed("UENativeVideoNodeFragment")
            }
        }
        // The config and listener are stored on the child fragment after the replace call has been
        // issued.
        videoPlayFragment.videoConfig = config
        videoPlayFragment.eventListener = listener

        // The URL provider is a lambda, so the recorder reads whichever URL the player uses at
        // that moment.
        chapterViewModel.tracker.stepGroupRecorder.runInStepGroup {
            contentType = BIZ_VIDEO
            videoUrlProvider = { videoPlayFragment.getCurrentVideoUrl() }
        }
        // Post loaded state
        loadedState.postValue(true)
    }

    // 内部数据
    var onFinished: (() -> Unit)? = null
    /**
     * `indexCallback` gets the node index on each `enterNode`; `timeCallback` gets positions that
     * matched no node.
     */
    var indexCallback: ((Int) -> Unit)? = null
    var timeCallback: ((Long) -> Unit)? = null

    /**
     * 暂停视频播放
     */
    override fun onPause() {
        // `isPaused` is separate from `isPausedByEvent`, so lifecycle pauses and page-event pauses
        // are undone only by their own counterpart.
        super.onPause()
        playbackViewModel.let { vm ->
            val controller = vm.playController
            if (controller.isPlaying()) {
                controller.pause()
                vm.isPaused = true
            }
        }
    }

    /**
     * 恢复视频播放
     */
    override fun onResume() {
        super.onResume()
        playbackViewModel.let { vm ->
            val controller = vm.playController
            if (controller.isPaused() && vm.isPaused) {
                controller.resume()
                vm.isPaused = false
            }
        }

    }

    /**
     * Does nothing while the child has no player.
     */
    override fun seekTo(position: Long) {
        videoPlayFragment.getVideoPlayer()?.seekTo(position)
    }

    /**
     * Set true only from `onCompletion` when `onFinished` is null, and observed by `awaitResume`
     * and `awaitExecute`.
     */
    private val readyState = MutableLiveData<Boolean>()
    /**
     * Posted once at the end of `onActivityCreated`.
     */
    private val loadedState = MutableLiveData<Boolean>()

    /**
     * The observer is registered before `autoAdvance` is set and playback resumed. When
     * `readyState` turns true, auto-advance is switched off and the coroutine continues.
     */
    override suspend fun awaitResume() {
        suspendCancellableCoroutine<Unit> { cont ->
            observeUntil(readyState, this, true) {
                autoAdvance = false
                resumeSafely(cont, Unit)
            }
            autoAdvance = true
            videoPlayFragment.resume()
            (videoNodeDelegate as? QuestionPointDelegate)?.refreshStatuses()
        }
    }

    /**
     * An existing session is resumed only while this fragment is resumed; with no session yet,
     * playback is started through the player's `play(true)`.
     */
    override suspend fun awaitExecute() {
        suspendCancellableCoroutine<Unit> { cont ->
            observeUntil(readyState, this, true) {
                autoAdvance = false
                resumeSafely(cont, Unit)
            }
            autoAdvance = true
            if (videoPlayFragment.isPlaying() || videoPlayFragment.isPaused()) {
                if (isResumed) {
                    videoPlayFragment.resume()
                }
            } else {
                videoPlayFragment.getVideoPlayer()?.play(true)
            }
            (videoNodeDelegate as? QuestionPointDelegate)?.refreshStatuses()
        }
    }

    /**
     * LiveData hands the latest value to a newly active observer, so calling this after loading
     * still returns once the lifecycle is started.
     */
    override suspend fun awaitLoaded() {
        suspendCancellableCoroutine<Unit> { cont ->
            loadedState.observe(this) {
                if (it == true) {
                    resumeSafely(cont, Unit)
                }
            }
        }
    }

    override fun isVideoPlaying(): Boolean {
        return videoPlayFragment.isPlaying()
    }

    /**
     * Out-of-range indexes do nothing. Outside close reading, the persisted flag is what
     * `videoNodeDelegate` reads back next time it is built; the in-memory wrapper and markers are
     * updated at once.
     */
    fun finishCurrentNode(index: Int) {
        val node = videoNodes.getOrNull(index) ?: return
        if (!isCloseReadingStudio) {
            PreferenceStore2.getInstance(PREF_FILENAME, null)
                .putBoolean(getQuizKey(node.practiceNodeIndex), true)
        }
        (videoNodeDelegate.nodes.getOrNull(index)?.tag as? VideoNodeVOWrapper)?.setFinish(true)
        (videoNodeDelegate as? QuestionPointDelegate)?.refreshStatuses()
    }

    // 包装视频节点数据，判定完结情况
    data class VideoNodeVOWrapper(
        val videoNodeVO: VideoNodeVO,
        private var isFinish: Boolean,
    ) : BaseData() {
        /**
         * `isFinish` is a constructor property of a data class, so changing it also changes
         * `equals` and `hashCode` results.
         */
        fun setFinish(finished: Boolean) {
            isFinish = finished
        }

        fun isFinish(): Boolean {
            return isFinish
        }
    }

    /**
     * Builds one question-point marker per node and positions it along the progress bar in
     * proportion to its time offset.
     */
    inner class QuestionPointDelegate(
        nodes: ArrayList<VideoNodeDelegate.VNode>
    ) : VideoNodeDelegate(nodes) {

        /**
         * Filled by `createNodeView`; `generateLayoutParams` measures the stored view and falls
         * back to `defaultViewWidth` when none exists for that index.
         */
        private val pointViews = LinkedHashMap<Int, UEQuestionPointView>()

        /**
         * The marker's initial state comes from the wrapper's finish flag and display type; a node
         * missing from `nodes` is stored under -1.
         */
        override fun createNodeView(context: Context, node: VideoNodeDelegate.VNode?): View {
            val questionPointView = UEQuestionPointView(context)
            val index = nodes.indexOf(node)
            val wrapper = node?.tag as? VideoNodeVOWrapper
            val isFinished = wrapper?.isFinish() ?: false
            questionPointView.setStatus(
                index,
                isFinished,
                wrapper?.videoNodeVO?.isNormalDisplayType ?: false
            )
            pointViews[index] = questionPointView
            return questionPointView
        }

        override fun generateLayoutParams(
            vNode: VideoNodeDelegate.VNode, containerWidth: Int, totalDuration: Long
        ): FrameLayout.LayoutParams {
            val index = nodes.indexOf(vNode)
            val questionPointView = pointViews[index]
            questionPointView?.measure(
                View.MeasureSpec.makeMeasureSpec(
                    0, View.MeasureSpec.UNSPECIFIED
                ), View.MeasureSpec.makeMeasureSpec(
                    0, View.MeasureSpec.UNSPECIFIED
                )
            )

            // The marker is centred on its time: with offset 30_000, duration 120_000, width 800
            // and view width 40, the margin is 200 − 20 = 180. At offset 118_000 the margin would
            // be 766, leaving 34 ≤ 40, so it is clamped to 760.
            val viewWidth = questionPointView?.measuredWidth ?: defaultViewWidth
            val sideMargin = (vNode.timeOffset.toFloat() / totalDuration * containerWidth - viewWidth / 2).toInt()
            return FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.WRAP_CONTENT,
                FrameLayout.LayoutParams.WRAP_CONTENT
            ).apply {
                marginStart = if (containerWidth - sideMargin <= viewWidth) {
                    containerWidth - viewWidth
                } else sideMargin
                // Markers sit on the bottom edge of the container.
                gravity = Gravity.BOTTOM
            }
        }

        /**
         * Reapplies each created marker's status from its wrapper, picking up finish flags set by
         * `enterNode` or `finishCurrentNode`.
         */
        fun refreshStatuses() {
            pointViews.entries.forEach { entry ->
                val index = entry.key
                val view = entry.value
                val node = nodes.getOrNull(index)
                val wrapper = node?.tag as? VideoNodeVOWrapper
                val isFinished = wrapper?.isFinish() ?: false
                view.setStatus(
                    index,
                    isFinished,
                    wrapper?.videoNodeVO?.isNormalDisplayType ?: false
                )
            }
        }
    }

    /**
     * Built once, on first access. A node starts finished if its data says so or, outside close
     * reading, if its quiz key was stored earlier.
     */
    private val videoNodeDelegate: VideoNodeDelegate by lazy {
        QuestionPointDelegate(
            videoNodes.mapTo(ArrayList()) { node ->
                VideoNodeDelegate.VNode(
                    node.timeOffset ?: 0L,
                    VideoNodeVOWrapper(
                        node,
                        node.finished == true || (!isCloseReadingStudio &&
                            PreferenceStore2.getInstance(PREF_FILENAME, null)
                                .getBoolean(getQuizKey(node.practiceNodeIndex), false))
                    )
                )
            }
        )
    }

    /**
     * The step-group position comes from the arguments, defaulting to 0; only the first step's
     * video is used, and any missing level yields null.
     */
    private val currentStepVideo: StepVideo?
        get() {
            return (stepGroupViewModel.dataSource.getStepGroups())
                .getOrNull(requireArguments().getInt(KEY_POSITION, 0))
                ?.steps
                ?.firstOrNull()
                ?.video
        }

    /**
     * Gate for node entry: the await methods set it true, and `enterNode`, `onCompletion` and the
     * `readyState` observers set it false.
     */
    private var autoAdvance = true

    /**
     * Recorded by `enterNode` together with the index below.
     */
    private var currentVideoNode: VideoNodeVO? = null

    private var currentNodeIndex: Int = -1

    /**
     * False when there are no arguments or the key is absent.
     */
    private val isCloseReadingStudio: Boolean get() = (arguments?.getBoolean(
        CLOSE_READING_STUDIO_KEY,
        false
    ) == true)

    /**
     * Holds the node offsets as they were at first access, with missing offsets as 0.
     */
    private val closeReadingNodeCoordinator: CloseHelper by lazy {
        CloseHelper(
            nodeTimeOffsets = videoNodes.map { it.timeOffset ?: 0L }
        )
    }

    companion object {

        /**
         * The ±200 ms window used by both matching modes in `handleTimeUpdate`.
         */
        private const val AutoTimeDelta = 200L
        private const val PREF_FILENAME = "UEVideoNode"
        private const val KEY_POSITION = "step_group_position"
        private const val CLOSE_READING_STUDIO_KEY = "close_reading_studio"
        private const val BIZ_VIDEO = "video"

        /**
         * Index -1 is ignored, and nothing happens while `autoAdvance` is false. Otherwise it
         * resets and hides the controls, pauses the video, reports the index, and marks the
         * wrapper finished in memory only (persisting is left to `finishCurrentNode`). In close
         * reading the wrapper is not marked. The entered node and index are recorded either way.
         */
        @JvmStatic
        fun enterNode(fragment: UENativeVideoNodeFragment, nodeIndex: Int) {
            if (nodeIndex == -1) {
                return
            }
            if (!fragment.autoAdvance) return
            fragment.autoAdvance = false
            (fragment.videoPlayFragment.getControlView() as? ResettableControlView)?.reset()
            fragment.videoPlayFragment.pause()
            fragment.videoPlayFragment.getControlView().hide(true)
            fragment.indexCallback?.invoke(nodeIndex)
            fragment.videoNodeDelegate.nodes.getOrNull(nodeIndex)
                ?.run {
                    if (!fragment.isCloseReadingStudio) {
                        (this.tag as? VideoNodeVOWrapper)?.setFinish(true)
                    }
                    fragment.currentVideoNode = (this.tag as? VideoNodeVOWrapper)?.videoNodeVO
                    fragment.currentNodeIndex = nodeIndex
                }
        }
    }
}
