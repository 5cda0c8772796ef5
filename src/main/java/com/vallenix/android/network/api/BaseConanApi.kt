package com.vallenix.android.network.api

import unnamed.HostConfig

/**
 * Base of the conan API holders: [service] is the subclass's Retrofit service for the app's API
 * host, made once per host (a new one when the host setting changes).
 */
abstract class BaseConanApi<T> {
    private var cachedService: T? = null
    private var cachedRootUrl: String? = null

    abstract fun createService(rootUrl: String): T

    val service: T
        get() = synchronized(this) {
            val rootUrl = HostConfig.baseUrl()
            val current = cachedService
            if (current != null && rootUrl == cachedRootUrl) {
                current
            } else {
                createService(rootUrl).also {
                    cachedService = it
                    cachedRootUrl = rootUrl
                }
            }
        }

    /** The same holder, for callers that reach the service through `instance`. */
    val instance: BaseConanApi<T>
        get() = this

    @Suppress("UNCHECKED_CAST")
    @JvmName("getTypedService")
    fun <S> getService(): S = service as S
}
