/*
 * A confirm dialog fragment that cannot be cancelled, reports its class simple name
 * "KaceDialogFragment" as its title, and throws NullPointerException on every findViewByType call.
 */
package unnamed

import android.view.View

internal class KaceDialogFragment : ConfirmDialogFragment(), TitleProvider, ViewContainer {

    init {
        com.kanyun.kace.a()
    }

    override fun getTitle(): String {
        return KaceDialogFragment::class.java.simpleName
    }

    override fun cancelable(): Boolean {
        return false
    }

    override fun <T : View> findViewByType(owner: ViewContainer, id: Int, viewClass: Class<T>): T? {
        throw NullPointerException()
    }
}
