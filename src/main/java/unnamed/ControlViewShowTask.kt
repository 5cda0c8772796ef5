/*
 * Runnable that first runs the supplied callback and then asks the control view to update with
 * true and a fixed reason string.
 */
package unnamed

import com.zebra.video.player.features.control.DefaultControlView

class ControlViewShowTask(
    private val cb: () -> Unit,
    private val controlView: DefaultControlView
) : Runnable {
    override fun run() {
        cb.invoke()
        controlView.updateControlView(true, "fadeOutInControlView to show")
    }
}
