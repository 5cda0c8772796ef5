/*
 * Checks that ZoomablePlayerView animates its layout size between a base size and a scaled one and
 * reports progress to its listener, by advancing the main looper's clock past the animation.
 */
package com.vallenix.android.zebraenglish.ui

import android.os.Looper
import android.util.Size
import android.widget.FrameLayout
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ZoomablePlayerViewTest {

    /** A zoom resizes the view (and the player filling it) from its base size to the scaled one in 400 ms. */
    @Test
    fun zoomResizesThePlayerAndReportsItsProgress() {
        val app = RuntimeEnvironment.getApplication()
        val view = ZoomablePlayerView(app)
        // Adding the view to a parent gives it the FrameLayout params whose width and height the
        // assertions read.
        FrameLayout(app).addView(view, FrameLayout.LayoutParams(200, 100))
        view.baseSize = Size(200, 100)
        val progress = mutableListOf<Float>()
        view.animationListener = object : ZoomablePlayerView.AnimationListener {
            override fun onAnimationValueChanged(value: Float) {
                progress += value
            }
        }

        // 1.5 × the 200×100 base gives 300×150; idling 500 ms runs past the 400 ms animation, so
        // the listener's last value is the end, 1.
        view.zoomTo(1.5f)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
        assertEquals(300, view.layoutParams.width)
        assertEquals(150, view.layoutParams.height)
        assertEquals(1f, progress.last())

        // Zooming back to 1 restores the base 200×100 rather than scaling from the current
        // 300×150.
        view.zoomTo(1f)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
        assertEquals(200, view.layoutParams.width)
        assertEquals(100, view.layoutParams.height)
    }
}
