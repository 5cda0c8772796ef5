package com.vallenix.android.zebraenglish.start

import android.os.Looper
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import com.vallenix.android.zebraenglish.privacy.R
import com.zebra.service.privacy.PrivacyServiceApi
import kotlinx.coroutines.launch
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The privacy gate of the start: the consent screen is shown over the page and only a tap on its
 * agree button marks privacy as handled; a tap on disagree leaves it unhandled.
 */
@RunWith(RobolectricTestRunner::class)
class PrivacyConsentTest {

    private fun answer(buttonId: Int): Boolean? {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        var agreed: Boolean? = null
        activity.lifecycleScope.launch { agreed = PrivacyServiceApi.requestUserPrivacy(activity) }
        shadowOf(Looper.getMainLooper()).idle()
        val button = activity.window.decorView.findViewById<View>(buttonId)!!
        assertTrue(button.isShown)
        button.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // The consent screen is gone once answered.
        assertNull(activity.supportFragmentManager.findFragmentByTag("UserPrivacyFragment"))
        return agreed
    }

    @Test
    fun disagreeLeavesPrivacyUnhandledAndAgreeHandlesIt() {
        assertFalse(PrivacyServiceApi.privacyHandled())
        assertEquals(false, answer(R.id.tvDisagree))
        assertFalse(PrivacyServiceApi.privacyHandled())
        assertEquals(true, answer(R.id.tvAgree))
        assertTrue(PrivacyServiceApi.privacyHandled())
    }
}
