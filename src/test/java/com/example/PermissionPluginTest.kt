/*
 * Tests ZebraFlutterPermissionPlugin's Pigeon calls over an in-process messenger. A test binding
 * hands the plugin an activity and records the permission-result listeners it registers, so a test
 * can deliver the user's answer itself. Requests the user must be asked about stay unanswered
 * until then, and already granted ones are answered during the call. Without a usable activity the
 * answer is false.
 */
package com.example

import android.Manifest
import android.app.Activity
import android.content.pm.PackageManager
import com.example.zebra_flutter_permission.ZebraFlutterPermissionApi
import com.example.zebra_flutter_permission.ZebraFlutterPermissionPlugin
import com.zebra.android.common.base.YtkActivity
import io.flutter.embedding.engine.plugins.FlutterPlugin
import io.flutter.embedding.engine.plugins.activity.ActivityPluginBinding
import io.flutter.plugin.common.LocalBinaryMessenger
import io.flutter.plugin.common.PluginRegistry
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * A bare YtkActivity subclass that Robolectric can build; BizVipPluginTest in the same package
 * uses it too.
 */
class PermissionHostActivity : YtkActivity()

@RunWith(RobolectricTestRunner::class)
class PermissionPluginTest {
    private val app = RuntimeEnvironment.getApplication()
    private val messenger = LocalBinaryMessenger()
    private val plugin = ZebraFlutterPermissionPlugin().also {
        it.onAttachedToEngine(FlutterPlugin.FlutterPluginBinding(app, messenger, null))
    }
    /**
     * Listeners the plugin adds through the binding; delivering a result to them plays the
     * activity's permission callback.
     */
    private val listeners = ArrayList<PluginRegistry.RequestPermissionsResultListener>()

    private fun attach(activity: Activity) = plugin.onAttachedToActivity(object : ActivityPluginBinding {
        override fun getActivity() = activity
        override fun addActivityResultListener(listener: PluginRegistry.ActivityResultListener) {}
        override fun addRequestPermissionsResultListener(listener: PluginRegistry.RequestPermissionsResultListener) {
            listeners.add(listener)
        }
        override fun removeRequestPermissionsResultListener(listener: PluginRegistry.RequestPermissionsResultListener) {
            listeners.remove(listener)
        }
    })

    /**
     * Returns the decoded reply if it arrives during the send, otherwise the "no reply" value from
     * pigeon.
     */
    private fun ask(method: String) = messenger.pigeon(
        "dev.flutter.pigeon.zebra_flutter_permission.ZebraFlutterPermissionApi.$method",
        ZebraFlutterPermissionApi.codec, null
    )

    @Test
    fun cameraRequestWaitsForTheUsersAnswer() {
        val activity = Robolectric.buildActivity(PermissionHostActivity::class.java).setup().get()
        attach(activity)
        var answer: Any? = "no reply"
        // Sent directly rather than through ask, so the callback can still write answer after the
        // test delivers the permission result.
        messenger.send(
            "dev.flutter.pigeon.zebra_flutter_permission.ZebraFlutterPermissionApi.requestCameraPermission",
            ZebraFlutterPermissionApi.codec.encodeMessage(null)
        ) { answer = ZebraFlutterPermissionApi.codec.decodeMessage(it) }
        // Robolectric's shadow keeps the last requestPermissions call, with its code and
        // permissions.
        val asked = shadowOf(activity).lastRequestedPermission
        assertEquals(4, asked.requestCode)
        assertEquals(listOf(Manifest.permission.CAMERA), asked.requestedPermissions.toList())
        assertEquals("no reply", answer)

        // A denied result for request code 4, given to every listener, makes the plugin answer
        // [false].
        listeners.forEach { it.onRequestPermissionsResult(4, asked.requestedPermissions, intArrayOf(PackageManager.PERMISSION_DENIED)) }
        assertEquals(listOf(false), answer)
    }

    @Test
    fun grantedPermissionIsAnsweredAtOnceAndNoActivityMeansFalse() {
        // No activity is attached yet, so the request is answered false.
        assertEquals(listOf(false), ask("requestRecordAudioPermission"))

        // With RECORD_AUDIO already granted, the plugin answers true without asking the user.
        shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO)
        val activity = Robolectric.buildActivity(PermissionHostActivity::class.java).setup().get()
        attach(activity)
        assertEquals(listOf(true), ask("requestRecordAudioPermission"))

        // From API 33 storage means the image and video media permissions, asked with code 2.
        assertEquals("no reply", ask("requestStoragePermission"))
        val asked = shadowOf(activity).lastRequestedPermission
        assertEquals(2, asked.requestCode)
        assertEquals(listOf(Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO), asked.requestedPermissions.toList())

        // An activity that is not a YtkActivity cannot ask.
        attach(Robolectric.buildActivity(Activity::class.java).setup().get())
        // Storage is now answered false at once instead of waiting for a permission result.
        assertEquals(listOf(false), ask("requestStoragePermission"))
    }
}
