package unnamed

import android.view.View
import com.vallenix.android.zebraenglish.moment.activity.ZebraVideoUploadActivity

/**
 * Runs once before the upload screen's first draw: fits the video view into its container with
 * the recorded video's aspect ratio (width and height from the record params), centred. Without a
 * known size the view keeps its layout.
 */
class VideoViewSizeAdjuster(
    private val videoView: View,
    private val activity: ZebraVideoUploadActivity,
) : Runnable {

    override fun run() {
        val container = videoView.parent as? View ?: return
        val videoWidth = activity.videoRecordParam.videoWidth ?: 0
        val videoHeight = activity.videoRecordParam.videoHeight ?: 0
        if (videoWidth <= 0 || videoHeight <= 0 || container.width <= 0 || container.height <= 0) {
            return
        }
        val scale = minOf(container.width.toFloat() / videoWidth, container.height.toFloat() / videoHeight)
        videoView.layoutParams = videoView.layoutParams.apply {
            width = (videoWidth * scale).toInt()
            height = (videoHeight * scale).toInt()
        }
    }
}
