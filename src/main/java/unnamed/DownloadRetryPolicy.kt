package unnamed

import com.vallenix.android.zebraenglish.predownloader.predownload.ZBEasyDownloaderWrapper
import java.io.IOException

/**
 * Tries a file again after a network error, up to [maxAttempts] tries in all; an HTTP answer
 * (the server has no such file) or any other error is final.
 */
class DownloadRetryPolicy @JvmOverloads constructor(private val maxAttempts: Int = 3) : ZBEasyDownloaderWrapper.Callback {
    override fun shouldRetry(url: String, attempt: Int, error: Throwable): Boolean =
        attempt < maxAttempts && error is IOException && error !is HttpStatusError
}
