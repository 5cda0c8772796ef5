package unnamed

/** How a screen draws its window: full screen or not, light or dark status bar text. */
interface ActivityStyle {
    fun isFullScreen(): Boolean
    fun isStatusBarLight(): Boolean
}
