package unnamed

/**
 * A video player's lock: while locked the user's taps on the video neither show its controls nor
 * reach them. The companion is the lock's key in a player's features.
 */
interface PlayerLockState {
    fun isLock(): Boolean

    /** Whether the player's controls show now. */
    fun isControllerAppear(): Boolean

    companion object
}
