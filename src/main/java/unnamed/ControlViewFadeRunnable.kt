/*
 * Runnable that runs a supplied action, then tells the control view to show itself.
 */
package unnamed

import com.zebra.video.player.features.control.DefaultControlView

class ControlViewFadeRunnable(private val action: () -> Unit, private val controlView: DefaultControlView):
    Runnable {
    override fun run() {
        action.invoke()
        controlView.updateControlView(true, "fadeOutInControlView to show")
    }
}
