/*
 * Shutter action: after guide, permission and submission-gate checks, it shows the current preview
 * frame as a frozen image, records debug timings and starts a still capture into a cache file.
 * WorkbookCaptureImageCallback receives the result on the main executor; if takePicture throws at
 * once, this action resets the preview, tilt lock, torch, capture log and submitting flag itself.
 */
package valnerel

import android.os.SystemClock
import android.view.View
import android.widget.ImageView
import androidx.camera.core.ImageCapture
import androidx.core.content.ContextCompat
import com.vallenix.android.zebraenglish.home.R
import java.io.File
import unnamed.AppContextHolder
import unnamed.FrogLogUtils

/**
 * 拍照按钮触发动作。
 *
 * @property fragment 目标 Fragment。
 */
internal class TakePhotoAction(
    private val fragment: WorkbookCaptureFragment,
) : () -> kotlin.Unit {
    override fun invoke() {
        if (fragment.shouldShowSampleGuide()) return
        if (fragment.viewModel.isSubmittingNow()) return
        FrogLogUtils.logFrogAndSls("/click/WorkbookCorrect/shoot")
        // Without camera permission the click is still logged, but nothing else happens.
        if (!fragment.hasCameraPermission()) {
            return
        }
        val context = fragment.context ?: return
        val capture = fragment.imageCapture ?: return
        val view = fragment.view ?: return
        val guidance = fragment.guidance
        if (fragment.viewModel.isSubmittingNow()) {
            return
        }
        // The tilt lock is set before the gate is tried and cleared again if the gate refuses the
        // tap.
        fragment.tiltLocked = true
        // 先锁单次提交闸门；失败时立即恢复。
        val vm = fragment.viewModel
        if (!vm.tryStartSubmitting()) {
            fragment.tiltLocked = false
            return
        }
        fragment.guidance?.updateActiveState()
        // lastEventMs serves as a counter here; its incremented value becomes this capture's debug
        // sequence.
        vm.lastEventMs += 1L
        val seq = vm.lastEventMs
        vm.captureDebug = WorkbookCaptureViewModel.CaptureDebugState(
            sequence = seq,
            shutterStartMs = SystemClock.elapsedRealtime(),
            implementationMode = vm.previewDebug.implementationMode,
            childCount = vm.previewDebug.childCount,
            firstChild = vm.previewDebug.firstChild,
            firstChildVisibility = vm.previewDebug.firstChildVisibility,
        )
        val binding = fragment.binding
        binding.photoPreview.scaleType = ImageView.ScaleType.CENTER_CROP
        // If reading the preview bitmap throws or yields null, freezeBitmap is null and the debug
        // flag records false.
        val freezeBitmap = runCatching { binding.cameraZone.bitmap }.getOrNull()
        vm.captureDebug.tempFreezeFrameReadyMs = SystemClock.elapsedRealtime()
        vm.captureDebug.tempFreezeFrameBitmapReady = freezeBitmap != null
        // 用预览当前帧作为临时冻结帧。
        binding.photoPreview.setImageBitmap(freezeBitmap)
        binding.photoPreview.visibility = View.VISIBLE
        // 输出到缓存目录下的 workbook 文件夹。
        val baseDir = File(AppContextHolder.get().cacheDir, "workbook")
        if (!baseDir.exists()) {
            baseDir.mkdirs()
        }
        val file = File(baseDir, "workbook_${System.currentTimeMillis()}.jpg")
        val options = ImageCapture.OutputFileOptions.Builder(file).build()
        // Only a synchronous throw from takePicture is caught here; capture errors reported later
        // go to the callback.
        val startResult = runCatching {
            capture.takePicture(
                options,
                ContextCompat.getMainExecutor(context),
                WorkbookCaptureImageCallback(fragment, guidance, view, file),
            )
        }
        startResult.exceptionOrNull()?.let { err ->
            fragment.cancelPhotoPreview()
            // 启动拍照失败时在此处恢复状态。
            fragment.tiltLocked = false
            fragment.guidance?.setTorch(false, retry = false)
            val log = fragment.viewModel.captureLog
            // The capture log is reset so a later attempt does not inherit this attempt's manual
            // flag or timing marks.
            log.attempted = false
            log.manual = false
            log.activeSinceMs = null
            log.darkSinceMs = null
            log.lastSampleMs = null
            fragment.logger.d("takePhoto start fail: ${err.message}")
            vm.cancelCapture()
            vm.submitting.value = false
            vm.emitEvent(WorkbookCaptureEvent.ShowMessage(R.string.workbook_capture_failed))
        }
    }
}
