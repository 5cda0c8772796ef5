package dormera.ue.webapp.ui

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.vallenix.android.zebraenglish.webapp.fragment.WebAppFragment
import com.zebra.android.ui.ZToast
import com.zebra.lib.log.tags.BizTag
import com.zebra.service.config.ConfigServiceApi
import dormera.newchapter.viewModel.findChapterPageViewModel
import dormera.ue.webapp.domain.UEWebViewState
import dormera.ue.webapp.domain.jsbridge.UEJSBridgeHandler
import java.util.UUID
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.first
import org.json.JSONObject
import unnamed.ApiEventViewModel
import unnamed.BridgeOptions
import unnamed.DefaultUeBizStateSource
import unnamed.EventBus2
import unnamed.EventDispatcher
import unnamed.LogHelper
import unnamed.MonitorEvent
import unnamed.MonitorEventDispatcher
import unnamed.UiEvent
import unnamed.ViewLogger
import unnamed.WebAppDataSource
import unnamed.WebViewStateSource

/**
 * The UE web app of a chapter's step: a web page ([WebAppFragment]) whose JS APIs are those
 * [UEJSBridgeHandler] registers (the course API under the episode subject's namespace, the UE
 * course API at the top level, the close-reading studio's API on the studio's pages). The events the page raises (end, close, user reports) go to the step page
 * that holds it, through that page's [ApiEventViewModel].
 */
class UEWebAppFragment : WebAppFragment(), ViewLogger {

    private val logger = LogHelper.child(LogHelper.create(BizTag.UEChapter), "UEWebAppFragment")

    private val chapterInfo by lazy { findChapterPageViewModel()?.chapterInfo }

    /** The chapter's learning session, or a session of this web app's own outside one. */
    private val sessionId: String by lazy { chapterInfo?.sessionId ?: UUID.randomUUID().toString() }

    /** The web page's load state: READY once the page reported it was updated. */
    val stateUseCase: WebViewStateSource = DefaultUeBizStateSource()

    /** The address the web app shows. */
    private val dataUseCase = object : WebAppDataSource {
        private val url = MutableStateFlow<String?>(null)

        override fun setUrl(url: String?) {
            this.url.value = url
        }

        override fun getUrlFlow(): StateFlow<String?> = url
    }

    private val monitorEventDispatcher = object : MonitorEventDispatcher {
        override fun dispatch(event: MonitorEvent) {
            logger.info("monitor: $event")
        }
    }

    private val jsBridgeHandler by lazy {
        UEJSBridgeHandler(
            sessionId,
            // The loaded episode's subject: a route may leave out the subject extra (-1).
            chapterInfo?.episode?.subject ?: 1,
            stateUseCase,
            monitorEventDispatcher,
            dataUseCase
        )
    }

    /** The page's events go to the step page holding this web app. */
    private val eventBus = object : EventBus2 {
        override fun post(event: UiEvent) {
            val host = parentFragment ?: return
            ViewModelProvider(host)[ApiEventViewModel::class.java].post(event)
        }
    }

    private var listener: EventDispatcher.Listener? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The close-reading studio is course 18's chapter 316, as the step-group pager tells it.
        val studio = chapterInfo?.info?.let { it.typeId() == 18 && it.subTypeId() == 316 } == true
        jsBridgeHandler.register(this, eventBus, { this }, BridgeOptions(closeReadingStudio = studio))
    }

    override fun onResume() {
        super.onResume()
        jsBridgeHandler.resumeRecognition()
    }

    override fun onPause() {
        jsBridgeHandler.pauseRecognition()
        super.onPause()
    }

    /** Opens the step's web app at [url]; it shows once the page reports it was updated. */
    fun loadWebApp(url: String) {
        logger.info("loadWebApp $url")
        stateUseCase.handleState(UEWebViewState.NOT_READY)
        dataUseCase.setUrl(url)
        loadUrl(url)
    }

    /** The step page was selected: the page is told to start. */
    fun execute() {
        logger.info("execute")
        emitEvent("execute", null)
    }

    /** The step's web app ended: the page is told so. */
    fun notifyEnd() {
        emitEvent("end", null)
    }

    /** The view showing the page (null before the page's view exists). */
    val webAppView: View?
        get() = container

    /** Suspends until the page reports it was updated (it shows); answers true then. */
    suspend fun awaitReady(): Boolean {
        stateUseCase.state.first { it == UEWebViewState.READY }
        return true
    }

    /** The same as [awaitReady]: suspends until the page's loading is over (it reported it was updated). */
    suspend fun waitForClose() {
        awaitReady()
    }

    /** The page's view, held hidden while a step page loads it again (null before it exists). */
    val loadingHandle: View?
        get() = webAppView

    /** The step is done with this web app: its page stops until it is loaded again. */
    fun recycle() {
        logger.info("recycle")
        stateUseCase.handleState(UEWebViewState.NOT_READY)
        webView?.onPause()
    }

    /** Clears the page, so the next load starts afresh. */
    fun reset() {
        logger.info("reset")
        stateUseCase.handleState(UEWebViewState.NOT_READY)
        dataUseCase.setUrl(null)
        webView?.loadUrl("about:blank")
    }

    override fun callEventTrigger(event: Any) {
        emitEvent(event.javaClass.simpleName, event)
    }

    override fun logFormatted(message: String, vararg args: Any) {
        logger.info(message + " " + args.joinToString(" "))
    }

    override fun runWithCallback(callback: Function1<*, *>) {
        @Suppress("UNCHECKED_CAST")
        (callback as Function1<Any?, Any?>).invoke(this)
    }

    /** Registers a JS API under its namespace on this page's bridge. */
    override fun sendMessage(jsApi: Any, namespace: String) {
        jsBridge.addJsApi(jsApi, namespace)
    }

    override fun setListener(listener: EventDispatcher.Listener) {
        this.listener = listener
    }

    override fun showToast(message: String) {
        ZToast.show(message)
    }

    companion object {
        private const val ARG_ENTRANCE_ID = "entrance_id"
        private const val ARG_APP_KEY = "app_key"
        private const val ARG_ONLY_RECEIVE_APIS = "only_receive_apis"
        private const val ARG_PRELOAD = "preload"

        /**
         * A web app for the chapter opened from [entranceId], keyed [appKey]; [isPreload] when it
         * loads before its page is selected.
         */
        @JvmStatic
        fun create(entranceId: Int, appKey: String, isOnlyReceiveApis: Boolean, isPreload: Boolean): UEWebAppFragment =
            UEWebAppFragment().apply {
                arguments = Bundle().apply {
                    putInt(ARG_ENTRANCE_ID, entranceId)
                    putString(ARG_APP_KEY, appKey)
                    putBoolean(ARG_ONLY_RECEIVE_APIS, isOnlyReceiveApis)
                    putBoolean(ARG_PRELOAD, isPreload)
                }
            }

        /** A web app keyed [appKey] for a step page; [isPreload] when it loads before its page is selected. */
        @JvmStatic
        @JvmOverloads
        fun newInstance(entranceId: Int, appKey: String, isPreload: Boolean = false): UEWebAppFragment =
            create(entranceId, appKey, !isPreload, isPreload)

        /** Whether ended web apps are kept for reuse rather than cleared (a config switch, off by default). */
        @JvmStatic
        fun isPoolEnabled(): Boolean =
            ConfigServiceApi.getBooleanConfig("episode.uechapter.webapp.pool", false)

        /** Whether an ended or closed web app keeps its page (a config switch, off by default). */
        @JvmStatic
        fun isKeepAlive(): Boolean =
            ConfigServiceApi.getBooleanConfig("episode.uechapter.webapp.keepalive", false)
    }
}
