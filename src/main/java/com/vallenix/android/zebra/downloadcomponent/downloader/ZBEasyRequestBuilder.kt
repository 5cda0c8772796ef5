package com.vallenix.android.zebra.downloadcomponent.downloader

/** Builds one download request: the urls to fetch and what to run when all came, or one failed. */
class ZBEasyRequestBuilder {
    var urls: List<String> = emptyList()
    var onSuccess: (() -> Unit)? = null
    var onFailure: (() -> Unit)? = null

    fun build(): EasyDownloadRequest = EasyDownloadRequest(urls, onSuccess, onFailure)
}

/** The urls to fetch, and the callbacks of the whole request. */
class EasyDownloadRequest(
    val urls: List<String>,
    val onSuccess: (() -> Unit)?,
    val onFailure: (() -> Unit)?,
)
