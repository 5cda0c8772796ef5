/*
 * Base player control view that keeps a duplicate-free list of control listeners, which release()
 * clears; the other interface callbacks do nothing and the display mode is always DEFAULT.
 */
package unnamed

import com.zebra.video.player.features.control.DisplayMode

abstract class BasePlayerControlView : PlayerLockState {

    val listeners = arrayListOf<PlayerControlListener>()

    override fun getCurrentDisplayMode(): DisplayMode {
        return DisplayMode.DEFAULT
    }

    override fun enableBottomVisible(enable: Boolean) {

    }

    override fun reRenderProgressView() {

    }

    override fun enableGestureDragProgress(enable: Boolean) {

    }

    override fun allowDoubleClick(allow: Boolean) {

    }

    override fun canShowControlView(show: Boolean) {

    }

    open fun setTitle(title: String?) {

    }

    override fun registerControlViewListener(listener: PlayerControlListener) {
        // Adding the same listener twice would deliver each event to it twice, so duplicates are
        // skipped.
        if (!listeners.contains(listener)) {
            listeners.add(listener)
        }
    }

    open fun unRegisterControlViewListener(listener: PlayerControlListener) {
        listeners.remove(listener)
    }

    override fun release() {
        // After release the list is empty, so no listener stays referenced by this view.
        listeners.clear()
    }
}
