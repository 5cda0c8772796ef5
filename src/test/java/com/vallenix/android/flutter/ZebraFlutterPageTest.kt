/*
 * Opens a Flutter page with two query params and checks the whole page lifecycle. The fragment's
 * initial route must carry the params, and the course plugin must hold this activity. A
 * camera-permission message sent as Dart would is answered only after the permission result
 * arrives. After pause, stop and destroy, the channel no longer answers.
 */
package com.vallenix.android.flutter

import android.content.pm.PackageManager
import com.example.pigeon
import com.example.zebra_course.ZebraCoursePlugin
import com.example.zebra_flutter_permission.ZebraFlutterPermissionApi
import com.vallenix.android.flutter.api.FlutterServiceApi
import com.vallenix.android.flutter.ui.ZebraFlutterActivity
import com.vallenix.android.flutter.ui.ZebraFlutterFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ZebraFlutterPageTest {
    /**
     * Channel name of the permission plugin's camera request, used both to send and to look up the
     * handler later.
     */
    private val camera = "dev.flutter.pigeon.zebra_flutter_permission.ZebraFlutterPermissionApi.requestCameraPermission"

    @Test
    fun aFlutterPageRunsTheAppsPluginsForItsActivityUntilItCloses() {
        FlutterServiceApi.startZebraFlutterActivity(route = "/knowledge/list", params = mapOf("knowledgeType" to "1", "keyfrom" to "1"))
        val intent = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        val controller = Robolectric.buildActivity(ZebraFlutterActivity::class.java, intent).setup()
        val activity = controller.get()
        val fragment = activity.supportFragmentManager.fragments.single() as ZebraFlutterFragment
        // Params are appended as a query in the map's insertion order.
        assertEquals("/knowledge/list?knowledgeType=1&keyfrom=1", fragment.initialRoute)
        val course = fragment.flutterEngine!!.plugins.get(ZebraCoursePlugin::class.java) as ZebraCoursePlugin
        assertSame(activity, course.activity)

        // Dart asks for the camera through the registered permission plugin; the answer waits for the user.
        val messenger = fragment.flutterEngine!!.dartExecutor
        // The sentinel separates "no reply yet" from a reply that decodes to null.
        var answer: Any? = "no reply"
        // The request carries a null message, and the reply is decoded in the callback.
        messenger.send(camera, ZebraFlutterPermissionApi.codec.encodeMessage(null)) {
            answer = ZebraFlutterPermissionApi.codec.decodeMessage(it)
        }
        val asked = shadowOf(activity).lastRequestedPermission
        assertEquals("no reply", answer)
        // The recorded request code and permissions are passed back with a grant, which completes
        // the pending reply.
        activity.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, intArrayOf(PackageManager.PERMISSION_GRANTED))
        // The reply decodes as a one-element list holding true.
        assertEquals(listOf(true), answer)

        // Closing the page detaches the plugins from the engine: nothing answers Dart any more.
        controller.pause().stop().destroy()
        assertNull(messenger.pigeon(camera, ZebraFlutterPermissionApi.codec, null))
    }
}
