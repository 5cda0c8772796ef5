/*
 * Builds and loads a web app page for one step-group position and node, then runs it and turns
 * reading events from a shared API view model into task events. load composes the URL from the
 * current episode's main web app URL and the chapter config. It loads that URL into the assigned
 * fragment, waits for waitForClose, and then releases the loading handle. execute clears the
 * report state, starts the fragment and collects API events until a stop event is allowed to end
 * the run. Start events become Closed, accepted user reports become UserReport, and Finished
 * follows the end of collection.
 */
package dormera.stepgroup.content.native_

import android.view.View
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import com.zebra.lib.log.tags.BizTag
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.takeWhile
import newchapter.ChapterInfo
import unnamed.BaseTask
import unnamed.LogHelper
import unnamed.ReadingEvent
import unnamed.UEWebAppApiViewModel
import unnamed.ViewReleaser
import unnamed.WebAppUrlBuilder
import unnamed.createFlow
import dormera.ue.webapp.ui.UEWebAppFragment

class UEWebAppTask(
    activity: FragmentActivity,
    ueWebAppApiViewModelStoreOwner: ViewModelStoreOwner,
    private val chapterInfoProvider: ChapterInfo,
    private val position: Int,
    val nodeIndex: Int,
    private val requiresUserReport: Boolean = false,
    private val ignoreDuplicateReport: Boolean = false,
    private val userReportFilter: ((List<*>) -> Boolean)? = null,
) : BaseTask(activity, false) {
    /**
     * Every use is a safe call, so if this is left null, load and execute skip the page work.
     */
    var webAppFragment: UEWebAppFragment? = null

    var containerView: View? = null

    /**
     * Written by load and read only for logging.
     */
    private var generatedUrl: String? = null

    /**
     * Reflects only the current execute run; it gates stop events and duplicate-report filtering.
     */
    private var userReported: Boolean = false

    /**
     * Sent to only with trySend, which never suspends; its result is not checked.
     */
    private val eventFlow: Channel<UEWebAppEvent> = createFlow()

    /**
     * receiveAsFlow hands each event to only one collector.
     */
    override val eventFlow2: Flow<UEWebAppEvent> = eventFlow.receiveAsFlow()

    private val logger = LogHelper.create(BizTag.UEChapter).withSubTag("UEWebAppTask")

    /**
     * Scoped to the given store owner, so it is shared with anything else using that owner; first
     * created inside execute.
     */
    private val ueWebAppApiViewModel by lazy {
        ViewModelProvider(ueWebAppApiViewModelStoreOwner)[UEWebAppApiViewModel::class.java]
    }


    override suspend fun load() {
        super.load()
        logger.info(
            "position:$position, nodeIndex:$nodeIndex, loading video node task"
        )
        val episode = chapterInfoProvider.episodeProvider.currentEpisode()
        val mainWebAppUrl = episode?.mainWebAppUrl

        // A null or empty URL ends load early, and nothing is loaded into the fragment.
        if (mainWebAppUrl.isNullOrEmpty()) {
            logger.error(
                "position:$position, nodeIndex:$nodeIndex, mainWebAppUrl is null, cannot load task"
            )
            return
        }

        val pageCount = chapterInfoProvider.config.pageCount()
        val isAutoPlay = chapterInfoProvider.config.autoPlay
        val isInteractiveStep = chapterInfoProvider.isInteractive()
        val isReadOnlyMode = chapterInfoProvider.isReadOnly()

        val url = WebAppUrlBuilder.build(
            WebAppUrlBuilder.Params(
                baseUrl = mainWebAppUrl,
                pageCount = pageCount,
                barIndex = position,
                isAutoPlay = isAutoPlay,
                isInteractiveStep = isInteractiveStep,
                isReadOnlyMode = isReadOnlyMode,
                isUEChapterStepChangeNewPage = true,
                nodeIndex = nodeIndex,
                chapterId = chapterInfoProvider.chapterId
            )
        )
        generatedUrl = url
        logger.info(
            "position:$position, nodeIndex:$nodeIndex, generated WebApp URL: $generatedUrl"
        )
        // The loading handle is released only after waitForClose returns.
        webAppFragment?.loadUrl(url)
        webAppFragment?.waitForClose()
        webAppFragment?.loadingHandle?.let {
            ViewReleaser.release(it)
        }
        logger.info(
            "position:$position, nodeIndex:$nodeIndex, load finish"
        )
    }

    override fun bringContainerToFront() {
        containerView?.bringToFront()
    }

    override suspend fun execute() {
        val webApp = webAppFragment
        val pos = position
        val node = nodeIndex

        // A missing fragment is only logged; the run still listens to API events and still sends
        // Finished.
        if (webApp == null) {
            logger.error(
                "position:$pos, nodeIndex:$node, ueWebAppFragment is null"
            )
        }
        logger.info(
            "position:$pos, nodeIndex:$node, executing webapp task"
        )

        // Reset so that a report from an earlier run cannot unlock a stop event or count as a
        // duplicate.
        userReported = false
        webApp?.execute()

        ueWebAppApiViewModel.events
            .takeWhile { apiEvent ->
                // Ignore ReadingStopEvent when:
                // - user report is required, but report has not happened yet.
                when (apiEvent) {
                    is ReadingEvent.ReadingStopEvent -> {
                        // Example: requiresUserReport=true and userReported=false give
                        // allowClose=false, so the stop is ignored; once a report has been
                        // accepted, allowClose is true.
                        val allowClose = !(requiresUserReport && !userReported)
                        if (!allowClose) {
                            logger.debug(
                                "position:$position, nodeIndex:$nodeIndex, ignored end before user report"
                            )
                        }
                        // Returning false ends collection without passing the stop event on; an
                        // ignored stop event reaches the else branch and does nothing.
                        !allowClose
                    }

                    else -> true
                }
            }
            .collect { apiEvent ->
                logger.info(
                    "position:$position, nodeIndex:$nodeIndex, event $apiEvent"
                )
                // A ReadingStartEvent sends Closed but does not end collection.
                when (apiEvent) {
                    is ReadingEvent.ReadingStartEvent -> {
                        logger.info(
                            "position:$pos, nodeIndex:$node, WebApp closed by API"
                        )
                        eventFlow.trySend(UEWebAppEvent.Closed)
                    }

                    is ReadingEvent.OnSendUserReport -> {
                        // Without ignoreDuplicateReport, every accepted report sends its own
                        // UserReport.
                        if (ignoreDuplicateReport && userReported) {
                            logger.debug(
                                "position:$pos, nodeIndex:$node, duplicate user report ignored"
                            )
                            return@collect
                        }

                        // With no filter, every report is accepted. A rejected report leaves
                        // userReported unchanged, so a required stop stays blocked.
                        val accepted =
                            userReportFilter?.invoke(apiEvent.userReportList) ?: true

                        if (!accepted) {
                            logger.debug(
                                "position:$pos, nodeIndex:$node, user report rejected"
                            )
                            return@collect
                        }

                        // Set before sending, so any later stop event in this run can end
                        // collection.
                        userReported = true
                        logger.info(
                            "position:$position, nodeIndex:$nodeIndex, received user report event"
                        )
                        eventFlow.trySend(UEWebAppEvent.UserReport(apiEvent.userReportList))
                    }

                    else -> {}
                }
            }

        // Runs only after takeWhile stops or the API event flow completes.
        eventFlow.trySend(UEWebAppEvent.Finished)
        logger.info(
            "position:$position, nodeIndex:$nodeIndex, execute finish"
        )
    }
}
