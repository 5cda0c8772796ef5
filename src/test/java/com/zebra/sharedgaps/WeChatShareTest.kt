/*
 * With WeChat absent from the Robolectric device, an image share to a session and a web page share
 * to the timeline each report FAILED through the listener, once each and in call order.
 */
package com.zebra.sharedgaps

import android.graphics.Bitmap
import com.zebra.service.share.ShareServiceApi
import com.zebra.service.share.WeChatShareLaunchResult
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import unnamed.WeChatShareListener

@RunWith(RobolectricTestRunner::class)
class WeChatShareTest {
    @Test
    fun withoutWeChatAShareIsReportedFailed() {
        val results = mutableListOf<WeChatShareLaunchResult>()
        val listener = object : WeChatShareListener {
            override fun onShareResult(shareResult: WeChatShareLaunchResult) { results += shareResult }
        }
        val image = Bitmap.createBitmap(300, 200, Bitmap.Config.ARGB_8888)
        // This first confirms the device has no WeChat, the condition the expected failures rest
        // on.
        assertFalse(ShareServiceApi.weChatUtils.isWeChatInstalled(RuntimeEnvironment.getApplication()))
        ShareServiceApi.weChatUtils.shareImageToSession(image, "report", listener)
        ShareServiceApi.weChatUtils.shareWebPageToTimeline("https://example.org/r", image, "t", "d", listener)
        assertEquals(listOf(WeChatShareLaunchResult.FAILED, WeChatShareLaunchResult.FAILED), results)
    }
}
