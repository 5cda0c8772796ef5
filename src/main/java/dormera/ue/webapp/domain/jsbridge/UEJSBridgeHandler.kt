/*
 * Registers the JavaScript objects a UE course page uses, and holds the recognition controller
 * that registration creates. register builds a coin controller, a recognition controller and an
 * event logger. It hands them to ChnEngCourseJsApi under a namespace derived from the subject. It
 * then adds UECourseJsApi, whose pageUpdated callback marks the view READY, optionally after a
 * configured delay, and dispatches the current web app data as a monitor event. resumeRecognition
 * and pauseRecognition do nothing until register has run.
 */
package dormera.ue.webapp.domain.jsbridge

import com.zebra.lib.log.tags.BizTag
import com.zebra.service.config.ConfigServiceApi

import androidx.fragment.app.Fragment

import unnamed.BridgeOptions
import unnamed.ConfigActionEmitter
import unnamed.CourseEventLogger
import unnamed.EventBus2
import unnamed.JsBridge
import unnamed.LogManager
import unnamed.MonitorEventDispatcher
import unnamed.MonitorEventFactory
import unnamed.StepGroupVideoBridgeDelegate
import unnamed.ThreadUtils
import unnamed.ViewLogger
import unnamed.WebAppDataEvent
import unnamed.WebAppDataSource
import unnamed.WebViewStateSource

import dormera.closereading.webapp.CloseReadingStudioJsApi
import dormera.ue.webapp.domain.UEWebViewState
import dormera.ue.webapp.domain.jsapi.UECourseJsApi
import dormera.webapp.ChnEngCourseJsApi
import dormera.webapp.ChnEngWebCoinController
import dormera.webapp.ChnEngWebRecognizeController

/**
 * Registers two JS APIs: the course API under a subject-based namespace, and UECourseJsApi under
 * an empty namespace; the close-reading studio's page also gets CloseReadingStudioJsApi.
 */
class UEJSBridgeHandler constructor(
    private val sessionId: String,
    private val subject: Int,
    private val ueWebAppStateUseCase: WebViewStateSource, // 用于处理 UE 页面加载逻辑
    private val monitorEventDispatcherUseCase: MonitorEventDispatcher,
    private val webAppDataManagerUseCase: WebAppDataSource,
) : JsBridge {

    /**
     * Null until register assigns it, so both recognition calls below are no-ops before
     * registration; each register call replaces it with a new instance.
     */
    private var recognizeController: ChnEngWebRecognizeController? = null

    override fun resumeRecognition() {
        recognizeController?.onEnter()
    }

    override fun pauseRecognition() {
        // Pausing releases the controller, while resuming calls onEnter on the same instance
        // instead of creating a new one.
        recognizeController?.release()
    }

    override fun register(
        communicateUseCase: ViewLogger,
        eventDispatcher: EventBus2,
        getHostFragment: () -> Fragment?,
        options: BridgeOptions?,
    ) {
        logger.info("开始注册 UE JSBridge，subject: $subject")

        val configService = ConfigActionEmitter(eventDispatcher)
        val coinController = ChnEngWebCoinController(configService)

        // Subject 1 maps to EnglishCourse and any other value maps to ChineseCourse. The string
        // serves as the namespace for ChnEngCourseJsApi and as the recognizer's event prefix,
        // while the raw subject is passed as courseType.
        val courseType = when (subject) {
            1 -> "EnglishCourse"
            else -> "ChineseCourse"
        }

        // ownerProvider calls getHostFragment each time it is used, so it follows whichever
        // fragment is hosting at that moment.
        recognizeController = ChnEngWebRecognizeController(
            recordKey = "UEWebAppFragment",
            courseType = subject,
            ownerProvider = { getHostFragment() },
            asrResultCallback = { state, msg -> communicateUseCase.logFormatted(state, msg) },
            eventPrefix = courseType,
        ).apply {
            initVolumeTicker()
        }
        val courseEventLogger = CourseEventLogger(eventDispatcher) { logger }
        // The delegate provider looks up the host fragment's parent at call time and yields null
        // when either fragment is absent or the parent is not a StepGroupVideoBridgeDelegate.
        communicateUseCase.sendMessage(
            ChnEngCourseJsApi(
                courseWebRecognizeController = recognizeController,
                backgroundVideoController = null,
                courseWebCoinController = coinController,
                courseWebDataController = courseEventLogger,
                courseWebCameraController = null,
                stepGroupVideoBridgeDelegateProvider = { getHostFragment()?.parentFragment as? StepGroupVideoBridgeDelegate },
            ),
            courseType,
        )

        // Registered under the empty namespace. Besides setting READY, pageUpdated dispatches the
        // data flow's current value, or an empty string when it is null, tagged with sessionId.
        communicateUseCase.sendMessage(
            UECourseJsApi(
                eventDispatcher = eventDispatcher,
                pageUpdatedCallback = {
                    // 隐藏loading
                    if (pageUpdatedDelay > 0) {
                        // With the default of 100, READY is set 100 ms after the page reports; a
                        // configured value of 0 or less sets it immediately on the main thread.
                        ThreadUtils.runOnMainDelayed(pageUpdatedDelay) {
                            ueWebAppStateUseCase.handleState(UEWebViewState.READY)
                        }
                    } else {
                        ueWebAppStateUseCase.handleState(UEWebViewState.READY)
                    }
                    // 上报 data
                    val data = webAppDataManagerUseCase.dataFlow().value ?: ""
                    monitorEventDispatcherUseCase.dispatch(
                        MonitorEventFactory.create(
                            eventData = WebAppDataEvent(
                                data = data
                            ),
                            sessionId = sessionId
                        )
                    )
                },
                loggerProvider = { logger },
            ),
            ""
        )

        // The close-reading studio's page also replays its lesson and uploads its report.
        if (options?.closeReadingStudio == true) {
            communicateUseCase.sendMessage(CloseReadingStudioJsApi(eventDispatcher), CloseReadingStudioJsApi.NAMESPACE)
        }

        logger.info("UE JSBridge 注册完成")
    }

    /**
     * Lazy, so the switch is read on the first pageUpdated and later changes to it do not affect
     * this handler.
     */
    private val pageUpdatedDelay by lazy {
        // 默认延迟100毫秒，直接隐藏loading
        ConfigServiceApi.getSwitchManager().getInt(
            100,
            "episode.uechapter.webapp.page.updated.delay"
        ).toLong()
    }

    companion object {
        /**
         * A getter, so a logger is requested from LogManager on every access instead of being
         * stored.
         */
        private val logger
            get() = LogManager.getLogger<UEJSBridgeHandler>(
                extraTag = BizTag.UEChapter,
            )
    }
}
