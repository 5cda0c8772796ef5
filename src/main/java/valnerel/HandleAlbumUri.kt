/*
 * Waits for the preview's layout, then passes the picked image on only if tryStartSubmitting
 * succeeds.
 */
package valnerel

import android.net.Uri
import android.widget.ImageView

/**
 * 处理从相册选择的图片 URI。
 */
internal suspend fun WorkbookCaptureFragment.handleAlbumUri(preview: ImageView, uri: Uri) {
    awaitLayout(preview)
    if (!viewModel.tryStartSubmitting()) {
        return
    }
    viewModel.onAlbumImagePicked(uri)
}
