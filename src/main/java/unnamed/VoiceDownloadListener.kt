package unnamed

import com.vallenix.android.zenglish.bizhomehd.home.view.unreadremark.BaseHDVoiceCommentView
import java.io.File

/**
 * The end of a remark voice's download for [view]: a downloaded file is played, a failed download
 * shows the error state. A download cancelled through [downloader] (the child tapped again) is
 * not reported.
 */
class VoiceDownloadListener(
    private val view: BaseHDVoiceCommentView,
    private val downloader: CountdownTimer,
) {
    fun onSuccess(file: File) {
        if (downloader.isCancelled) return
        view.playAudioFile(file)
    }

    fun onFailed(error: Throwable?) {
        if (downloader.isCancelled) return
        view.logger.error(error, "download voice comment failed")
        view.setStatusError()
    }
}
