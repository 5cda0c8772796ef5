package unnamed

import kotlinx.coroutines.flow.StateFlow

/** The address a web app session shows. */
interface WebAppDataSource : WebAppComponent {
    fun setUrl(url: String?)

    fun getUrlFlow(): StateFlow<String?>

    /** The same as [getUrlFlow]. */
    fun dataFlow(): StateFlow<String?> = getUrlFlow()
}
