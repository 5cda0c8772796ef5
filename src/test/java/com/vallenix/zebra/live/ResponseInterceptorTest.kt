/*
 * Tests the live module's ResponseInterceptor against a JDK HttpServer on a free loopback port
 * that answers every path with the same JSON body. Each request goes through a fresh OkHttp client
 * with the interceptor added, and the log lines are read back from ShadowLog under the network
 * tag. The body must still be readable after the interceptor has logged it.
 */
package com.vallenix.zebra.live

import com.sun.net.httpserver.HttpServer
import com.vallenix.zebra.live.network.Interceptor.ResponseInterceptor
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLog
import java.net.InetSocketAddress

/** The live network log: text and json answers are logged and still readable; other hosts pass unlogged. */
@RunWith(RobolectricTestRunner::class)
class ResponseInterceptorTest {
    /**
     * Port 0 lets the system pick a free port; the backlog of 0 leaves the default.
     */
    private val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0).apply {
        createContext("/") { exchange ->
            val body = "{\"roomId\":7}".toByteArray()
            exchange.responseHeaders.add("Content-Type", "application/json")
            // The exact length is sent, so the client reads a fixed-length body.
            exchange.sendResponseHeaders(200, body.size.toLong())
            exchange.responseBody.use { it.write(body) }
        }
        start()
    }

    @After
    fun stop() = server.stop(0)

    private fun get(path: String): String {
        val client = OkHttpClient.Builder().addInterceptor(ResponseInterceptor()).build()
        val url = "http://127.0.0.1:${server.address.port}$path"
        // use closes the response after the body has been read.
        return client.newCall(Request.Builder().url(url).build()).execute().use { it.body!!.string() }
    }

    private fun logged() = ShadowLog.getLogsForTag("Live/network/network").map { it.msg }

    @Test
    fun jsonAnswerIsLoggedAndStillReadable() {
        assertEquals("{\"roomId\":7}", get("/live/rooms/7"))
        // single() fails unless exactly one line was logged; the line itself is the failure
        // message.
        assertTrue(logged().single(), logged().single().startsWith("response url=http://127.0.0.1:${server.address.port}/live/rooms/7 code=200"))
        assertTrue(logged().single().endsWith("string={\"roomId\":7}"))
    }

    @Test
    fun imageHostsAreNotLogged() {
        // Both requests go to the same host, so what keeps this one unlogged is its /img-pub path.
        assertEquals("{\"roomId\":7}", get("/img-pub/cover.png"))
        assertTrue(logged().isEmpty())
    }
}
