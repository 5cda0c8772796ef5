/*
 * Builds Retrofit services that share one OkHttp client, through a single INSTANCE the companion
 * delegates to. Each Retrofit gets the Flow call adapter and a Gson converter: the caller's Gson,
 * or a shared default made lazily on first use. The adapter takes only Flow<ResultWrapper<T>>
 * return types and declines the rest. Each collection of such a flow runs one request and emits
 * one ResultWrapper. A failure other than an I/O or JSON parse error propagates to the collector
 * instead.
 */
package com.vallenix.android.network.api

import com.google.gson.Gson
import com.google.gson.JsonParseException
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import okhttp3.OkHttpClient
import retrofit2.Call
import retrofit2.CallAdapter
import retrofit2.HttpException
import retrofit2.Retrofit
import retrofit2.awaitResponse
import retrofit2.converter.gson.GsonConverterFactory
import unnamed.ResultWrapper
import java.io.IOException
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type

/**
 * Builds the app's Retrofit services over one shared OkHttp client. Besides Call<T> and suspend
 * functions, a service method may return Flow<ResultWrapper<T>>: one request per collection,
 * emitting Success with the body or ReportError.
 */
class ServiceGenerator private constructor() {
    private val client = OkHttpClient()

    fun createRetrofit(baseUrl: String, gson: Gson?): Retrofit = Retrofit.Builder()
        .baseUrl(baseUrl)
        .client(client)
        .addCallAdapterFactory(ResultFlowCallAdapterFactory)
        .addConverterFactory(if (gson == null) gsonConverterFactory.value else GsonConverterFactory.create(gson))
        .build()

    fun <T> createService(gson: Gson?, cls: Class<T>, rootUrl: String): T =
        createRetrofit(rootUrl, gson).create(cls)

    private object ResultFlowCallAdapterFactory : CallAdapter.Factory() {
        override fun get(returnType: Type, annotations: Array<out Annotation>, retrofit: Retrofit): CallAdapter<*, *>? {
            // Returning null tells Retrofit this factory does not handle the type, so another
            // adapter may; a raw Flow without its type argument is declined too.
            if (getRawType(returnType) != Flow::class.java || returnType !is ParameterizedType) return null
            val wrapper = getParameterUpperBound(0, returnType)
            if (getRawType(wrapper) != ResultWrapper::class.java || wrapper !is ParameterizedType) return null
            // For Flow<ResultWrapper<Foo>> the converter decodes the body as Foo; a ResultWrapper
            // without its type argument was declined above.
            val bodyType = getParameterUpperBound(0, wrapper)
            return object : CallAdapter<Any?, Flow<ResultWrapper<Any?>>> {
                override fun responseType(): Type = bodyType

                override fun adapt(call: Call<Any?>): Flow<ResultWrapper<Any?>> = flow {
                    val result = try {
                        // Cloned because a Retrofit Call can execute only once; without it a
                        // second collection of the same flow would fail.
                        val response = call.clone().awaitResponse()
                        if (response.isSuccessful) {
                            ResultWrapper.Success(response.body())
                        } else {
                            // A non-2xx response, e.g. 404, becomes ReportError(404, ...) carrying
                            // an HttpException built from the response.
                            ResultWrapper.ReportError(response.code(), HttpException(response))
                        }
                    } catch (e: IOException) {
                        // -1 marks failures that have no HTTP status: the request did not
                        // complete, or the converter could not parse the body.
                        ResultWrapper.ReportError(-1, e)
                    } catch (e: JsonParseException) {
                        ResultWrapper.ReportError(-1, e)
                    }
                    emit(result)
                }
            }
        }
    }

    companion object {
        private val INSTANCE = ServiceGenerator()

        /** The converter of services built without their own Gson. */
        @JvmField
        val gsonConverterFactory: Lazy<GsonConverterFactory> = lazy { GsonConverterFactory.create(Gson()) }

        @JvmStatic
        fun getInstance(): ServiceGenerator = INSTANCE

        fun <T> createService(gson: Gson?, cls: Class<T>, rootUrl: String): T =
            INSTANCE.createService(gson, cls, rootUrl)
    }
}
