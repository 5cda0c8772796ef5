/*
 * Switches the fragment's video network speed based on the label currently shown, reports it and
 * hides the net speed panel. It runs on the fragment, notifying videoMonitor first, then
 * reporting, switching and hiding, in that order.
 */
package com.vallenix.android.zebraenglish.fragment

import android.view.View
import com.zebra.curry.resources.LangUtils
import kotlinx.coroutines.CoroutineScope
import unnamed.StringIds

internal class VideoNetworkStateHandler(private val fragment: VideoPlayFragment) {
    suspend operator fun invoke(scope: CoroutineScope, view: View?, userRequest: Boolean?) {
        fragment.run {
            fragment.videoMonitor?.onNetSpeedSwitch()
            // The level is 2 when the label equals the good-network string and 1 otherwise, so a
            // missing view or any other text gives 1.
            var netSpeed = if (fragment.netSpeedView()?.text == LangUtils.getString(StringIds.lesson_good_network)) 2 else 1
            // When the view is missing, toString on the null text reports the literal text "null".
            fragment.reportNetSpeed(fragment.currentIndex, netSpeed, fragment.netSpeedView()?.text.toString())
            fragment.switchNetSpeed(netSpeed)
            fragment.isNetSpeedPanelShowing = false
            fragment.netSpeedPanel()?.visibility = View.GONE
        }
    }
}
