package unnamed

import android.view.View

/** Finds an owner's views by id with a cache (kace's AndroidExtensions under a second name the app's code holds it by). */
interface ViewContainer {
    fun <T : View> findViewByType(owner: ViewContainer, id: Int, viewClass: Class<T>): T?
}
