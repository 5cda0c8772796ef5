/*
 * Hosts a camera capture fragment and a web page in one window and switches which of their two
 * containers sits on top. The start URL from the intent is stored in the view model and used to
 * preload the page. View-model events then drive the flow through handleEvent: show a freeze
 * frame, send the photo payload into the page, reveal the page once it reports imageShown through
 * the JS bridge, and go back to the camera on retake. webAppShowing and sampleShowing track what
 * is on top, and captureDebug collects timestamps that are logged as one summary line when the
 * page is shown.
 */
package valnerel

import android.annotation.SuppressLint
import android.os.Bundle
import android.os.SystemClock
import android.view.View
import android.webkit.JavascriptInterface
import androidx.annotation.Keep
import android.widget.ImageView
import androidx.activity.result.PickVisualMediaRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.core.os.bundleOf
import androidx.core.view.ViewCompat
import androidx.core.view.isVisible
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.lifecycle.viewModelScope
import com.alibaba.android.arouter.facade.annotation.Route
import com.vallenix.android.zebraenglish.activity.base.EdgeToEdgeConfig
import com.vallenix.android.zebraenglish.activity.base.ZBBaseActivity
import com.vallenix.android.zebraenglish.home.R
import com.vallenix.android.zebraenglish.home.databinding.WorkbookCaptureActivityBinding
import com.vallenix.android.zebraenglish.util.UrlUtils
import com.vallenix.android.zebraenglish.webapp.WebAppStack
import com.vallenix.android.zebraenglish.webapp.WebAppStackBase
import com.vallenix.android.zebraenglish.webapp.fragment.WebAppFragment
import com.zebra.android.common.base.YtkActivity
import com.zebra.android.common.util.DisplayUtils
import com.zebra.service.webapp.WebAppLauncher
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import org.json.JSONObject
import com.vallenix.android.zebraenglish.util.showToast
import unnamed.ActivityLifecycleHelper
import unnamed.ActivityStyle
import unnamed.Logger2
import unnamed.ParamKeys
import unnamed.RouterMessageHandler
import unnamed.IWebAppFragment
import unnamed.WebAppStackProvider

/**
 * Besides being a router target, the activity serves as the capture fragment's host: the fragment
 * asks it whether capture is disabled and tells it when capture is closed.
 */
@Route(path = "/workbook/workbookCaptureActivity")
class WorkbookCaptureActivity : ZBBaseActivity(), WebAppStackProvider, ActivityStyle,
    WorkbookCaptureFragment.CaptureHost {

    companion object {
        /**
         * Each call sets the tag on the shared Logger2 object and returns that object, so every
         * log line from this class goes out under the capture-page tag.
         */
        fun logger() = Logger2.apply { tag("WorkbookCapturePage") }
    }

    private lateinit var binding: WorkbookCaptureActivityBinding
    private val viewModel: WorkbookCaptureViewModel by viewModels()

    /**
     * Set in onCreate, either to the fragment the manager restored after recreation or to a newly
     * committed one.
     */
    private var captureFragment: WorkbookCaptureFragment? = null
    /**
     * Stays null until showWebApp first loads the page; until then EmitPayload falls back to the
     * preloaded fragment.
     */
    private var webAppFragment: IWebAppFragment? = null

    /**
     * 保证预加载只触发一次
     */
    private var preloadStarted = false

    /**
     * True only while the page container is in front with a live fragment; back press uses it to
     * route "close" into the page, and AnalyticsEvent resets it.
     */
    private var webAppShowing = false
    /**
     * Set while the sample dialog is being shown and cleared when the dialog posts its result or
     * fails to show.
     */
    private var sampleShowing = false

    /**
     * Pages created by this stack go into R.id.webAppContainer.
     */
    private val webAppStack = WorkbookWebAppStack(this, R.id.webAppContainer)

    /**
     * super is not called, so the default back handling never runs; back is either sent to the
     * page, ignored while a submission is in progress, or ends in finish().
     */
    @SuppressLint("MissingSuperCall")
    override fun onBackPressed() {
        if (webAppShowing) {
            webAppFragment?.callEventTrigger("close", null)
            return
        }
        if (viewModel.isSubmittingNow()) {
            logger().info("onBackPressed ignored, submitting")
            return
        }
        logger().info("onBackPressed finish capture")
        finish()
    }

    override fun isFullScreen() = true
    override fun isStatusBarLight() = false
    /**
     * On tablets, insets are not applied at all, and onCreate also adds full-screen query
     * parameters to the page URL; phones keep the base config.
     */
    override fun getEdgeToEdgeConfig(): EdgeToEdgeConfig {
        return if (DisplayUtils.isTablet()) {
            EdgeToEdgeConfig.fullScreen(false).copy(
                applyStatusBarInsets = false,
                applyNavigationBarInsets = false,
            )
        } else {
            super.getEdgeToEdgeConfig()
        }
    }
    override fun getWebAppStack(): WebAppStackBase = webAppStack

    override fun onCreate(savedInstanceState: Bundle?) {
        // The helper is notified before super.onCreate and before any view is inflated.
        ActivityLifecycleHelper.onCreate(this)
        super.onCreate(savedInstanceState)
        // Warms up the sample video preloader before the layout is built.
        WorkbookSampleVideoPreloader.warmUp()
        binding = WorkbookCaptureActivityBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // On a tablet, the URL gets disableHdFeature=true, the ParamKeys flag and
        // isFullScreen=true appended; a missing extra stays null and later disables the preload.
        val webAppUrl = intent.getStringExtra("webAppUrl")
            ?.let { url ->
                if (DisplayUtils.isTablet()) {
                    UrlUtils.appendQueryParams(
                        url,
                        "disableHdFeature" to true,
                        ParamKeys.flagKey to true,
                        "isFullScreen" to true,
                    )
                } else {
                    url
                }
            }
        val historyUrl = intent.getStringExtra("historyUrl")

        // The view model keeps both values, so showWebApp can load pendingPath long after
        // onCreate.
        viewModel.pendingPath = webAppUrl
        viewModel.pendingType = historyUrl

        // When the sample dialog posts a result under this key, capture is re-enabled and guidance
        // is refreshed so it can start timing again.
        supportFragmentManager.setFragmentResultListener(
            "workbook_sample_dialog_result",
            this
        ) { _, _ ->
            sampleShowing = false
            captureFragment?.guidance?.updateActiveState()
        }

        // These events are collected for the whole lifetime of lifecycleScope, not only while
        // resumed, so handleEvent can run while paused; showSampleDialog therefore checks the
        // lifecycle state itself.
        viewModel.eventFlow
            .onEach(::handleEvent)
            .launchIn(lifecycleScope)

        // Sample requests are collected only while resumed, and collection restarts on each
        // resume; a null value means nothing is pending.
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.RESUMED) {
                viewModel.sampleDialogFlow.collect { pending ->
                    logger().info("sample resume-ready lifecycle=${lifecycle.currentState} stateSaved=${supportFragmentManager.isStateSaved}")
                    pending?.let { showSampleDialog(it) }
                }
            }
        }

        // After recreation the fragment manager has already restored the capture fragment, so it
        // is looked up by tag and then by container id rather than added a second time; a new
        // fragment is committed only when none is found.
        captureFragment = savedInstanceState?.let {
            supportFragmentManager.findFragmentByTag("workbook_capture_fragment")
                as? WorkbookCaptureFragment
                ?: supportFragmentManager.findFragmentById(binding.captureFragmentContainer.id)
                    as? WorkbookCaptureFragment
        } ?: WorkbookCaptureFragment().also {
            supportFragmentManager
                .beginTransaction()
                .replace(binding.captureFragmentContainer.id, it, "workbook_capture_fragment")
                .commitAllowingStateLoss()
        }
        // The camera container starts on top, and the page loads behind it.
        binding.captureContainer.bringToFront()

        // 预加载 WebApp，只触发一次
        if (!preloadStarted) {
            preloadStarted = true
            // With no path, nothing is preloaded, and a later EmitPayload fails through
            // onPhotoDispatchFailed unless a fragment exists by then.
            val initialPath = viewModel.pendingPath
            logger().info("preloadWebApp webAppUrl=$initialPath")
            if (!initialPath.isNullOrEmpty()) {
                webAppStack.preloadWebApp(initialPath)
                logger().info(
                    "preloadWebApp called, preloadFragment=" +
                        "${webAppStack.getPreloadWebAppFragment()}"
                )
            } else {
                logger().error("preloadWebApp webAppUrl is null/empty, skip preload")
            }
        }
    }

    override fun onResume() {
        super.onResume()
        ActivityLifecycleHelper.onResume(this)
    }

    /**
     * The tag check also covers a restored dialog after recreation, when sampleShowing is back to
     * false but the dialog fragment is still in the manager.
     */
    override fun isCaptureDisabled() = sampleShowing ||
        supportFragmentManager.findFragmentByTag("workbook_sample") != null

    override fun onCaptureClosed() {
        finish()
    }

    /**
     * The first call loads the page from pendingPath and resets any leftover animation on its
     * container so it appears in place with full opacity; later calls reuse the live fragment and
     * only notify its JS that it resumed.
     */
    private fun showWebApp() {
        var fragment = webAppFragment
        if (fragment == null) {
            fragment = webAppStack.loadWebApp(viewModel.pendingPath)
            fragment?.container?.apply {
                animate().cancel()
                translationX = 0f
                translationY = 0f
                alpha = 1f
            }
            webAppFragment = fragment
            logger().info("showWebApp first show via loadWebApp, result=$webAppFragment")
        } else {
            logger().info("showWebApp reuse alive fragment, notifyJsResumed")
            fragment.notifyJsResumed()
        }
        binding.webAppContainer.bringToFront()
        // If loadWebApp returned null, the container is still brought to front but back press
        // keeps the capture behaviour.
        webAppShowing = fragment != null
        // The page now covers the capture view, so any running photo preview is cancelled.
        captureFragment?.cancelPhotoPreview()
        val timing = viewModel.captureDebug
        timing.showWebAppDoneMs = SystemClock.elapsedRealtime()
        timing.currentWebAppExists = fragment != null
        // The summary is logged only for a real capture sequence whose payload was built; each d_
        // value is the time between two stamps, for example payloadBuiltMs to emitDoneMs.
        if (timing.sequence != 0L && timing.payloadBuiltMs != null) {
            viewModel.logger().info(
                "WBDBG_CAPTURE_SUMMARY_H5 seq=${timing.sequence} preview=${timing.implementationMode ?: "unknown"} " +
                    "firstChild=${timing.firstChild ?: "null"} emitLen=${timing.emitDataLength ?: -1} " +
                    "currentExists=${timing.currentWebAppExists ?: false} " +
                    "d_payload_emit=${viewModel.formatDurationMs(timing.payloadBuiltMs, timing.emitDoneMs)} " +
                    "d_emit_imageShown=${viewModel.formatDurationMs(timing.emitDoneMs, timing.imageShownMs)} " +
                    "d_imageShown_show=${viewModel.formatDurationMs(timing.imageShownMs, timing.showWebAppDoneMs)} " +
                    "d_shutter_show=${viewModel.formatDurationMs(timing.shutterStartMs, timing.showWebAppDoneMs)}"
            )
        }
    }

    /**
     * Can be reached from both the sample flow and handleEvent; in every path that gets past the
     * lifecycle guard, the request is cleared by its requestSeq.
     */
    private fun showSampleDialog(pending: WorkbookCaptureEvent.SampleDialogState) {
        // Showing a dialog needs a resumed, unsaved fragment manager; otherwise the request is
        // left pending for the next resume.
        if (!lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED)
            || supportFragmentManager.isStateSaved
            || isFinishing
            || isDestroyed
        ) {
            logger().info("showWorkbookSampleDialog ignored, lifecycle=${lifecycle.currentState}")
            return
        }
        // A dialog is already up, so the duplicate request is dropped instead of stacked.
        if (isCaptureDisabled()) {
            logger().info("sample already showing request=${pending.requestSeq}")
            viewModel.clearSampleDialog(pending.requestSeq)
            return
        }
        val requestId = pending.requestSeq
        val markAutoShown = pending.markAutoShown
        // Set before show so capture and guidance stop while the dialog is opening.
        sampleShowing = true
        logger().info("sample show request=$requestId auto=$markAutoShown")
        captureFragment?.guidance?.updateActiveState()
        // Any exception from building or showing the dialog is caught here, and the state is
        // rolled back in onFailure.
        runCatching {
            WorkbookSampleDialog().apply {
                arguments = bundleOf(
                    "videoUrl" to pending.sampleUrl,
                    "markAutoShown" to markAutoShown,
                    "requestId" to requestId,
                )
            }.show(supportFragmentManager, "workbook_sample")
            viewModel.clearSampleDialog(requestId)
        }.onFailure {
            sampleShowing = false
            captureFragment?.guidance?.updateActiveState()
            logger().error("showWorkbookSampleDialog fail: ${it.message}")
            viewModel.clearSampleDialog(requestId)
            // Only for an automatic show does the capture fragment get to continue its pending
            // sample flow after a failure.
            if (markAutoShown) captureFragment?.resumePendingSample()
        }
    }

    /**
     * Routes each view-model event to the matching view change; event types without a branch are
     * ignored.
     */
    private fun handleEvent(event: WorkbookCaptureEvent) {
        logger().info("handleEvent ${event::class.simpleName}")
        when (event) {
            is WorkbookCaptureEvent.SampleDialogState -> {
                showSampleDialog(event)
            }

            WorkbookCaptureEvent.DismissCapture -> {
                // Lets the capture fragment continue a sample request that was held back.
                captureFragment?.resumePendingSample()
            }

            is WorkbookCaptureEvent.ShowMessage -> {
                showToast(getString(event.resId))
            }

            // Shows the captured image as a freeze frame over the stopped camera
            is WorkbookCaptureEvent.AlbumImageReady -> {
                // Replaces the live camera with the still image and stops the camera.
                val path = event.localPath
                logger().info("showFreezeFrame localPath=$path")
                captureFragment?.let { fragment ->
                    fragment.photoJob?.cancel()
                    fragment.binding.photoPreview.scaleType = if (event.fitImage) {
                        ImageView.ScaleType.FIT_CENTER
                    } else {
                        ImageView.ScaleType.CENTER_CROP
                    }
                    // The old bitmap is cleared only when the preview was hidden, so a preview
                    // that is already visible keeps its image until the new one loads.
                    if (fragment.binding.photoPreview.isVisible.not()) {
                        fragment.binding.photoPreview.setImageBitmap(null)
                    }
                    fragment.binding.photoPreview.isVisible = true
                    fragment.setCameraZoneVisible(false)
                    fragment.stopCamera("showFreezeFrame")
                    // Launched in the view lifecycle scope, so the load is cancelled if the
                    // fragment's view is destroyed.
                    fragment.photoJob = fragment
                        .viewLifecycleOwner
                        .lifecycleScope
                        .launch { fragment.showFreezeFrame(path) }
                }
            }

            // 将照片 payload 下发给 WebApp
            is WorkbookCaptureEvent.EmitPayload -> {
                // Uses the shown fragment, else the preloaded one; every failure below reports
                // dispatchId to the view model and returns from handleEvent.
                val fragment = webAppFragment
                    ?: webAppStack.getPreloadWebAppFragment()
                logger().info(
                    "sendPhotoToWebApp fragment=$fragment " +
                        "(current=${webAppFragment != null}, " +
                        "preload=${webAppStack.getPreloadWebAppFragment() != null}), " +
                        "url=${fragment?.url}, " +
                        "dataLen=${event.payload.length}"
                )
                val dispatchId = event.failureRes
                if (fragment == null) {
                    logger().error(
                        "sendPhotoToWebApp fragment is null! " +
                            "WebApp 未 preload 成功，无法下发 onPhotoCaptured"
                    )
                    viewModel.onPhotoDispatchFailed(dispatchId)
                    return
                }
                // The return inside getOrElse leaves handleEvent, because the lambda is inlined.
                val data = runCatching {
                    JSONObject(event.payload)
                }.getOrElse {
                    logger().error("sendPhotoToWebApp payload parse fail")
                    viewModel.onPhotoDispatchFailed(dispatchId)
                    return
                }
                // For tablets and album picks, the page needs the on-screen photo frame in dp;
                // camera shots on phones are sent unchanged.
                val isAlbum = data.optString("submittype") == "album"
                if (DisplayUtils.isTablet() || isAlbum) {
                    // Null when the capture fragment has no view, so its binding is never touched
                    // then.
                    val preview = captureFragment?.let { capture ->
                        if (capture.view == null) null else capture.binding.photoPreview
                    }
                    // Framing needs CaptureWebAppFragment; the stack here builds only that type.
                    val webFragment = fragment as? CaptureWebAppFragment
                    val framed = if (preview != null && webFragment != null) {
                        val webView: View = webFragment.webView ?: webFragment.requireView()
                        val host = binding.webAppContainer
                        // Requires sized, attached views and a web view exactly the size of the
                        // host, so coordinates relative to the host are also coordinates in the
                        // page.
                        val layoutReady = preview.isAttachedToWindow &&
                            preview.width > 0 && preview.height > 0 &&
                            host.isAttachedToWindow &&
                            webView.isAttachedToWindow &&
                            webView.width == host.width &&
                            webView.height == host.height
                        if (layoutReady) {
                            val previewLocation = IntArray(2)
                            val hostLocation = IntArray(2)
                            val webLocation = IntArray(2)
                            preview.getLocationInWindow(previewLocation)
                            host.getLocationInWindow(hostLocation)
                            webView.getLocationInWindow(webLocation)
                            // Example: preview at window (40,200) and host at (0,0) give origin
                            // (40,200).
                            val originX = previewLocation[0] - hostLocation[0]
                            val originY = previewLocation[1] - hostLocation[1]
                            // The whole preview rectangle must lie inside the host, or the frame
                            // is rejected.
                            val inHost = originX >= 0 && originY >= 0 &&
                                originX + preview.width <= host.width &&
                                originY + preview.height <= host.height
                            if (inHost) {
                                var width = preview.width.toDouble()
                                var height = preview.height.toDouble()
                                // An album image is fitted inside the preview. Example: a 1000x800
                                // preview and a 4000x2000 image give scale min(0.25,0.4)=0.25, so
                                // the shown size is 1000x500.
                                if (isAlbum) {
                                    val imageSize = data.optJSONObject("imageSize")
                                        ?: run {
                                            logger().error(
                                                "sendPhotoToWebApp photo frame unavailable album=$isAlbum"
                                            )
                                            viewModel.onPhotoDispatchFailed(dispatchId)
                                            return
                                        }
                                    // optDouble yields NaN for a missing or non-numeric field,
                                    // which the check below rejects.
                                    val sourceWidth = imageSize.optDouble("width")
                                    val sourceHeight = imageSize.optDouble("height")
                                    if (sourceWidth.isInfinite() || sourceWidth.isNaN() ||
                                        sourceWidth <= 0.0 ||
                                        sourceHeight.isInfinite() || sourceHeight.isNaN() ||
                                        sourceHeight <= 0.0
                                    ) {
                                        logger().error(
                                            "sendPhotoToWebApp photo frame unavailable album=$isAlbum"
                                        )
                                        viewModel.onPhotoDispatchFailed(dispatchId)
                                        return
                                    }
                                    val scale = minOf(
                                        width / sourceWidth,
                                        height / sourceHeight
                                    )
                                    width = sourceWidth * scale
                                    height = sourceHeight * scale
                                }
                                // Centres the shown size in the preview and converts pixels to dp.
                                // Continuing the example at density 2: x=(40+0)/2=20,
                                // y=(200+150)/2=175, size 500x250.
                                val density = resources.displayMetrics.density.toDouble()
                                val x = (originX + (preview.width - width) / 2.0) / density
                                val y = (originY + (preview.height - height) / 2.0) / density
                                width /= density
                                height /= density
                                data.put(
                                    "imagePosition",
                                    JSONObject().put("x", x).put("y", y)
                                )
                                // The payload's imageSize is overwritten: for an album pick it
                                // held the source pixels, and now it holds the displayed size in
                                // dp.
                                data.put(
                                    "imageSize",
                                    JSONObject().put("width", width).put("height", height)
                                )
                                logger().info(
                                    "photo frame album=$isAlbum photo=${previewLocation.contentToString()} " +
                                        "${preview.width}x${preview.height} host=${hostLocation.contentToString()} " +
                                        "${host.width}x${host.height} webView=${webLocation.contentToString()} " +
                                        "${webView.width}x${webView.height} " +
                                        "imagePosition=($x,$y) " +
                                        "imageSize=${width}x$height"
                                )
                                true
                            } else {
                                logger().error(
                                    "photo frame outside WebApp viewport: album=$isAlbum " +
                                        "left=$originX top=$originY photo=${preview.width}x${preview.height} " +
                                        "viewport=${host.width}x${host.height}"
                                )
                                false
                            }
                        } else {
                            logger().error(
                                "photo frame not laid out: album=$isAlbum photo=${preview.width}x${preview.height} " +
                                    "webView=${webView.width}x${webView.height} " +
                                    "host=${host.width}x${host.height}"
                            )
                            false
                        }
                    } else {
                        false
                    }
                    // Every branch that could not frame the photo ends here as a failed dispatch.
                    if (!framed) {
                        logger().error("sendPhotoToWebApp photo frame unavailable album=$isAlbum")
                        viewModel.onPhotoDispatchFailed(dispatchId)
                        return
                    }
                }
                // The photo is always sent to the page; the view model is told only while a
                // submission is in progress, and it then waits for imageShown.
                fragment.emitEvent("onPhotoCaptured", data)
                // 照片已经发送至 h5，等待 imageShown
                if (!viewModel.submitting.value) {
                    viewModel.logger().info("onPhotoSentToWebApp ignored, not submitting")
                } else {
                    viewModel.onPhotoSentToWebApp(dispatchId)
                }
                // Timing is recorded after the emit and feeds the summary logged in showWebApp.
                viewModel.captureDebug.emitDoneMs = SystemClock.elapsedRealtime()
                viewModel.captureDebug.emitDataLength = data.toString().length
                logger().info("sendPhotoToWebApp emit(onPhotoCaptured) done")
            }

            // The masks animate to 1 before the page is revealed; without a capture fragment the
            // page is shown at once.
            WorkbookCaptureEvent.ShowWebApp -> {
                captureFragment?.let { capture ->
                    capture.animateMasks(1f) { showWebApp() }
                } ?: showWebApp()
            }

            is WorkbookCaptureEvent.AnalyticsEvent -> {
                // Switches back to the camera: the page goes behind, and guidance, torch and
                // camera are reset for a new attempt.
                val capture = captureFragment
                capture?.cancelPhotoPreview()
                webAppShowing = false
                binding.captureContainer.bringToFront()
                capture?.let { fragment ->
                    fragment.cameraActive = true
                    fragment.guidance?.apply {
                        state.apply {
                            attempted = false
                            manual = false
                            activeSinceMs = null
                            lastSampleMs = null
                            darkSinceMs = null
                        }
                        // If guidance is still active, its timer restarts now rather than staying
                        // null.
                        if (active) {
                            state.activeSinceMs = SystemClock.elapsedRealtime()
                            state.lastSampleMs = null
                            state.darkSinceMs = null
                        }
                        setTorch(
                            enable = false,
                            retry = false,
                        )
                    }
                    // Without permission, the permission view is shown instead of the camera.
                    if (fragment.hasCameraPermission()) {
                        fragment.setCameraZoneVisible(true)
                        fragment.updateControls()
                        fragment.initCamera()
                    } else {
                        fragment.updatePermissionView(false)
                    }
                    fragment.animateMasks(0f) {
                        // For a "reselect" reason, the photo picker opens once the masks have
                        // faded out.
                        if (event.reason == "reselect") {
                            fragment.galleryLauncher.launch(
                                PickVisualMediaRequest(ActivityResultContracts.PickVisualMedia.ImageOnly)
                            )
                        }
                    }
                }
            }

            is WorkbookCaptureEvent.SendEventToWebApp -> {
                // Opens the event's URL through the launcher rather than in this activity's page
                // container.
                WebAppLauncher.launch(url = event.url)
            }

            else -> Unit
        }
    }

    /**
     * Runs on the UI thread via WorkbookJsApi; it only acts while a submission is waiting for the
     * page to draw the photo, and then it ends capture and emits ShowWebApp back into handleEvent.
     */
    fun onImageShown() {
        viewModel.captureDebug.imageShownMs = SystemClock.elapsedRealtime()
        logger().info("onWorkbookImageShown (H5 -> native jsbridge imageShown)")
        if (viewModel.submitting.value && viewModel.awaitingImageShown) {
            viewModel.logger().info("onWebAppImageShown -> ShowWebApp")
            viewModel.cancelCapture()
            viewModel.emitEvent(WorkbookCaptureEvent.ShowWebApp)
        } else {
            viewModel.logger().info(
                "onWebAppImageShown ignored submitting=${viewModel.submitting.value} " +
                    "waitingImageShown=${viewModel.awaitingImageShown}"
            )
        }
    }

    /**
     * A null or blank reason becomes "h5_retake"; submitting is cleared before the AnalyticsEvent
     * switches the view back to the camera.
     */
    fun onRetakePhoto(reason: String?) {
        logger().info("onWorkbookRetakePhoto reason=$reason (H5 -> native jsbridge retakePhoto)")
        val retakeReason = reason?.takeIf { it.isNotBlank() } ?: "h5_retake"
        viewModel.logger().info("onRetakePhoto reason=$retakeReason -> SwitchToCamera")
        viewModel.cancelCapture()
        viewModel.submitting.value = false
        viewModel.emitEvent(WorkbookCaptureEvent.AnalyticsEvent(retakeReason))
    }

    class CaptureWebAppFragment : WebAppFragment() {

        /**
         * Attaches the inset listener to the container and asks for insets at once, then registers
         * the Workbook JS API only when hosted by this activity.
         */
        override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
            super.onViewCreated(view, savedInstanceState)
            container?.apply {
                ViewCompat.setOnApplyWindowInsetsListener(this, RouterMessageHandler())
                ViewCompat.requestApplyInsets(this)
            }
            (activity as? WorkbookCaptureActivity)?.let { jsBridge.addJsApi(WorkbookJsApi(it), WorkbookJsApi.NAMESPACE) }
        }
    }

    /**
     * The capture page's calls (Workbook.imageShown, Workbook.retakePhoto {reason}); the namespace
     * and names are this port's choice. Bridge calls come off the main thread.
     */
    @Keep
    class WorkbookJsApi(private val host: WorkbookCaptureActivity) {
        companion object {
            /**
             * Namespace under which the page calls the API.
             */
            const val NAMESPACE = "Workbook"
        }

        @JavascriptInterface
        fun imageShown() = host.runOnUiThread { host.onImageShown() }

        @JavascriptInterface
        fun retakePhoto(args: JSONObject) = host.runOnUiThread { host.onRetakePhoto(args.optString("reason")) }
    }

    class WorkbookWebAppStack(activity: YtkActivity, containerViewId: Int) :
        WebAppStack(activity, containerViewId) {

        override fun acquireWebAppFragmentInstance(): IWebAppFragment {
            // Pages built by this stack are CaptureWebAppFragment, which is the type the
            // EmitPayload framing requires.
            return CaptureWebAppFragment()
        }
    }
}
