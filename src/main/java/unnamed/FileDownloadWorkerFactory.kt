package unnamed

import okhttp3.Call
import okhttp3.OkHttpClient
import okhttp3.Request
import java.io.File
import java.io.IOException

/** Makes the workers that fetch one file each, over one shared OkHttp client. */
open class FileDownloadWorkerFactory(private val client: OkHttpClient) {
    open fun create(): FileDownloadWorker = FileDownloadWorker(client)
}

/** A response other than 2xx. */
class HttpStatusError(val code: Int, url: String) : IOException("HTTP $code for $url")

/** Fetches one url into a file; [cancel] stops the fetch that runs. */
class FileDownloadWorker(private val client: OkHttpClient) {
    @Volatile
    private var call: Call? = null

    /** Writes the body of [url] to [target]; the number of bytes written. */
    fun download(url: String, target: File): Long {
        target.parentFile?.mkdirs()
        val current = client.newCall(Request.Builder().url(url).build())
        call = current
        try {
            current.execute().use { response ->
                if (!response.isSuccessful) throw HttpStatusError(response.code, url)
                val body = response.body ?: throw IOException("no body for $url")
                return target.outputStream().use { out -> body.byteStream().copyTo(out) }
            }
        } catch (e: Exception) {
            target.delete()
            throw e
        } finally {
            call = null
        }
    }

    fun cancel() {
        call?.cancel()
    }
}
