// Stand-in for kace-runtime's AndroidExtensionsImpl (com.kanyun.kace, R8 name `a`), which no
// registry serves: the cached view lookup that kace-generated code delegates to.
package com.kanyun.kace

import android.app.Activity
import android.app.Dialog
import android.view.View
import androidx.fragment.app.Fragment
import unnamed.ViewFinder

class a : ViewFinder {
    private val cache = HashMap<Int, View>()

    override fun <T : View> O1(owner: ViewFinder, id: Int, viewClass: Class<T>): T? {
        val root: View? = when (owner) {
            is Activity -> owner.window?.decorView
            is Fragment -> owner.view
            is Dialog -> owner.window?.decorView
            is View -> owner
            else -> null
        }
        var view = cache[id]
        // a cached view that left the owner's tree (the fragment's view was rebuilt) is looked up again
        if (view == null || root == null || view.rootView !== root.rootView) {
            view = root?.findViewById(id) ?: return null
            cache[id] = view
        }
        return viewClass.cast(view)
    }
}
