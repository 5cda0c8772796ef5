package unnamed

/** Applies a page's loading state on the UI thread: when loading ends, the page hides its loading. */
class LoadingStateRunnable(private val screen: RetryableScreen, private val loading: Boolean) : Runnable {
    override fun run() {
        if (!loading) screen.hideLoading()
    }
}
