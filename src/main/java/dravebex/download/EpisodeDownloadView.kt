package dravebex.download

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import android.widget.ProgressBar
import androidx.annotation.DrawableRes

/**
 * The episode cover's download panel over a blurred background: a progress bar while the episode
 * downloads; a tap while it is not downloading asks for the download.
 */
class EpisodeDownloadView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : FrameLayout(context, attrs, defStyleAttr) {

    private val progressBar = ProgressBar(context, null, android.R.attr.progressBarStyleHorizontal).apply {
        max = 100
    }
    private var state: DownloadState? = null

    init {
        addView(progressBar, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER))
    }

    fun setBlurBackground(@DrawableRes res: Int) {
        setBackgroundResource(res)
    }

    fun setOnDownloadClick(onClick: () -> Unit) {
        setOnClickListener {
            if (state?.isDownloading != true) {
                onClick()
            }
        }
    }

    fun setState(downloadState: DownloadState) {
        state = downloadState
        progressBar.progress = downloadState.progress
        progressBar.visibility = if (downloadState.isDownloading) View.VISIBLE else View.GONE
    }
}
