/*
 * Exposes a view as an OnVisibilityChangeListener when it implements that interface, and returns
 * null otherwise.
 */
package com.vallenix.android.zenglish.bizhomehd.home.visible

import android.view.View

internal object ChildListenerCast : (View) -> OnVisibilityChangeListener? {
    override fun invoke(view: View): OnVisibilityChangeListener? = view as? OnVisibilityChangeListener
}
