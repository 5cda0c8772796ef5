/*
 * Builds a real FlutterEngine and plays the Dart side of the yfd_frog method channel. It calls log
 * once with a url and event id, and once without a url. The result object collects success values,
 * error codes and not-implemented markers in arrival order. The Frog log tag must then hold
 * exactly one entry.
 */
package unnamed

import io.flutter.embedding.engine.FlutterEngine
import io.flutter.plugin.common.MethodChannel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLog

@RunWith(RobolectricTestRunner::class)
class FrogPluginTest {
    @Test
    fun engineFrogChannelLogsTheDartEventAndRejectsOneWithoutUrl() {
        val engine = FlutterEngine(RuntimeEnvironment.getApplication())
        val dart = MethodChannel(engine.dartExecutor, "yfd_frog")
        val answers = mutableListOf<Any?>()
        val result = object : MethodChannel.Result {
            override fun success(result: Any?) { answers += result }
            override fun error(errorCode: String?, errorMessage: String?, errorDetails: Any?) { answers += errorCode }
            override fun notImplemented() { answers += "not implemented" }
        }

        dart.invokeMethod("log", mapOf("url" to "/click/FlutterHome/banner", "eventId" to 12), result)
        dart.invokeMethod("log", mapOf("eventId" to 12), result)

        // The call with a url succeeds with true, and the one without fails with the args_invalid
        // code.
        assertEquals(listOf<Any?>(true, "args_invalid"), answers)
        val frog = ShadowLog.getLogsForTag("Frog").map { it.msg }
        // single() also checks that only the valid call was logged. The message must join the url
        // and the id 12.
        assertTrue(frog.toString(), frog.single().contains("url=/click/FlutterHome/banner, id=12"))
    }
}
