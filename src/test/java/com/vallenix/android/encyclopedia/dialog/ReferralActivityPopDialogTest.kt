/*
 * Shows the referral pop-up dialog fragment in a built activity and checks its views against the
 * JSON argument. It also checks where its button jumps and that the dialog is removed afterwards.
 */
package com.vallenix.android.encyclopedia.dialog

import android.os.Looper
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.core.os.bundleOf
import com.alibaba.android.arouter.launcher.ARouter
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog

/** The referral activity pop-up: bound from its JSON argument, its button opens the jump URL; no usable argument, no pop-up. */
@RunWith(RobolectricTestRunner::class)
class ReferralActivityPopDialogTest {
    private val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()

    /**
     * The JSON goes in under the dialog's argument key; idling after show runs the fragment
     * transaction, so the views are bound, and any dismissal has happened, by the time it returns.
     */
    private fun show(json: String?): ReferralActivityPopDialog {
        val dialog = ReferralActivityPopDialog().apply { arguments = bundleOf("arg_referral_activity_pop" to json) }
        dialog.show(activity.supportFragmentManager, "referral")
        shadowOf(Looper.getMainLooper()).idle()
        return dialog
    }

    @Test
    fun popBindsItsTextsAndTheButtonOpensTheJumpUrl() {
        // Turns on ARouter logging, so the message about the path that has no page reaches
        // ShadowLog.
        ARouter.openLog()
        // An empty buttonBubbleText leaves the bubble hidden, and the argument carries nothing for
        // the top decoration, which stays hidden too.
        val dialog = show("""{"materialId":7,"subTitle":"邀请好友","buttonBubbleText":"","jumpUrl":"zebraenglish://app/encyclopedia/referralPage"}""")
        assertEquals(View.VISIBLE, dialog.binding.subtitleContainer.visibility)
        assertEquals("邀请好友", dialog.binding.tvSubtitle.text.toString())
        assertEquals(View.GONE, dialog.binding.tvButtonBubble.visibility)
        assertEquals(View.GONE, dialog.binding.ivTopDecoration.visibility)

        dialog.binding.buttonContainer.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // The page is not in the build, so ARouter reports the path it was asked for.
        assertTrue(ShadowLog.getLogs().any { "/encyclopedia/referralPage" in it.msg })
        // The click also dismissed the dialog, so no fragment is left under its tag.
        assertNull(activity.supportFragmentManager.findFragmentByTag("referral"))
    }

    @Test
    fun malformedArgumentDismissesThePopup() {
        // Unparseable JSON: show returns after idling with the dialog already gone.
        show("{not json")
        assertNull(activity.supportFragmentManager.findFragmentByTag("referral"))
    }
}
