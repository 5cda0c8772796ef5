/*
 * Every get reads the application's display metrics anew; nothing is cached.
 */
package unnamed

/** The screen's size in pixels. */
object ScreenMetrics {
    @JvmStatic
    val width: Int
        get() = AppContext.get().resources.displayMetrics.widthPixels

    @JvmStatic
    val height: Int
        get() = AppContext.get().resources.displayMetrics.heightPixels
}
