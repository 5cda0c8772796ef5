package unnamed

/** The addresses a resource is fetched from, in the order they are tried. */
open class DownloadSourceProvider {
    /** No other mirror of the resource host is known: the url itself. */
    open fun sources(url: String): List<String> = listOf(url)
}
