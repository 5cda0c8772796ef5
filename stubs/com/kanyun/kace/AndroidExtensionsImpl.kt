// Stands in for the Kace runtime (com.kanyun.kace:kace-runtime, not served by the registry):
// the view cache behind AndroidExtensions; it finds a view by id in the owner's views once and keeps it.
package com.kanyun.kace

import android.app.Activity
import android.app.Dialog
import android.view.View
import androidx.fragment.app.Fragment

class AndroidExtensionsImpl : AndroidExtensions {
    private val cache = HashMap<Int, View>()
    private var cachedRoot: View? = null

    override fun <T : View> findViewByIdCached(owner: AndroidExtensions, id: Int, viewClass: Class<T>): T? {
        val root: View? = when (owner) {
            is Activity -> owner.window?.decorView
            is Fragment -> owner.view
            is Dialog -> owner.window?.decorView
            is View -> owner
            else -> null
        }
        if (root !== cachedRoot) {
            cache.clear()
            cachedRoot = root
        }
        val view = cache[id] ?: root?.findViewById<View>(id)?.also { cache[id] = it }
        return view?.let { viewClass.cast(it) }
    }
}
