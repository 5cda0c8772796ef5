package unnamed

import android.view.View

/**
 * Finds an owner's views by id with a cache (kace's AndroidExtensions under the name the app's
 * code holds it by; [O1] is its findViewByIdCached).
 */
interface ViewFinder {
    fun <T : View> O1(owner: ViewFinder, id: Int, viewClass: Class<T>): T?
}
