/*
 * Accepts a view only when its visibility is exactly VISIBLE, so INVISIBLE and GONE are rejected.
 */
package com.vallenix.android.zenglish.bizhomehd.home.visible

import android.view.View

internal object VisibleChildPredicate : (View) -> Boolean {
    override fun invoke(view: View): Boolean = (view.visibility == View.VISIBLE)
}
