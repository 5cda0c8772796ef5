package com.vallenix.android.zebra.downloadcomponent.misc

import okhttp3.Response

/** Told of each gzip response GzipDecodingInterceptor decodes, before its body is replaced. */
interface DownloadHelper {
    fun onResponse(response: Response)
}
