package unnamed

/** The wakelock plugin's host side: holds the screen on or lets it sleep as a request asks. */
interface WakelockHost {
    fun handle(msg: WakelockMessages.Request)
}
