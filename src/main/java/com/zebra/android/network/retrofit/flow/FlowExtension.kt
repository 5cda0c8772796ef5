package com.zebra.android.network.retrofit.flow

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flowOn
import unnamed.ResultWrapper

/**
 * Ways to run the API services' requests (each a Flow<ResultWrapper<T>> that sends one request
 * when collected): off the main thread, with a thrown error turned into a ReportError (code -1).
 */
object FlowExtension {

    @JvmStatic
    fun <T> prepare(flow: Flow<ResultWrapper<T>>): Flow<ResultWrapper<T>> =
        flow.flowOn(Dispatchers.IO).catch { emit(ResultWrapper.ReportError(-1, it)) }

    @JvmStatic
    fun <T> toResultFlow(flow: Flow<ResultWrapper<T>>): Flow<ResultWrapper<T>> = prepare(flow)

    /** Sends the request and waits for its result. */
    @JvmStatic
    suspend fun <T> await(flow: Flow<ResultWrapper<T>>): ResultWrapper<T> = prepare(flow).first()

    /** The body of a successful request, or null when it failed. */
    @JvmStatic
    suspend fun <T> awaitResult(flow: Flow<ResultWrapper<T>>): T? =
        (await(flow) as? ResultWrapper.Success<T>)?.data

    @JvmStatic
    suspend fun <T> firstResultOrNull(flow: Flow<ResultWrapper<T>>): T? = awaitResult(flow)
}
