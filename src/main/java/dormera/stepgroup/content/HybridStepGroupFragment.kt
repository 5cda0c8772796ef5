/*
 * Hosts one hybrid step group page that layers a web-app courseware fragment and a half-screen
 * video player in the same layout, and makes them work together. When the view is created it
 * attaches both child fragments and builds the play parameters from the group's first step. It
 * loads the web app when the episode has a main web-app URL, then subscribes to page selection,
 * chapter pause/resume events and web-app API events. The isPageSelected flag is set only by the
 * page-selection listener, and it gates the bridge methods and web-app event handling. Pauses
 * caused by the user and by the lifecycle are tracked separately in the view model, so each kind
 * of resume undoes only its own pause.
 */
package dormera.stepgroup.content

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory

import com.vallenix.android.chneng.databinding.FragmentHybridStepBinding
import com.vallenix.android.zebraenglish.storage.FlatResourcesHelper
import com.zebra.android.common.base.BaseFragment
import com.zebra.lib.log.tags.BizTag
import com.zebra.service.config.ConfigServiceApi
import com.zebra.video.player.features.control.DisplayMode
import com.zebra.video.player.features.control.VideoNodeDelegate

import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

import newchapter.ChapterInfoProvider

import unnamed.ExitReason
import unnamed.LogHelper
import unnamed.PlayControllerViewModel2
import unnamed.PlayerLockState
import unnamed.StandardParameter
import unnamed.StepGroupVideoBridge
import unnamed.SubtitleParser
import unnamed.ReadingEvent
import unnamed.UEWebAppApiViewModel
import unnamed.VideoFrogHelper
import unnamed.VideoPlayListener
import unnamed.VideoPlayParam
import unnamed.VideoPlayingProvider
import unnamed.VideoStatistics
import unnamed.findStepGroupViewModel
import unnamed.getBooleanConfig
import unnamed.hideView
import unnamed.runInStepGroup
import unnamed.showView

import dormera.eng.Step
import dormera.newchapter.viewModel.ChapterPageEvent
import dormera.newchapter.viewModel.findChapterPageViewModel
import dormera.stepgroup.content.video.UEVideoPlayFragment
import dormera.stepgroup.viewmodel.StepGroupPageUseCaseImpl
import dormera.ue.webapp.UEWebAppPoolUtils
import dormera.ue.webapp.ui.UEWebAppFragment

import zvideopredownload.YLVideoPredownloadSwitchConsts

class HybridStepGroupFragment : BaseFragment(), VideoPlayingProvider, StepGroupVideoBridge {
    val logger = LogHelper.sub(LogHelper.tagged(BizTag.UEChapter), "HybridStepFragment")

    lateinit var binding: FragmentHybridStepBinding

    /**
     * Read once from the "position" argument; a missing bundle or key gives 0, the first step
     * group.
     */
    @get:JvmName("stepGroupPositionValue")
    private val stepGroupPosition by kotlin.lazy {
        this.arguments?.getInt("position", 0) ?: 0
    }

    @get:JvmName("stepGroupViewModelValue")
    private val stepGroupViewModel by kotlin.lazy {
        // Resolved lazily on first use and throws IllegalStateException if no step group view
        // model can be found for this fragment.
        checkNotNull(findStepGroupViewModel(this))
    }

    fun getStepGroupViewModel() = stepGroupViewModel

    val autoPlayVideo by lazy {
        // Defaults to false; when false the video is created muted and is only prepared, not
        // played, when the page is selected.
        ConfigServiceApi.getBooleanConfig("episode.chapter.ue.hybrid.video.autoplay", false)
    }

    /**
     * Set only in onPageSelected and cleared on unselection, on a reading stop or start event, and
     * in onDestroyView; the bridge methods and web-app event handling check it.
     */
    private var isPageSelected: Boolean = false

    /**
     * The factory hands the controller the same lazily created video fragment instance that is
     * placed into the layout.
     */
    private val hybridStepViewModel: PlayControllerViewModel2 by viewModels(factoryProducer = {
        viewModelFactory {
            initializer {
                PlayControllerViewModel2(getUeVideoPlayFragment())
            }
        }
    })

    private val webAppApiViewModel: UEWebAppApiViewModel by viewModels()

    @get:JvmName("chapterViewModelValue")
    private val chapterViewModel by kotlin.lazy {
        findChapterPageViewModel(this) ?: throw IllegalStateException("Required value was null.")
    }

    @get:JvmName("ueWebAppFragmentValue")
    private val ueWebAppFragment by kotlin.lazy {
        // The hard cast throws ClassCastException if chapterInfo is not a ChapterInfoProvider; the
        // subject type falls back to 1, the episode id to 0 and a null pool key to an empty
        // string.
        val infoProvider = chapterViewModel.chapterInfo as ChapterInfoProvider
        UEWebAppFragment.newInstance(
            infoProvider.lessonConfig.subjectType() ?: 1,
            UEWebAppPoolUtils.getPoolKey(
                (infoProvider.episodeData.current()?.id ?: 0), chapterViewModel.chapterInfo.chapterKey
            ) ?: "",
            true,
        )
    }

    @get:JvmName("ueVideoPlayFragmentValue")
    private val ueVideoPlayFragment : UEVideoPlayFragment by lazy {
        UEVideoPlayFragment()
    }

    private val videoFrogHelper by lazy {
        // Both lambdas are evaluated at call time, so reports carry the current common params and
        // the player's current position truncated to Int.
        VideoFrogHelper(
            { chapterViewModel?.reporter?.commonParams() ?: emptyArray() },
            { getUeVideoPlayFragment().getCurrentPosition().toInt() },
            true,
        )
    }

    /**
     * Shares videoFrogHelper, so statistics and frog reports read the same position source.
     */
    private val videoStatistics by kotlin.lazy { VideoStatistics(videoFrogHelper) }

    fun getChapterViewModel() = chapterViewModel

    /**
     * Round-trips the value through a string, so it always equals stepGroupPosition.
     */
    fun getStepGroupPosition(): Int="$stepGroupPosition".toInt()

    fun getCurrentStep(): Step? {
        // Only the first step of the group is used; the result is null when the position is out of
        // range or the group has no steps.
        val stepGroupList = getStepGroupViewModel().dataSource.getStepGroups()
        return stepGroupList.getOrNull(getStepGroupPosition())?.steps?.firstOrNull()
    }

    fun getUeVideoPlayFragment() = ueVideoPlayFragment
    fun getUeWebAppFragment() = ueWebAppFragment

    override fun innerCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Binding is assigned only here, so every method that touches it needs the view to have
        // been created first.
        binding = FragmentHybridStepBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // After this, the web app and video fragments go into their containers in two
        // transactions; commitAllowingStateLoss does not throw if state was already saved.
        super.onViewCreated(view, savedInstanceState)
        /**
         * 1.配置ue课件页
         */
        childFragmentManager.beginTransaction()
            .replace(
                binding.flWebappContainer.id,
                getUeWebAppFragment(),
                UEWebAppFragment::class.java.simpleName,
            )
            .commitAllowingStateLoss()

        /**
         * 2.配置ue视频播放页
         */
        childFragmentManager.beginTransaction()
            .replace(
                binding.flHalfVideoContainer.id,
                getUeVideoPlayFragment(),
                getUeVideoPlayFragment().javaClass.simpleName,
            )
            .commitAllowingStateLoss()
        // A missing step or video gives an empty URL; predownload is decided by the subject type
        // with a fallback of 1, and the built-in controls and progress bar are hidden.
        val videoPlayParam = VideoPlayParam(
            DisplayMode.HALF_SCREEN,
            getCurrentStep()?.video?.hdVideoUrl?:"",
            pdsKey = YLVideoPredownloadSwitchConsts.isPredownloadEnabled(
                (chapterViewModel.chapterInfo as ChapterInfoProvider).lessonConfig.subjectType() ?: 1
            ),
            autoPrepare = true,
            enableProgressBar = false,
            subtitle = try {
                // A missing file yields no subtitles, and any throwable while reading or parsing
                // is logged and swallowed so the video still gets its parameters; use closes the
                // stream either way.
                val subtitleFile = FlatResourcesHelper.getLocalFile(getCurrentStep()?.video?.subtitleUrl)
                if (subtitleFile?.exists() == true) {
                    subtitleFile.inputStream().use { inputStream ->
                        SubtitleParser.parse(inputStream)
                    }
                } else null
            } catch (e: Throwable) {
                logger.e("error loading subtitle: ${e.message}")
                null
            },
            showControls = false,
            isMute = !autoPlayVideo,
            videoStatistics = videoStatistics
        )
        getUeVideoPlayFragment().playParam = videoPlayParam
        getUeVideoPlayFragment().playListener = object : VideoPlayListener {
            // At the end the player is locked, prepared again and the replay overlay is shown;
            // resumeVideoFromReplay reverses each of these steps.
            override fun onPlayCompleted() {
                getUeVideoPlayFragment().videoViewDelegate?.getFeaturesManager()?.withFeature(PlayerLockState) {
                    getUeVideoPlayFragment().getPlayerLocker().lock(true)
                }
                getUeVideoPlayFragment().getPlayController()?.prepare()
                binding.flVideoReplayContainer.visibility = View.VISIBLE
            }

            override fun onProgress(position: Long) {
                // Keeps the step group tracker's progress in step with playback so reports carry
                // the latest position.
                chapterViewModel.reporter.stepGroupTracker.runInStepGroup {
                    progress = position
                }
            }

            // The remaining callbacks are intentionally left empty.
            override fun onNodeStart(node: VideoNodeDelegate.VNode?) {}

            override fun onSeekStart(position: Long) {}

            override fun onSeekEnd(position: Long) {}

            override fun onNodeEnd(node: VideoNodeDelegate.VNode?) {}

            override fun onBackPressed() {}

            override fun onControlViewHide() {}

            override fun onControlViewShow() {}
        }
        val episode = (chapterViewModel.chapterInfo as? ChapterInfoProvider)?.episodeData?.current()
        val mainWebAppUrl = episode?.mainWebAppUrl
        // The web app is loaded only for a non-empty URL; otherwise the error is logged and the
        // container stays empty.
        if (!mainWebAppUrl.isNullOrEmpty()) {
            val infoProvider = chapterViewModel.chapterInfo as? ChapterInfoProvider
            val standardParameterWrapper = StandardParameter.create(
                StandardParameter.Params(
                    mainWebAppUrl,
                    (chapterViewModel.chapterInfo as ChapterInfoProvider).lessonConfig.webAppExtras(),
                    getStepGroupPosition(),
                    infoProvider?.lessonConfig?.isReplay ?: false,
                    infoProvider?.isReviewMode() ?: false,
                    infoProvider?.isFullScreen() ?: false,
                    true,
                    0,
                    infoProvider?.source ?: "",
                )
            )
            getUeWebAppFragment().loadWebApp(standardParameterWrapper)
        } else {
            logger.e("position:${getStepGroupPosition()}, loadWebApp, mainWebAppUrl is null or empty, cannot load web app.")
        }
        getStepGroupViewModel().let {
            val pageUseCase = it.pageUseCase
            // Registers for selection changes of this position only.
            pageUseCase.observePage(getStepGroupPosition(), object : StepGroupPageUseCaseImpl.PageSelectionListener {
                override fun onPageSelected() {
                    logger.i("position:${getStepGroupPosition()}, onPageSelected, load web app content.")
                    // Marks the page active and resets the tracker to step type "video" with
                    // progress 0 before the web app runs.
                    isPageSelected = true
                    chapterViewModel.reporter.stepGroupTracker.runInStepGroup {
                        isActive = true
                        stepType = "video"
                        videoIdProvider = { getUeVideoPlayFragment().getVideoId() }
                        progress = 0L
                    }
                    getUeWebAppFragment().execute()
                    // launchWhenStarted defers player calls until the lifecycle is at least
                    // STARTED.
                    lifecycleScope.launchWhenStarted {
                        if (this@HybridStepGroupFragment.autoPlayVideo) {
                            getUeVideoPlayFragment().getPlayController()?.play(true)
                        } else {
                            // Without autoplay the video is prepared and unlocked, so the user can
                            // start it.
                            getUeVideoPlayFragment().getPlayController()?.prepare()
                            getUeVideoPlayFragment().videoViewDelegate?.getFeaturesManager()?.withFeature(PlayerLockState) {
                                getUeVideoPlayFragment().getPlayerLocker().unlock(true)
                            }
                        }
                    }
                }

                override fun onPageUnselected() {
                    // Only the flag is cleared; the video keeps its current state.
                    isPageSelected = false
                }
            })
        }
        // Collected in the view lifecycle scope, so collection stops when the view is destroyed.
        chapterViewModel.pageEvents.asFlow().onEach { event ->
            when (event) {
                ChapterPageEvent.ManualPause -> {
                    hybridStepViewModel.playController.apply {
                        // Pauses only a playing video and records pausedByUser, so ManualResume
                        // can tell this pause apart from others.
                        if (isPlaying()) {
                            pause()
                            hybridStepViewModel.pausedByUser = true
                        }
                    }
                    getUeWebAppFragment().callEventTrigger("manualPause", null)
                }
                ChapterPageEvent.ManualResume -> {
                    hybridStepViewModel.playController.apply {
                        // Resumes only when paused and pausedByUser is set; a video paused by the
                        // lifecycle or by completion is left alone. The web app is notified in
                        // both branches regardless of the player.
                        if (isPaused() && hybridStepViewModel.pausedByUser) {
                            resume()
                            hybridStepViewModel.pausedByUser = false
                        }
                    }
                    getUeWebAppFragment().callEventTrigger("manualResume", null)
                }
                else -> {}
            }
        }.launchIn(viewLifecycleOwner.lifecycleScope)
        // 监听课件事件
        webAppApiViewModel.events.onEach { apiEvent ->
            if (!isPageSelected) {
                // Events that arrive while the page is not selected are only logged and dropped.
                logger.i("position:${getStepGroupPosition()}, ignoring event $apiEvent because page is not selected.")
            } else {
                when (apiEvent) {
                    is ReadingEvent.ReadingStopEvent -> {
                        logger.i("position:${getStepGroupPosition()}, onEnd event received, notify step group view model.")
                        // The flag is cleared first, so later events are dropped. Then the video
                        // stops and the web view is hidden, reset only when pooling is off, the
                        // group end is reported and the fragment is recycled.
                        isPageSelected = false
                        getUeVideoPlayFragment().getPlayController()?.stop()
                        getUeWebAppFragment().webAppView?.let {
                            hideView(it)
                        }
                        if (!UEWebAppFragment.isPoolEnabled()) {
                            getUeWebAppFragment().reset()
                        }
                        getStepGroupViewModel().onStepGroupEnd()
                        getUeWebAppFragment().recycle()
                    }
                    is ReadingEvent.ReadingStartEvent -> {
                        logger.i("position:${getStepGroupPosition()}, onClose event received, notify step group view model.")
                        // Does the same teardown as the stop event without stopping the video,
                        // then exits the chapter through exitHandler instead of ending the group.
                        isPageSelected = false
                        getUeWebAppFragment().webAppView?.let {
                            hideView(it)
                        }
                        if (!UEWebAppFragment.isPoolEnabled()) {
                            getUeWebAppFragment().reset()
                        }
                        chapterViewModel.exitHandler.exit(ExitReason("HybridStepFragment", "WebApp closed by API"))
                    }
                    is ReadingEvent.OnSendUserReport -> {
                        // Forwards the reports without changing the selection state.
                        getStepGroupViewModel().submitUserReports(apiEvent.userReportList)
                    }
                    else -> {
                        logger.i("position:${getStepGroupPosition()}, received unexpected event: $apiEvent")
                    }
                }
            }
        }.launchIn(viewLifecycleOwner.lifecycleScope)

        /**
         * 3.视频面板设置
         */
        // 默认视频在上层
        setLayerOrder(isVideoOnTop = true)
        // Shows the first step's progressBarText; it is null when there is no step.
        binding.tvLabel.text = getCurrentStep()?.progressBarText
        // 配置返回按钮
        binding.ivBack.setOnClickListener {
            activity?.onBackPressed()
        }
        setupVideoReplayContainer()
    }

    private fun setupVideoReplayContainer() {
        // Consumes taps so they do not reach the views below the replay container
        binding.flVideoReplayContainer.setOnClickListener { }
        binding.videoReplayOverlay.setOnClickListener {
            resumeVideoFromReplay()
        }
    }

    /**
     * 根据onTop设置视频和webapp哪个在上层
     */
    override fun setHalfVideoOnTop(isVideoOnTop: Boolean): Boolean {
        // Applied only while the page is selected, added and has a view; returning false lets the
        // caller know the request was ignored.
        return if (isPageSelected && isAdded && view != null) {
            setLayerOrder(isVideoOnTop)
            Log.i(
                "StepGroupVideoBridge",
                "setHalfVideoOnTop applied: isVideoOnTop=$isVideoOnTop, webAppZ=${binding.flWebappContainer.translationZ}, videoZ=${binding.flHalfVideoContainer.translationZ}"
            )
            true
        } else {
            Log.i(
                "StepGroupVideoBridge",
                "setHalfVideoOnTop rejected: isVideoOnTop=$isVideoOnTop, isPageSelected=$isPageSelected, isAdded=$isAdded, hasView=${view != null}"
            )
            false
        }
    }

    /**
     * 操作视频对外暴露方法
     */
    fun resumeVideoFromReplay(){
        //隐藏重播按钮
        binding.flVideoReplayContainer.visibility = View.INVISIBLE
        // A paused player is resumed; any other state calls play(true). The player is then
        // unlocked, undoing the lock set in onPlayCompleted.
        getUeVideoPlayFragment().getPlayController()?.let { playback ->
            if (playback.isPaused()) {
                playback.resume()
            } else {
                playback.play(true)
            }
        }
        getUeVideoPlayFragment().videoViewDelegate?.getFeaturesManager()?.withFeature(PlayerLockState) {
            getUeVideoPlayFragment().getPlayerLocker().unlock(true)
        }
    }
    override fun setVideoPlaying(isPlaying: Boolean):Boolean{
        val isBridgeReady = getUeVideoPlayFragment().isBridgeReady()
        // Also requires the video fragment's bridge to be ready. true goes through
        // resumeVideoFromReplay, which additionally hides the replay overlay, and false pauses the
        // video fragment.
        return if (isPageSelected && isBridgeReady) {
            if (isPlaying) {
                resumeVideoFromReplay()
            } else {
                getUeVideoPlayFragment().pause()
            }
            Log.i(
                "StepGroupVideoBridge",
                "setVideoPlaying applied: isPlaying=$isPlaying"
            )
            true
        } else {
            Log.i(
                "StepGroupVideoBridge",
                "setVideoPlaying rejected: isPlaying=$isPlaying, isPageSelected=$isPageSelected, isBridgeReady=$isBridgeReady"
            )
            false
        }
    }
    override fun isVideoPlaying(): Boolean {
        // Returns false whenever the page is unselected or the bridge is not ready, whatever the
        // player is doing.
        return isPageSelected && getUeVideoPlayFragment().isBridgeReady() && getUeVideoPlayFragment().isPlaying()
    }

    override fun setWebAppVisible(visible: Boolean): Boolean {
        if (!isPageSelected || !isAdded || view == null) {
            return false
        }
        // Returns false when the web app fragment has not created its view yet.
        val fragmentView = ueWebAppFragment.webAppView ?: return false
        if (visible) {
            showView(fragmentView)
        } else {
            hideView(fragmentView)
        }
        return true
    }

    /**
     * 设置页面切面显示层级.
     * @param isVideoOnTop true表示视频在上层 webapp在下层
     */
    private fun setLayerOrder(isVideoOnTop: Boolean) = with(binding) {
        // With isVideoOnTop true the web app is at Z 0 and the video and replay containers at 1.
        // With false the web app is at 2 and both video containers at 0. The back button and label
        // stay at 3, above everything.
        flWebappContainer.translationZ = if (isVideoOnTop) 0f else 2f
        flHalfVideoContainer.translationZ = if (isVideoOnTop) 1f else 0.0f
        flVideoReplayContainer.translationZ = if (isVideoOnTop) 1f else 0.0f
        // 这俩图标停留在最上层
        ivBack.translationZ = 3f
        tvLabel.translationZ = 3f
    }

    override fun onPause() {
        super.onPause()
        // pausedByLifecycle is recorded only if the video was actually playing, so onResume does
        // not start a video the user had paused.
        hybridStepViewModel.playController.apply {
            if (isPlaying()) {
                pause()
                hybridStepViewModel.pausedByLifecycle = true
            }
        }
    }

    override fun onDestroyView() {
        // Cleared before teardown, so bridge calls made during or after destruction are rejected;
        // the step group view model is told which position's page went away.
        isPageSelected = false
        ueWebAppFragment.webAppView?.let {
            hideView(it)
        }
        getStepGroupViewModel().onPageDestroyed(getStepGroupPosition())
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()
        hybridStepViewModel.playController.apply {
            // Resumes only a pause made by onPause; a pause made by the user survives going to the
            // background and back.
            if (isPaused() && hybridStepViewModel.pausedByLifecycle) {
                resume()
                hybridStepViewModel.pausedByLifecycle = false
            }
        }
    }
}
