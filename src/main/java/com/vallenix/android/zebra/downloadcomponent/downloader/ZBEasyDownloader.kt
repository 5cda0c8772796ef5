package com.vallenix.android.zebra.downloadcomponent.downloader

import com.vallenix.android.zebraenglish.storage.FlatResourcesHelper
import okhttp3.Call
import okhttp3.OkHttpClient
import okhttp3.Request
import java.io.File
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.Executors

/**
 * Downloads the urls of a request one after another: each into the working directory [dir]
 * gives, then moved to its flat resource file (FlatResourcesHelper.getResourceFile). A url whose
 * file is already there is not fetched again. The request's onSuccess runs once all are there;
 * onFailure once one fails (HTTP error, I/O error). [release] cancels what still runs.
 */
class ZBEasyDownloader(private val dir: () -> File) {
    private val client = OkHttpClient()
    private val executor = Executors.newSingleThreadExecutor()
    private val calls = CopyOnWriteArrayList<Call>()

    @Volatile
    private var released = false
    private val pending = java.util.concurrent.atomic.AtomicInteger()

    fun download(request: EasyDownloadRequest) {
        pending.incrementAndGet()
        executor.execute {
            try {
                val ok = request.urls.all { url -> !released && fetch(url) }
                if (released) return@execute
                if (ok) request.onSuccess?.invoke() else request.onFailure?.invoke()
            } finally {
                pending.decrementAndGet()
            }
        }
    }

    /** Whether a request given to [download] is still running or waiting. */
    fun isDownloading(): Boolean = pending.get() > 0

    /** Stops the requests that run now (their urls count as failed); later requests run as usual. */
    fun cancel() {
        calls.forEach { it.cancel() }
    }

    private fun fetch(url: String): Boolean {
        val target = FlatResourcesHelper.getResourceFile(url) ?: return false
        if (target.isFile && target.length() > 0) return true
        val workDir = dir()
        workDir.mkdirs()
        val part = File(workDir, "${url.hashCode()}.part")
        val call = client.newCall(Request.Builder().url(url).build())
        calls.add(call)
        return try {
            call.execute().use { response ->
                val body = response.body
                if (!response.isSuccessful || body == null) return false
                part.outputStream().use { out -> body.byteStream().copyTo(out) }
            }
            target.parentFile?.mkdirs()
            part.renameTo(target) || (part.copyTo(target, overwrite = true).exists() && part.delete())
        } catch (e: Exception) {
            part.delete()
            false
        } finally {
            calls.remove(call)
        }
    }

    fun release() {
        released = true
        calls.forEach { it.cancel() }
        executor.shutdown()
    }
}
