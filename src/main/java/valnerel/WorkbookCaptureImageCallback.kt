package valnerel

import android.view.View
import androidx.camera.core.ImageCapture
import androidx.camera.core.ImageCaptureException
import androidx.lifecycle.lifecycleScope
import com.vallenix.android.zebraenglish.home.R
import java.io.File
import kotlinx.coroutines.launch

/**
 * Outcome of one shutter press on the workbook capture screen. A saved photo stops the camera,
 * replaces the temporary freeze frame with the photo itself and goes to the view model, which builds
 * the payload for the H5 page from [file]. A failure undoes the shutter press the way a failed start
 * does (TakePhotoAction). Results for a view that is gone are dropped.
 */
internal class WorkbookCaptureImageCallback(
    private val fragment: WorkbookCaptureFragment,
    private val guidance: WorkbookCaptureGuidance?,
    private val view: View,
    private val file: File
) : ImageCapture.OnImageSavedCallback {
    override fun onImageSaved(outputFileResults: ImageCapture.OutputFileResults) {
        if (fragment.view !== view) return
        val vm = fragment.viewModel
        vm.onImageSaved()
        fragment.logger.info("takePhoto saved path=${file.absolutePath}")
        fragment.tiltLocked = false
        fragment.stopCamera("imageSaved")
        fragment.photoJob?.cancel()
        fragment.photoJob = fragment.viewLifecycleOwner.lifecycleScope.launch {
            fragment.showFreezeFrame(file.absolutePath)
        }
        vm.proceedWithImage(file.absolutePath)
    }

    override fun onError(exception: ImageCaptureException) {
        if (fragment.view !== view) return
        fragment.logger.error("takePhoto fail: ${exception.message}")
        fragment.cancelPhotoPreview()
        fragment.tiltLocked = false
        guidance?.setTorch(false, retry = false)
        val vm = fragment.viewModel
        vm.cancelCapture()
        vm.submitting.value = false
        vm.emitEvent(WorkbookCaptureEvent.ShowMessage(R.string.workbook_capture_failed))
    }
}
