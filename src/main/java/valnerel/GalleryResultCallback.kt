package valnerel

import android.net.Uri
import androidx.activity.result.ActivityResultCallback
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch

/**
 * Result of the workbook capture screen's photo picker: a picked image goes on as an album
 * submission once the preview is laid out; no pick does nothing.
 */
internal class GalleryResultCallback(
    private val fragment: WorkbookCaptureFragment
) : ActivityResultCallback<Uri?> {
    override fun onActivityResult(result: Uri?) {
        val uri = result ?: return fragment.logger.info("album pick cancelled")
        if (fragment.view == null) return
        fragment.viewLifecycleOwner.lifecycleScope.launch {
            fragment.handleAlbumUri(fragment.binding.photoPreview, uri)
        }
    }
}
