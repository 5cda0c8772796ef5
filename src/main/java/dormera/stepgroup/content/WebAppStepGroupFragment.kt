/*
 * Hosts an embedded web app as one page of a step group. It builds a full-size container view,
 * places a single UEWebAppFragment child into it, then launches the chapter's main web app URL
 * with progress and access flags read from the chapter view model. createWebAppFragment creates
 * the child once and then returns it, so container setup, URL loading and event handling all act
 * on one instance. Events from the ApiEventViewModel flow are dropped while the page is not
 * selected, and are offered to interceptEvent before the built-in handling.
 */
package dormera.stepgroup.content

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout

import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope

import com.zebra.android.common.base.BaseFragment
import com.zebra.lib.log.tags.BizTag

import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

import newchapter.ChapterInfoProvider

import unnamed.ApiEventViewModel
import unnamed.ExitMessage
import unnamed.LogHelper
import unnamed.ReadingEvent
import unnamed.StepGroupContent
import unnamed.WebAppLauncher
import unnamed.WebAppStepGroupPageListener
import unnamed.findStepGroupViewModel

import dormera.newchapter.viewModel.ChapterPageViewModel
import dormera.newchapter.viewModel.findChapterPageViewModel
import dormera.stepgroup.viewmodel.StepGroupViewModel
import dormera.ue.webapp.UEWebAppPoolUtils
import dormera.ue.webapp.ui.UEWebAppFragment

open class WebAppStepGroupFragment : BaseFragment(), StepGroupContent {

    val logger =
        LogHelper.root
            .tagged(BizTag.UEChapter)
            .getLogger("WebAppStepFragment")

    /**
     * Generated once per fragment instance, so the container view and the child transaction use
     * the same id; generating a new id on each read would make replace target a view that does not
     * exist.
     */
    private val webAppContainerId: Int by lazy { View.generateViewId() }

    @get:JvmName("positionValue")
    private val position: Int by lazy {
        // Missing arguments and a missing key both give 0.
        arguments?.getInt("position", 0) ?: 0
    }

    // Events from the web app are only handled while this page is selected.
    var selected = false

    protected var webAppFragment: UEWebAppFragment? = null

    protected val stepGroupViewModel: StepGroupViewModel by lazy {
        // Throws IllegalStateException on first use if no step group view model is found;
        // onViewCreated and onDestroyView both reach it.
        checkNotNull(this.findStepGroupViewModel())
    }

    @get:JvmName("chapterViewModelValue")
    private val chapterViewModel: ChapterPageViewModel? by lazy {
        findChapterPageViewModel()
    }

    private val apiEventViewModel: ApiEventViewModel by viewModels()

    fun getChapterViewModel(): ChapterPageViewModel? {
        return chapterViewModel
    }

    fun getPosition(): Int {
        return position
    }

    /**
     * The first call builds the child and later calls return it. The fallbacks are entranceId 1,
     * chapter id 0, chapter info id "", and "" for a null key. A preload page gets isPreload true
     * and isOnlyReceiveApis false, and any other page gets the reverse.
     */
    fun createWebAppFragment(): UEWebAppFragment {
        webAppFragment?.let {
            return it
        }
        webAppFragment = UEWebAppFragment.create(
            entranceId = (getChapterViewModel()?.chapterInfoProvider as ChapterInfoProvider?)?.progress?.entranceId()
                ?: 1,
            appKey = UEWebAppPoolUtils.buildWebAppKey(
                chapter = (getChapterViewModel()?.chapterInfoProvider as ChapterInfoProvider?)?.episodeLiveData?.value?.id
                    ?: 0,
                chapterInfoId = getChapterViewModel()?.chapterInfoProvider?.id
                    ?: ""
            ) ?: "",
            isOnlyReceiveApis = !isPreload(),
            isPreload = isPreload(),
        )
        return webAppFragment!!
    }

    open fun isPreload(): Boolean {
        return false
    }

    /**
     * Subclasses return true to consume an event before the default handling in onViewCreated.
     */
    open fun interceptEvent(event: ReadingEvent): Boolean {
        return false
    }

    fun loadWebAppContainer() {
        logger.info("position:${getPosition()}, initWebAppContainerFragment.")
        // commitNow runs the transaction at once, so the child is attached before loadWebApp uses
        // it. Allowing state loss lets it commit even after state has been saved.
        childFragmentManager.beginTransaction().replace(
            webAppContainerId, createWebAppFragment(), UEWebAppFragment::class.java.simpleName
        ).commitNowAllowingStateLoss()
    }

    fun loadWebApp() {
        val chapterViewModel = getChapterViewModel()
        val chapter = (chapterViewModel?.chapterInfoProvider as? ChapterInfoProvider)?.episodeLiveData?.value
        val mainWebAppUrl = chapter?.mainWebAppUrl
        // With no URL, nothing is launched, but the empty child stays attached.
        if (mainWebAppUrl.isNullOrEmpty()) {
            logger.error("position:${getPosition()}, loadWebApp, mainWebAppUrl is null or empty, cannot load web app.")
            return
        }
        val chapterInfoProvider = chapterViewModel?.chapterInfoProvider as? ChapterInfoProvider

        // Episode index defaults to 0, and the completed, free and preview flags default to false.
        // The fixed true and 0 are passed as given, and the auth URL defaults to "".
        createWebAppFragment().loadWebApp(
            WebAppLauncher.build(
                WebAppLauncher.Params(
                    mainWebAppUrl,
                    chapterInfoProvider?.progress?.episodeIndex() ?: 0,
                    getPosition(),
                    chapterInfoProvider?.progress?.isCompleted ?: false,
                    chapterInfoProvider?.isFree() ?: false,
                    chapterInfoProvider?.isPreview() ?: false,
                    true,
                    0,
                    chapterInfoProvider?.authUrl ?: ""
                )
            )
        )
    }

    /**
     * No-op hook for subclasses; onDestroyView calls it with false.
     */
    open fun updateSelected(selected: Boolean) {
    }

    override fun innerCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return FrameLayout(requireContext()).apply {
            // -1 is MATCH_PARENT, so both the outer and inner frames fill their parent.
            layoutParams = ViewGroup.LayoutParams(-1, -1)
            addView(FrameLayout(requireContext()).apply {
                layoutParams = ViewGroup.LayoutParams(-1, -1)
                id = webAppContainerId
            })
        }
    }

    override fun onDestroyView() {
        // The page is deselected and removed from the step group view model before the view is
        // torn down by super.
        updateSelected(false)
        stepGroupViewModel.onPageDestroyed(getPosition())
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        loadWebAppContainer()

        // Collected in the view lifecycle scope, so collection stops when the view is destroyed
        // and starts again with a new view.
        apiEventViewModel.eventFlow
            .onEach { event: ReadingEvent ->
                if (!selected) {
                    logger.info("position:${getPosition()}, ignoring event $event because page is not selected.")
                    return@onEach
                }
                if (interceptEvent(event)) {
                    return@onEach
                }
                when (event) {
                    is ReadingEvent.ReadingStartEvent -> {
                        logger.info("position:${getPosition()}, onClose event received, notify step group view model.")
                        // Unless keep-alive is on, the child is reset before the exit message is
                        // sent to the chapter page handler.
                        if (!UEWebAppFragment.isKeepAlive()) {
                            createWebAppFragment().reset()
                        }
                        getChapterViewModel()?.let {
                            it.pageEventHandler.handle(
                                ExitMessage(
                                    "WebAppStepFragment",
                                    "WebApp closed by API",
                                    4
                                )
                            )
                        }
                    }

                    is ReadingEvent.ReadingStopEvent -> {
                        logger.info("position:${getPosition()}, onEnd event received, notify step group view model.")
                        if (!UEWebAppFragment.isKeepAlive()) {
                            createWebAppFragment().reset()
                        }
                        // The step group view model is told of the end first, then the child.
                        stepGroupViewModel.onWebAppEnd()
                        createWebAppFragment().notifyEnd()
                    }

                    is ReadingEvent.OnSendUserReport -> stepGroupViewModel.sendUserReport(event.userReportList)

                    else -> logger.info("position:${getPosition()}, received unexpected event: $event")
                }
            }.launchIn(this@WebAppStepGroupFragment.viewLifecycleOwner.lifecycleScope)

        loadWebApp()

        // Registered last, after the container is loaded and the web app launch has been
        // attempted.
        stepGroupViewModel.pageRegistry.register(getPosition(), WebAppStepGroupPageListener(this))
    }
}
