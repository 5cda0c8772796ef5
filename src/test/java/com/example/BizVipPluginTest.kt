/*
 * Drives the parent-verification host call of BizVipPlugin the way Dart would, over an in-process
 * messenger, and reads the arithmetic dialog the plugin shows. Each test attaches an activity,
 * sends verifyParent and idles the main looper so the dialog appears. It then answers, fails or
 * closes that dialog. The reply callback writes the decoded Pigeon reply into answer, whose "no
 * reply" value shows that nothing has been answered yet.
 */
package com.example

import android.app.Activity
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import com.example.biz_vip_plugin.BizVipHostApi
import com.example.biz_vip_plugin.BizVipPlugin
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
import org.robolectric.shadows.ShadowLooper
import unnamed.VerifyParentDialog

@RunWith(RobolectricTestRunner::class)
class BizVipPluginTest {
    private val messenger = LocalBinaryMessenger()
    /**
     * Attaching to the engine registers the host API's channel handlers on messenger, so
     * verifyParent reaches the plugin.
     */
    private val plugin = BizVipPlugin().also {
        it.onAttachedToEngine(FlutterPlugin.FlutterPluginBinding(RuntimeEnvironment.getApplication(), messenger, null))
    }
    private var answer: Any? = "no reply"

    /**
     * Sends an encoded null, as for a call without arguments; the callback decodes the reply, and
     * a boolean result arrives as a one-element list such as [true].
     */
    private fun verifyParent() = messenger.send(
        "dev.flutter.pigeon.biz_vip_plugin.BizVipHostApi.verifyParent", BizVipHostApi.Companion.codec.encodeMessage(null)
    ) { answer = BizVipHostApi.Companion.codec.decodeMessage(it) }

    /**
     * Only getActivity matters here; the listener registrations are dropped, as the dialog flow
     * needs no activity or permission results.
     */
    private fun attach(activity: Activity) = plugin.onAttachedToActivity(object : ActivityPluginBinding {
        override fun getActivity() = activity
        override fun addActivityResultListener(listener: PluginRegistry.ActivityResultListener) {}
        override fun addRequestPermissionsResultListener(listener: PluginRegistry.RequestPermissionsResultListener) {}
        override fun removeRequestPermissionsResultListener(listener: PluginRegistry.RequestPermissionsResultListener) {}
    })

    @Test
    fun verifyParentAnswersWithTheParentsArithmetic() {
        val activity = Robolectric.buildActivity(PermissionHostActivity::class.java).setup().get()
        attach(activity)
        verifyParent()
        // Idling runs the fragment transaction that shows the dialog; until the user answers, no
        // reply is sent.
        ShadowLooper.idleMainLooper()
        val dialog = (activity.supportFragmentManager.findFragmentByTag("") as VerifyParentDialog).dialog as AlertDialog
        assertEquals("no reply", answer)

        val fields = dialog.window!!.decorView.allViews()
        // Reads the two single digits around × from the question text, e.g. "3 × 4" gives groups 3
        // and 4, and types their product 12 into the only EditText.
        val question = Regex("(\\d) × (\\d)").find(fields.filterIsInstance<TextView>().first { "×" in it.text }.text)!!.groupValues
        fields.filterIsInstance<EditText>().single().setText((question[1].toInt() * question[2].toInt()).toString())
        // Confirming the right product answers [true].
        fields.filterIsInstance<Button>().first { it.text == "确定" }.performClick()
        assertEquals(listOf(true), answer)
    }

    @Test
    fun aWrongAnswerIsFalseAndClosingLeavesDartWaiting() {
        val activity = Robolectric.buildActivity(PermissionHostActivity::class.java).setup().get()
        attach(activity)
        verifyParent()
        ShadowLooper.idleMainLooper()
        val views = (activity.supportFragmentManager.findFragmentByTag("") as VerifyParentDialog).dialog!!.window!!.decorView.allViews()
        // 100 is larger than any product of two single digits (at most 9 × 9 = 81), so it is
        // always wrong, and confirming it answers [false].
        views.filterIsInstance<EditText>().single().setText("100")
        views.filterIsInstance<Button>().first { it.text == "确定" }.performClick()
        assertEquals(listOf(false), answer)

        // Resetting answer lets the next assertion show whether the second call got any reply.
        answer = "no reply"
        verifyParent()
        ShadowLooper.idleMainLooper()
        val dialog = (activity.supportFragmentManager.findFragmentByTag("") as VerifyParentDialog).dialog as AlertDialog
        // Closing with the negative button dismisses the dialog without replying, leaving the Dart
        // call pending.
        dialog.getButton(AlertDialog.BUTTON_NEGATIVE).performClick()
        ShadowLooper.idleMainLooper()
        assertEquals("no reply", answer)
    }

    @Test
    fun withoutAYtkActivityTheParentIsNotVerified() {
        // With no activity attached the plugin answers false at once, without any looper idling.
        verifyParent()
        assertEquals(listOf(false), answer)
        // A plain Activity, not a YtkActivity, also gets false; answer is set to null first so the
        // second false is known to be a new reply.
        attach(Robolectric.buildActivity(Activity::class.java).setup().get())
        answer = null
        verifyParent()
        assertEquals(listOf(false), answer)
    }

    /**
     * Flattens a view tree in pre-order: the view itself, then each child's subtree.
     */
    private fun android.view.View.allViews(): List<android.view.View> =
        listOf(this) + if (this is android.view.ViewGroup) (0 until childCount).flatMap { getChildAt(it).allViews() } else emptyList()
}
