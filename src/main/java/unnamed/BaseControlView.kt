/*
 * Base ControlView whose feature toggles do nothing, whose display mode is always DEFAULT, and
 * which keeps a listener list for subclasses to notify.
 */
package unnamed

import com.zebra.video.player.features.control.DisplayMode

abstract class BaseControlView() : ControlView {
    /**
     * Public and mutable, so subclasses and outside code can read or change it directly.
     */
    val listeners = arrayListOf<ControlViewListener>()
    override fun enableBottomVisible(visible: Boolean) {
    }

    override fun allowDoubleClick(allow: Boolean) {
    }

    override fun enableGestureDragProgress(enable: Boolean) {
    }

    override fun canShowControlView(show: Boolean) {
    }

    override fun getCurrentDisplayMode(): DisplayMode {
      return  DisplayMode.DEFAULT
    }

    override fun reRenderProgressView() {
    }

    override fun registerControlViewListener(listener: ControlViewListener) {
       // contains prevents duplicates, so each listener is notified at most once per event.
       if (!listeners.contains(listener))
         listeners.add(listener)
    }

    open fun setTitle(title: String?) {
    }

    open fun unRegisterControlViewListener(listener: ControlViewListener) {
        listeners.remove(listener)
    }

    override fun release() {
        // After release the list is empty, and listeners must register again.
        listeners.clear()
    }
}
