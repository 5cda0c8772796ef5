/*
 * Checks two Flutter plugins through their Pigeon channels. The frog call writes its event to the
 * log under tag Frog. The router's push hands a native URL to the app router, which starts the
 * matching activity.
 */
package com.example

import com.example.zebra_flutter_frog.ZebraFlutterFrogApi
import com.example.zebra_flutter_frog.ZebraFlutterFrogPlugin
import com.example.zebra_flutter_router.RouterPlugin
import com.example.zebra_flutter_router.ZebraFlutterRouterApi
import com.vallenix.android.flutter.ui.ZebraFlutterActivity
import io.flutter.embedding.engine.plugins.FlutterPlugin
import io.flutter.plugin.common.LocalBinaryMessenger
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog

@RunWith(RobolectricTestRunner::class)
class RouterAndFrogPluginTest {
    private val app = RuntimeEnvironment.getApplication()
    private val messenger = LocalBinaryMessenger()
    /**
     * One binding over the shared messenger; each test attaches only the plugin it calls.
     */
    private val binding = FlutterPlugin.FlutterPluginBinding(app, messenger, null)

    @Test
    fun frogCallIsLoggedAndAnsweredWithNull() {
        ZebraFlutterFrogPlugin().onAttachedToEngine(binding)
        // Pigeon arguments travel as a list: the event path, then its parameter map.
        val reply = messenger.pigeon(
            "dev.flutter.pigeon.zebra_flutter_frog.ZebraFlutterFrogApi.frog",
            ZebraFlutterFrogApi.Companion.codec.value,
            listOf("/event/FlutterPage/enter", mapOf("lessonId" to 7))
        )
        assertEquals(listOf(null), reply)
        // ShadowLog keeps the messages passed to android.util.Log, so the event path and the map's
        // entry lessonId=7 can be found among them.
        assertTrue(ShadowLog.getLogsForTag("Frog").any { "/event/FlutterPage/enter" in it.msg && "lessonId=7" in it.msg })
    }

    @Test
    fun pushIsHandedToTheAppRouterAndAnswered() {
        RouterPlugin().onAttachedToEngine(binding)
        val reply = messenger.pigeon(
            "dev.flutter.pigeon.zebra_flutter_router.ZebraFlutterRouterApi.push",
            ZebraFlutterRouterApi.Companion.codec.value,
            listOf("native://recitepoetrylist?from=flutter")
        )
        // [null] is Pigeon's answer for a void method that did not throw.
        assertEquals(listOf(null), reply)
        // The native route reached the handler ServiceRegistry lists for it, which opened its Flutter page.
        val opened = shadowOf(app).nextStartedActivity
        // The started intent carries the Flutter route /poetry/list for the native path
        // recitepoetrylist.
        assertEquals("/poetry/list", opened.getStringExtra(ZebraFlutterActivity.EXTRA_ROUTE))
    }
}
