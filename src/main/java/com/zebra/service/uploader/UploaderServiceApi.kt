package com.zebra.service.uploader

import android.content.Context
import android.os.Handler
import android.os.Looper
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.asRequestBody
import unnamed.HostConfig
import java.io.File
import java.io.IOException
import java.util.concurrent.Executors

/** The app's uploader: puts a local file into the object store under its key. */
object UploaderServiceApi {
    @get:JvmName("uploadManagerValue")
    val uploadManager = UploadManager()

    @JvmStatic
    fun getUploadManager(): UploadManager = uploadManager

    class UploadManager {
        private val client = OkHttpClient()
        private val executor = Executors.newSingleThreadExecutor()
        private val mainHandler = Handler(Looper.getMainLooper())

        /**
         * Uploads [filePath] under [ossKey] (PUT conan-oss/android/objects/{key} on the API host)
         * off the main thread; [onSuccess] gets the key on the main thread once it is stored. A
         * missing file or a failed upload logs and calls [onFailure] on the main thread, and
         * [silent] keeps it from the user.
         */
        fun uploadFile(
            context: Context?,
            filePath: String,
            ossKey: String,
            silent: Boolean = false,
            onSuccess: ((String) -> Unit)? = null,
            onFailure: (() -> Unit)? = null
        ) {
            val file = File(filePath)
            val url = HostConfig.baseUrl() + "conan-oss/android/objects/" + ossKey
            executor.execute {
                val stored = file.exists() && try {
                    val request = Request.Builder()
                        .url(url)
                        .put(file.asRequestBody("application/octet-stream".toMediaType()))
                        .build()
                    client.newCall(request).execute().use { it.isSuccessful }
                } catch (e: IOException) {
                    false
                }
                if (stored) {
                    mainHandler.post { onSuccess?.invoke(ossKey) }
                } else {
                    android.util.Log.w("UploadManager", "upload of $filePath as $ossKey failed (silent=$silent)")
                    mainHandler.post { onFailure?.invoke() }
                }
            }
        }
    }
}
