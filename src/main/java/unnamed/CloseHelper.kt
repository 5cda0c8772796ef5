package unnamed

import com.vallenix.android.zenglish.mediaplayer.ylplayer.ZBYLPlayerConfig

/**
 * Hands a ZBYLPlayer's engine events to the player's callback thread; as an instance, the
 * close-reading video page's nodes: their time offsets, among which playback picks the node to
 * enter.
 */
class CloseHelper(val nodeTimeOffsets: List<Long> = emptyList()) {
    companion object {
        /** Posts action to config's callback handler, so it runs there after the current event. */
        @JvmStatic
        fun postAction(config: ZBYLPlayerConfig, action: () -> Unit) {
            config.callbackHandler.post { action() }
        }
    }
}
