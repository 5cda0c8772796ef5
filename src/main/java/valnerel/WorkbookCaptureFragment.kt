/*
 * Runs a workbook photo-capture screen: it asks for camera permission, binds a CameraX preview and
 * still-capture pair to the back camera, and keeps the shutter, torch, tip text and permission
 * guide in step with that state. Control starts in onViewCreated, which wires the guidance helper
 * and the buttons and either requests the camera at once or sets permissionPending so
 * resumePendingSample can request it after the sample guide. A grant leads to initCamera, whose
 * view-scoped job runs the camera setup, while bindCamera does the suspend binding with the
 * getCameraProvider and awaitPreDraw helpers. cameraActive, imageCapture, camera and torchOn are
 * shared state that bindCamera, stopCamera and the lifecycle callbacks read and reset, and
 * updateControls is called after they change so the buttons match.
 */
package valnerel

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Matrix
import android.os.Bundle
import android.os.Looper
import android.os.SystemClock
import android.util.Rational
import android.util.Size
import android.view.GestureDetector
import android.view.LayoutInflater
import android.view.Surface
import android.view.View
import android.view.ViewGroup
import android.view.animation.AccelerateDecelerateInterpolator
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.PickVisualMediaRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.camera.core.Camera
import androidx.camera.core.CameraSelector
import androidx.camera.core.ImageCapture
import androidx.camera.core.Preview
import androidx.camera.core.UseCaseGroup
import androidx.camera.core.ViewPort
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.camera.view.PreviewView
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.core.view.OneShotPreDrawListener
import androidx.core.view.ViewCompat
import androidx.core.view.updateLayoutParams
import androidx.core.widget.TextViewCompat
import androidx.exifinterface.media.ExifInterface
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import com.vallenix.android.zebraenglish.dialog.util.DialogHelper
import com.vallenix.android.zebraenglish.home.R
import com.vallenix.android.zebraenglish.home.databinding.WorkbookCaptureFragmentBinding
import com.vallenix.android.zebraenglish.util.showToast
import com.vallenix.android.zebraenglish.util.ui.AvatarLoader
import com.zebra.android.common.base.BaseFragment
import com.zebra.android.common.util.DisplayUtils
import com.zebra.android.common.util.PermissionRequestHelper
import com.zebra.service.account.AccountServiceApi
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlin.math.roundToInt
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import unnamed.AppLog
import unnamed.DensityUtils
import unnamed.FrogLogUtils
import unnamed.LayoutChangeResumer
import unnamed.MaskAnimationEndAction
import unnamed.PermissionDialog
import unnamed.PermissionUtils
import unnamed.PreDrawResumer
import unnamed.PreferenceStore2
import unnamed.PreviewTouchListener
import unnamed.StatusBarUtils
import unnamed.TapToFocusListener
import unnamed.setOnThrottledClick
import unnamed.WorkbookCaptureLayoutListener
import unnamed.WorkbookInsetsHandler

class WorkbookCaptureFragment : BaseFragment() {
    /**
     * Contract for the hosting activity; the shown code only queries isCaptureDisabled, through an
     * as? cast, so a host that does not implement it counts as not disabled.
     */
    interface CaptureHost {
        fun onCaptureClosed()
        fun isCaptureDisabled(): Boolean
    }

    lateinit var binding: WorkbookCaptureFragmentBinding
    val viewModel: WorkbookCaptureViewModel by activityViewModels()
    /**
     * Each read applies the tag to the shared AppLog.logger and returns that same builder.
     */
    val logger: AppLog.LogBuilder
        get() = AppLog.logger.also { it.tag("WorkbookCapture") }

    /**
     * Non-null only between a successful bind and the next stop, failure or view teardown;
     * updateControls enables the shutter only while this is set.
     */
    var imageCapture: ImageCapture? = null
    var camera: Camera? = null
    var cameraProvider: ProcessCameraProvider? = null
    /**
     * UI-side torch state; updateControls forces it to false without permission or a flash unit on
     * the bound camera, and stopCamera clears it.
     */
    var torchOn = false

    var guidance: WorkbookCaptureGuidance? = null
    var photoJob: Job? = null

    var tipJob: Job? = null
    /**
     * Starts true so the first grant binds the camera; stopCamera clears it, which makes
     * bindCamera bail at its checks and keeps onResume from rebinding.
     */
    var cameraActive = true
    var tiltLocked = false
    var tipSuppressed = false
    var fallbackLogged = false
    /**
     * Set when the permission request is deferred until the sample guide finishes;
     * resumePendingSample consumes it once.
     */
    var permissionPending = false
    /**
     * Set by animateMasks; while true, shouldShowSampleGuide reports true and isCameraReady
     * reports false.
     */
    var interactionLocked = false

    /**
     * Registered at construction because the Activity Result API requires registration before the
     * fragment is created.
     */
    val galleryLauncher: ActivityResultLauncher<PickVisualMediaRequest> =
        registerForActivityResult(ActivityResultContracts.PickVisualMedia(), GalleryResultCallback(this))

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        // Both layouts are bound through the same binding class, so the HD layout must carry the
        // same view IDs as the default one.
        binding = if (DisplayUtils.isHd()) {
            WorkbookCaptureFragmentBinding.bind(
                inflater.inflate(R.layout.workbook_capture_fragment_hd, container, false)
            )
        } else {
            WorkbookCaptureFragmentBinding.inflate(
                inflater, container, false
            )
        }
        return binding.root
    }

    override fun onDestroyView() {
        // Cancelling the setup job first keeps a bind still in flight from attaching the camera to
        // a view that is going away.
        cameraJob?.cancel()
        cameraJob = null
        guidance?.also { guidance ->
            guidance.setForeground(false)
            guidance.stop()
            guidance.foregroundJob?.cancel()
            guidance.foregroundJob = null
            guidance.preview.setOnTouchListener(null)
        }
        guidance = null
        // unbindAll is wrapped so that a provider failure during teardown does not stop the rest
        // of the cleanup.
        runCatching { cameraProvider?.unbindAll() }
        camera = null

        imageCapture = null
        photoJob?.cancel()
        photoJob = null
        // Drops the bitmap reference held by the preview ImageView.
        binding.photoPreview.setImageBitmap(null)

        tipJob?.cancel()
        binding.viewfinderTip.animate().cancel()
        binding.topOperationMask.animate().cancel()
        binding.bottomOperationMask.animate().cancel()
        // A request deferred for the sample guide is abandoned with the view, since
        // resumePendingSample would need a view anyway.
        permissionPending = false
        super.onDestroyView()
    }

    override fun onPause() {
        // The tip loop is cancelled here and restarted in onResume, so it only runs while the
        // fragment is resumed.
        tipJob?.cancel()
        guidance?.setForeground(false)
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        guidance?.setForeground(true)
        startTipRotation()
        // In HD mode a permission revoked while paused tears the camera down; cameraActive is set
        // back to true afterwards so that a later grant can still rebind.
        if (DisplayUtils.isHd() && cameraActive && !viewModel.isSubmittingNow()) {
            if (!hasCameraPermission()) {
                stopCamera("permission_revoked")
                cameraActive = true
                updatePermissionView(false)
            }
        }
        // Rebinds only when nothing is bound yet, for example after returning from system settings
        // with a new grant or after a revoke handled above.
        if (cameraActive && !viewModel.isSubmittingNow() && hasCameraPermission() && imageCapture == null) {
            logger.info("onResume permission granted, resume camera")
            updatePermissionView(true)
            initCamera()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The lambdas give the guidance helper live reads of readiness and tiltLocked plus
        // callbacks for tip suppression, torch changes and an unavailable torch.
        val guidance = WorkbookCaptureGuidance(
            binding.cameraZone,
            binding.tiltGuidanceOverlay,
            binding.focusIndicatorOverlay,
            viewLifecycleOwner,
            viewModel.captureLog,
            { isCameraReady() },
            { tiltLocked },
            { suppressed: Boolean ->
                tipSuppressed = suppressed
                // While suppressed, the tip is hidden at once; startTipRotation also checks
                // tipSuppressed on each tick so it stays hidden.
                if (suppressed) {
                    binding.viewfinderTip.animate().cancel()
                    binding.viewfinderTip.visibility = View.INVISIBLE
                }
            },
            { enabled: Boolean ->
                torchOn = enabled
                updateControls()
            },
            {
                showToast(getString(R.string.workbook_torch_unavailable))
            }
        )
        val gestureDetector = GestureDetector(binding.cameraZone.context, TapToFocusListener(guidance))
        binding.cameraZone.setOnTouchListener(PreviewTouchListener(guidance, gestureDetector))
        this.guidance = guidance
        val statusBarHeight =
            StatusBarUtils.getStatusBarHeight(requireContext())
        AvatarLoader.setHeight(statusBarHeight, binding.statusBarHolder)
        // Line height is 22dp, scaled by 1.25 on HD displays; with a density of 2, dp(22) gives 44
        // px, or 55 px on HD.
        TextViewCompat.setLineHeight(
            binding.cameraPermissionDesc,
            (DensityUtils.dp(22) * if (DisplayUtils.isHd()) 1.25f else 1f).toInt()
        )

        // HD layouts take the status bar spacing from window insets instead of the fixed holder
        // height, so the holder is zeroed and insets are requested right away.
        if (DisplayUtils.isHd()) {
            binding.root.addOnLayoutChangeListener(WorkbookCaptureLayoutListener(this))
            AvatarLoader.setHeight(0, binding.statusBarHolder)
            ViewCompat.setOnApplyWindowInsetsListener(
                binding.root,
                WorkbookInsetsHandler(this)
            )
            ViewCompat.requestApplyInsets(binding.root)
        }
        binding.closeBtn.setOnThrottledClick(0L) {
            activity?.finish()
        }
        binding.historyBtn.setOnThrottledClick(0L) {
            HistoryEntryAction(this)()
        }
        binding.sampleBtn.setOnThrottledClick(0L) {
            viewModel.prepareSampleDialog(false)
        }
        binding.shutterBtn.setOnThrottledClick(0L) {
            TakePhotoAction(this)()
        }
        binding.cameraPermissionGuide.setOnThrottledClick(0L) {
            showCameraPermissionDialog()
        }
        binding.cameraPermissionBtn.setOnThrottledClick(0L) {
            startCameraWithPermission()
        }
        binding.galleryBtn.setOnThrottledClick(0L) {
            galleryLauncher.launch(PickVisualMediaRequest(ActivityResultContracts.PickVisualMedia.ImageOnly))
        }
        binding.torchBtn.setOnThrottledClick(0L) {
            // The state is flipped before enableTorch; with no camera bound the call is skipped
            // and only the button selection changes.
            torchOn = !torchOn
            camera?.cameraControl?.enableTorch(torchOn)
            updateControls()
        }
        // Controls are refreshed on every submission-state emission, collected only while the view
        // exists.
        viewModel.isSubmitting.onEach { updateControls() }.launchIn(viewLifecycleOwner.lifecycleScope)

        val hasCameraPermission = hasCameraPermission()
        FrogLogUtils.logFrogAndSls(
            "/expose/WorkbookCorrect/enter",
            "source" to "learning_tab"
        )
        updatePermissionView(hasCameraPermission)
        // Without permission, wait for the sample guide unless it was already shown to this user
        if (!hasCameraPermission && ((activity as? CaptureHost)?.isCaptureDisabled() == true ||
                    !PreferenceStore2.getUserStore(
                        AccountServiceApi.userLogic.userId, "WorkbookSampleGuide"
                    ).get("autoSampleDialogShown_video_v1", false))
        ) {
            // resumePendingSample reads this flag and requests the camera once the sample guide is
            // done.
            permissionPending = true
            // The guide-shown preference is per user, so each account sees the auto sample dialog
            // once.
            if (!PreferenceStore2.getUserStore(
                    AccountServiceApi.userLogic.userId, "WorkbookSampleGuide"
                ).get("autoSampleDialogShown_video_v1", false)
            ) {
                viewModel.prepareSampleDialog(true)
            }
        } else {
            // With permission already granted, or the guide already shown, the camera request goes
            // out at once; the sample dialog may still be queued below.
            startCameraWithPermission()
            if (!PreferenceStore2.getUserStore(
                    AccountServiceApi.userLogic.userId, "WorkbookSampleGuide"
                ).get("autoSampleDialogShown_video_v1", false)
            ) {
                viewModel.prepareSampleDialog(true)
            }
        }
    }

    /**
     * Returns immediately when the view has been laid out and has no pending layout; otherwise it
     * suspends until a layout change resumes the continuation.
     */
    suspend fun awaitLayout(view: View) {
        if (ViewCompat.isLaidOut(view) && !view.isLayoutRequested) return
        suspendCancellableCoroutine<Unit> { continuation ->
            val listener = LayoutChangeResumer(continuation)
            view.addOnLayoutChangeListener(listener)
            // Cancellation handlers may run off the main thread, so listener removal is posted
            // through runOnMain.
            continuation.invokeOnCancellation {
                runOnMain(view) { view.removeOnLayoutChangeListener(listener) }
            }
        }
    }

    suspend fun bindCamera() {
        // A fragment that is no longer attached has no context, and the bind is skipped.
        val context = context ?: return
        val owner = viewLifecycleOwner
        try {
            val provider = getCameraProvider(context)
            // getCameraProvider suspends, so the camera may have been stopped or a submission
            // started meanwhile; the state is checked again before anything is bound.
            if (!cameraActive || viewModel.isSubmittingNow()) return
            cameraProvider = provider
            // Guidance is stopped before rebinding so it never drives the old camera while the new
            // use cases are built.
            guidance?.stop()
            val previewView = binding.cameraZone
            // A detached preview has no display, and rotation falls back to ROTATION_0.
            val rotation = previewView.display?.rotation ?: Surface.ROTATION_0
            val width = previewView.width
            val height = previewView.height

            val previewBuilder = Preview.Builder().setTargetRotation(rotation)
            // Before measure the size is 0, and no target resolution or viewport is set, leaving
            // CameraX defaults.
            if (width > 0 && height > 0) {
                previewBuilder.setTargetResolution(Size(width, height))
            }
            // Exposure observation is attached to the builder before build(), which is the only
            // point where it can still change the preview configuration.
            guidance?.observeExposure(previewBuilder)

            // The state is checked once more after observeExposure; if the camera was stopped, the
            // exposure job it may have started is cancelled so it does not outlive the abort.
            if (!cameraActive || viewModel.isSubmittingNow()) {
                guidance?.exposureJob?.cancel()
                guidance?.exposureJob = null
                return
            }
            val preview = previewBuilder.build()
            preview.setSurfaceProvider(previewView.surfaceProvider)

            val imageCapture = ImageCapture.Builder()
                .setCaptureMode(ImageCapture.CAPTURE_MODE_MINIMIZE_LATENCY)
                .setTargetRotation(rotation)
                .build()

            val useCaseGroupBuilder = UseCaseGroup.Builder()
                .addUseCase(preview)
                .addUseCase(imageCapture)

            if (width > 0 && height > 0) {
                // A viewport with the preview's aspect ratio and FILL_CENTER gives preview and
                // capture the same crop, so a 1080x1440 view yields a 3:4 capture matching what
                // the user sees.
                val viewPort = ViewPort.Builder(Rational(width, height), rotation)
                    .setScaleType(ViewPort.FILL_CENTER)
                    .build()
                useCaseGroupBuilder.setViewPort(viewPort)
            }

            // Existing use cases are unbound first because a rebind with the same use case types
            // would otherwise compete for the camera.
            provider.unbindAll()
            val boundCamera = provider.bindToLifecycle(
                owner, CameraSelector.DEFAULT_BACK_CAMERA, useCaseGroupBuilder.build()
            )

            camera = boundCamera
            this.imageCapture = imageCapture
            guidance?.attachCamera(boundCamera)
            logger.info("bindCamera success")
            updateControls()
            // The state is recorded only after the preview draws once, so the PreviewView child
            // reflects the chosen implementation.
            awaitPreDraw(previewView)
            recordCameraState()
        } catch (e: CancellationException) {
            // Cancellation is rethrown so the job can end; only real bind failures reach the
            // generic handler below.
            throw e
        } catch (e: Exception) {
            guidance?.stop()
            this.imageCapture = null
            camera = null
            logger.error("bindCamera fail: ${e.message}")
            updateControls()
        }
    }

    /**
     * Lifecycle, camera state, submission, the sample guide, an open photo preview, preview
     * visibility and permission must all allow it; the tip loop and guidance overlays use this.
     */
    fun isCameraReady(): Boolean =
        view != null && isResumed && cameraActive && !viewModel.isSubmittingNow() && !shouldShowSampleGuide() &&
                binding.photoPreview.visibility != View.VISIBLE &&
                binding.cameraZone.visibility == View.VISIBLE && hasCameraPermission()

    /**
     * Runs inline on the main thread, otherwise posts to the view's main executor, so view calls
     * never happen on a background thread.
     */
    fun runOnMain(view: View, block: () -> Unit) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            block()
        } else {
            ContextCompat.getMainExecutor(view.context).execute { block() }
        }
    }

    /**
     * Reads the EXIF Orientation tag from the file at path and rotates accordingly: 3 is 180
     * degrees, 6 is 90 and 8 is 270; any other value, or a read failure, returns the input
     * untouched.
     */
    fun rotateBitmapByExif(bitmap: Bitmap, path: String): Bitmap {
        val degrees = runCatching {
            when (ExifInterface(path).getAttributeInt("Orientation", 1)) {
                3 -> 180
                6 -> 90
                8 -> 270
                else -> 0
            }
        }.getOrDefault(0)
        if (degrees == 0) return bitmap
        val matrix = Matrix()
        matrix.postRotate(degrees.toFloat())
        val rotated = Bitmap.createBitmap(bitmap, 0, 0, bitmap.width, bitmap.height, matrix, true)
        // createBitmap can return the same instance, so the source is recycled only when a new
        // bitmap was produced.
        if (rotated != bitmap) {
            bitmap.recycle()
        }
        return rotated
    }

    /**
     * Fades both operation masks to alpha over 250 ms with interaction locked; only the bottom
     * mask carries the end action, so onEnd runs once per call.
     */
    fun animateMasks(alpha: Float, onEnd: () -> Unit) {
        val masks = listOf(binding.topOperationMask, binding.bottomOperationMask)
        for (mask in masks) {
            // Cancelling pending animations first stops an earlier end action from firing against
            // the new target alpha.
            mask.animate().cancel()
            mask.visibility = View.VISIBLE
        }
        interactionLocked = true
        guidance?.clearOverlays()
        val interpolator = AccelerateDecelerateInterpolator()
        binding.topOperationMask.animate().alpha(alpha).setDuration(250L).setInterpolator(interpolator).start()
        binding.bottomOperationMask.animate().alpha(alpha).setDuration(250L).setInterpolator(interpolator)
            .withEndAction(MaskAnimationEndAction(masks, this, onEnd, alpha)).start()
    }

    /**
     * Turns the provider future into a suspend call; the listener runs on the main executor, and a
     * failure from future.get() resumes the caller with that exception.
     */
    suspend fun getCameraProvider(context: Context): ProcessCameraProvider =
        suspendCancellableCoroutine { continuation ->
            val future = ProcessCameraProvider.getInstance(context)
            future.addListener({
                try {
                    continuation.resume(future.get())
                } catch (e: Exception) {
                    continuation.resumeWithException(e)
                }
            }, ContextCompat.getMainExecutor(context))
        }

    /**
     * Suspends until the preview's next pre-draw pass, and removes the one-shot listener if the
     * caller is cancelled first.
     */
    suspend fun awaitPreDraw(view: PreviewView) {
        suspendCancellableCoroutine<Unit> { continuation ->
            val listener = OneShotPreDrawListener.add(view, PreDrawResumer(view, continuation))
            continuation.invokeOnCancellation {
                runOnMain(view) { listener.removeListener() }
            }
        }
    }

    fun resumePendingSample() {
        logger.info("sample continue permission pending=$permissionPending isAdded=$isAdded hasView=${view != null}")
        // Requests permission only once per deferral, and only while the fragment still has a view
        // to show the camera in.
        if (permissionPending && isAdded && view != null) {
            permissionPending = false
            startCameraWithPermission()
        }
    }

    fun hasCameraPermission(): Boolean =
        PermissionUtils.hasPermission(context, "android.permission.CAMERA")

    /**
     * INVISIBLE rather than GONE keeps the preview's layout space, so the camera zone does not
     * shift.
     */
    fun cancelPhotoPreview() {
        photoJob?.cancel()
        photoJob = null
        binding.photoPreview.visibility = View.INVISIBLE
    }

    /**
     * Tracks the single camera setup job; each new start, teardown or stop cancels the previous
     * one.
     */
    var cameraJob: Job? = null

    fun initCamera() {
        // Cancelling the previous job keeps two setups from binding concurrently; the new job is
        // tied to the view lifecycle.
        cameraJob?.cancel()
        val previewView = binding.cameraZone
        cameraJob = viewLifecycleOwner.lifecycleScope.launch {
            initCamera(previewView)
        }
    }

    /**
     * True while the masks are locked, while a sample dialog is being prepared, or while the host
     * disables capture.
     */
    fun shouldShowSampleGuide(): Boolean =
        interactionLocked || viewModel.sampleDialogPreparing ||
                (activity as? CaptureHost)?.isCaptureDisabled() == true

    /**
     * Stores debug details of the PreviewView; with no child, the class name and visibility are
     * null.
     */
    fun recordCameraState() {
        viewModel.previewDebug = WorkbookCaptureViewModel.PreviewDebugState(
            binding.cameraZone.implementationMode.name,
            binding.cameraZone.childCount,
            binding.cameraZone.getChildAt(0)?.javaClass?.simpleName,
            binding.cameraZone.getChildAt(0)?.visibility
        )
    }

    fun stopCamera(from: String) {
        // Clearing cameraActive first makes any bind that resumes later return at its state checks
        // instead of binding.
        cameraActive = false
        cameraJob?.cancel()
        cameraJob = null
        guidance?.stop()
        torchOn = false
        imageCapture = null
        camera = null
        // unbindAll is wrapped so a provider error still lets the controls refresh below.
        runCatching { cameraProvider?.unbindAll() }
        updateControls()
    }

    fun setCameraZoneVisible(visible: Boolean) {
        // INVISIBLE keeps layout space; hiding the zone also makes isCameraReady false, which
        // stops the tip loop showing text.
        binding.cameraZone.visibility = if (visible) View.VISIBLE else View.INVISIBLE
        binding.gridOverlay.visibility = if (visible) View.VISIBLE else View.INVISIBLE
        if (!visible) {
            binding.viewfinderTip.animate().cancel()
            binding.viewfinderTip.visibility = View.INVISIBLE
        }
    }

    fun showCameraPermissionDialog() {
        if (view == null) return
        // Runs in the view lifecycle scope, so no dialog is shown after the view is destroyed.
        viewLifecycleOwner.lifecycleScope.launch(Dispatchers.Main) {
            logger.info("camera permission denied, show PermissionDialog")
            val bundle = bundleOf(
                "permission.request.code" to 4,
                "permission.alert.msg" to "为正常使用拍照批改功能，请允许星河学伴使用相机"
            )
            // DialogHelper may return null; the cancel logging hook is attached only to a dialog
            // that was actually shown.
            val dialog = DialogHelper.show(
                parentFragmentManager,
                PermissionDialog::class.java,
                this@WorkbookCaptureFragment,
                PermissionDialog::class.java.simpleName,
                false,
                bundle,
                null
            )
            if (dialog != null) {
                dialog.onCancel = { logger.info("camera permission dialog cancel") }
            }
        }
    }

    fun startCameraWithPermission() {
        val hasPermission = hasCameraPermission()
        logger.info("startCameraWithPermission hasPermission=$hasPermission isAdded=$isAdded")
        // Once denied without rationale, the system will not show its prompt again
        if (!hasPermission &&
            PreferenceStore2.getStore("WorkbookPermission", null).get("cameraPermissionRequested", false) &&
            !shouldShowRequestPermissionRationale("android.permission.CAMERA")
        ) {
            logger.info("camera permission already denied, skip request, show dialog directly")
            updatePermissionView(false)
            showCameraPermissionDialog()
            return
        }
        // The flag is stored before requesting so a later denial can be recognised as permanent
        // and so updatePermissionView shows the guide.
        PreferenceStore2.getStore("WorkbookPermission", null).put("cameraPermissionRequested", true)
        val activity = activity ?: return
        // Grant shows the camera and starts binding; denial hides the camera and, since the flag
        // is now set, shows the permission guide.
        PermissionRequestHelper.requestPermission(activity, "android.permission.CAMERA", {
            updatePermissionView(true)
            initCamera()
        }, { _, _ -> updatePermissionView(false) })
    }

    /**
     * Polls every 100 ms: phase 0 fades a tip in over 300 ms, phase 1 keeps it until 3300 ms after
     * that start, phase 2 fades out over 300 ms, and then the next of the two tips cycles in, with
     * index 1 wrapping to (1+1)%2 = 0.
     */
    fun startTipRotation() {
        tipJob?.cancel()
        val tip = binding.viewfinderTip
        tipJob = viewLifecycleOwner.lifecycleScope.launch {
            val tips = intArrayOf(R.string.workbook_viewfinder_tip_1, R.string.workbook_viewfinder_tip_2)
            var phaseEnd = 0L
            var index = 0
            // 0: about to fade in, 1: shown, 2: fading out
            var phase = 0
            try {
                while (isActive) {
                    val shouldShow = isCameraReady() && !tipSuppressed && viewModel.sampleDialogFlow.value == null
                    val now = SystemClock.elapsedRealtime()
                    // When the tip must not show, the cycle resets to the first tip and fade-in,
                    // so it restarts cleanly once the camera is ready again.
                    if (!shouldShow) {
                        tip.animate().cancel()
                        tip.visibility = View.INVISIBLE
                        phase = 0
                        index = 0
                    } else if (phase == 0) {
                        tip.setText(tips[index])
                        tip.alpha = 0f
                        tip.visibility = View.VISIBLE
                        tip.animate().alpha(1f).setDuration(300L).start()
                        phase = 1
                        phaseEnd = now + 3300L
                    } else if (now >= phaseEnd) {
                        if (phase == 1) {
                            tip.animate().alpha(0f).setDuration(300L).start()
                            phaseEnd = now + 300L
                            phase = 2
                        } else {
                            index = (index + 1) % tips.size
                            phase = 0
                        }
                    }
                    delay(100L)
                }
            } finally {
                // Cancellation during onPause or teardown leaves the tip hidden rather than frozen
                // mid-fade.
                tip.animate().cancel()
                tip.visibility = View.INVISIBLE
            }
        }
    }

    fun updateControls() {
        val hasPermission = hasCameraPermission()
        val submitting = viewModel.isSubmittingNow()
        val captureReady = imageCapture != null
        // Null until a camera is bound; the torch button visibility then falls back to the device
        // flash feature, while enabling needs a bound camera that has a flash unit.
        val hasFlashUnit = camera?.cameraInfo?.hasFlashUnit()
        val showTorch = hasFlashUnit
            ?: requireContext().packageManager.hasSystemFeature("android.hardware.camera.flash")
        val torchAvailable = hasFlashUnit == true
        // Resetting torchOn here only changes the button state; no torch call is made from this
        // method.
        if (!hasPermission || !torchAvailable) {
            torchOn = false
        }
        // While submitting, the navigation buttons and bottom bar are hidden but keep their space,
        // and the shutter and torch are disabled.
        val visibility = if (submitting) View.INVISIBLE else View.VISIBLE
        binding.historyBtn.visibility = visibility
        binding.sampleBtn.visibility = visibility
        binding.bottomBar.visibility = visibility
        binding.shutterBtn.isEnabled = !submitting && hasPermission && captureReady
        binding.torchBtn.visibility = if (showTorch) View.VISIBLE else View.GONE
        binding.torchBtn.isEnabled = !submitting && hasPermission && torchAvailable
        binding.torchBtn.isSelected = torchOn
    }

    fun updatePermissionView(granted: Boolean) {
        // The guide appears only after the app has requested the permission at least once, so a
        // first launch without permission shows neither the camera nor the guide.
        val showGuide = !granted &&
                PreferenceStore2.getStore("WorkbookPermission", null).get("cameraPermissionRequested", false)
        // fallbackLogged is never reset in the shown code, so the exposure is logged at most once
        // per fragment instance.
        if (showGuide && !fallbackLogged) {
            fallbackLogged = true
            FrogLogUtils.logFrogAndSls("/expose/WorkbookCorrect/permissionfallback")
        }
        // Unlike setCameraZoneVisible, this uses GONE, so the camera zone gives its space to the
        // permission views.
        binding.cameraZone.visibility = if (granted) View.VISIBLE else View.GONE
        binding.gridOverlay.visibility = if (granted) View.VISIBLE else View.GONE
        binding.viewfinderTip.visibility = View.INVISIBLE
        binding.cameraPermissionGuide.visibility = if (showGuide) View.VISIBLE else View.GONE
        updateControls()
        // The tip loop is restarted only while resumed, keeping it in line with onPause cancelling
        // it.
        if (isResumed) {
            startTipRotation()
        }
    }

    /**
     * Sets both preview views to 0.47070312 of the container width, rounded and at least 1; a
     * width of 1024 gives 482. Returns true only when a width actually changed, so callers can
     * tell whether a new layout pass follows.
     */
    fun applyPreviewWidth(containerWidth: Int): Boolean {
        if (containerWidth <= 0) return false
        var targetWidth = (containerWidth * 0.47070312f).roundToInt()
        if (targetWidth < 1) {
            targetWidth = 1
        }
        // When both widths already match, no layout params are touched, avoiding another layout
        // pass.
        if (binding.cameraZone.layoutParams.width == targetWidth &&
            binding.photoPreview.layoutParams.width == targetWidth
        ) {
            return false
        }
        binding.cameraZone.updateLayoutParams<ViewGroup.LayoutParams> { width = targetWidth }
        binding.photoPreview.updateLayoutParams<ViewGroup.LayoutParams> { width = targetWidth }
        return true
    }

}
