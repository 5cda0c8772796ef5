package com.vallenix.android.network.api

import com.sun.net.httpserver.HttpServer
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import retrofit2.http.GET
import unnamed.ResultWrapper
import java.net.InetSocketAddress

class ServiceGeneratorTest {
    interface Api {
        @GET("ok")
        fun ok(): Flow<ResultWrapper<Map<String, Int>>>

        @GET("broken")
        fun broken(): Flow<ResultWrapper<Map<String, Int>>>
    }

    private val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0).apply {
        createContext("/ok") { it.sendResponseHeaders(200, 0); it.responseBody.use { b -> b.write("{\"code\":0}".toByteArray()) } }
        createContext("/broken") { it.sendResponseHeaders(500, -1); it.close() }
        start()
    }

    @After
    fun stop() = server.stop(0)

    @Test
    fun flowServiceGivesTheBodyOrTheHttpError() = runBlocking {
        val api = ServiceGenerator.createService(null, Api::class.java, "http://127.0.0.1:${server.address.port}/")
        assertEquals(ResultWrapper.Success(mapOf("code" to 0)), api.ok().first())
        assertEquals(500, (api.broken().first() as ResultWrapper.ReportError).code)
    }
}
