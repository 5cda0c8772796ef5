/*
 * Abstract dialog fragment for choosing a share channel. Subclasses receive the channel list and
 * handle the chosen channel.
 */
package unnamed

abstract class ShareChannelBase : BaseDialogFragment() {
    abstract fun onShareTargetSelected(channel: ShareChannel2)

    abstract fun setShareChannels(channels: ArrayList<*>)

    /**
     * Base channel whose callbacks, except cancel, throw NullPointerException unless overridden.
     * getShareDir builds on getShareBaseName, so subclasses must override that method.
     */
    open class ShareChannel2 {
        fun getShareDir(): String {
            return getShareBaseName() + "/Share"
        }

        open fun onShareCancel() {
        }

        open fun getShareBaseName(): String? {
            throw NullPointerException()
        }

        open fun onShareSuccess() {
            throw NullPointerException()
        }

        open fun onShareFailed() {
            throw NullPointerException()
        }

        open fun onShareRetry() {
            throw NullPointerException()
        }
    }
}
