/*
 * Serves three fixed answers from a JDK HttpServer on a local ephemeral port and builds Api
 * through ServiceGenerator against it. The first emission of each Flow method is checked. A
 * fitting body comes back as Success, and an HTTP 500 as ReportError carrying that status. A body
 * that cannot become Map<String, Int> comes back as ReportError with code -1 and a
 * JsonParseException.
 */
package com.vallenix.android.network.api

import com.google.gson.JsonParseException
import com.sun.net.httpserver.HttpServer
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import retrofit2.http.GET
import unnamed.ResultWrapper
import java.net.InetSocketAddress

/** Under Robolectric: an exception that passes through the coroutines looks for android.os.Build, which only the sandbox has. */
@RunWith(RobolectricTestRunner::class)
class ServiceGeneratorTest {
    interface Api {
        @GET("ok")
        fun ok(): Flow<ResultWrapper<Map<String, Int>>>

        @GET("broken")
        fun broken(): Flow<ResultWrapper<Map<String, Int>>>

        @GET("other")
        fun other(): Flow<ResultWrapper<Map<String, Int>>>
    }

    /**
     * Port 0 lets the system choose a free port. The tests read the actual one from
     * server.address.
     */
    private val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0).apply {
        // A length of 0 means a body of unknown length. use closes the stream, which ends the
        // exchange.
        createContext("/ok") { it.sendResponseHeaders(200, 0); it.responseBody.use { b -> b.write("{\"code\":0}".toByteArray()) } }
        // A length of -1 means no body, so only the 500 status reaches the client.
        createContext("/broken") { it.sendResponseHeaders(500, -1); it.close() }
        // The string value "ok" cannot be an Int, which produces the conversion failure the second
        // test expects.
        createContext("/other") { it.sendResponseHeaders(200, 0); it.responseBody.use { b -> b.write("{\"code\":0,\"msg\":\"ok\"}".toByteArray()) } }
        start()
    }

    /**
     * JUnit makes a new instance per test, so each test starts its own server, and this releases
     * it without delay.
     */
    @After
    fun stop() = server.stop(0)

    @Test
    fun flowServiceGivesTheBodyOrTheHttpError() = runBlocking {
        val api = ServiceGenerator.createService(null, Api::class.java, "http://127.0.0.1:${server.address.port}/")
        assertEquals(ResultWrapper.Success(mapOf("code" to 0)), api.ok().first())
        assertEquals(500, (api.broken().first() as ResultWrapper.ReportError).code)
    }

    /** A body of another shape than the method's type is reported as ReportError(-1), not thrown at the collector. */
    @Test
    fun flowServiceReportsABodyItCannotConvert() = runBlocking {
        val api = ServiceGenerator.createService(null, Api::class.java, "http://127.0.0.1:${server.address.port}/")
        val error = api.other().first() as ResultWrapper.ReportError
        assertEquals(-1, error.code)
        assertTrue(error.throwable is JsonParseException)
    }
}
