package com.zebra.android.common.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.yuantiku.android.common.injector.IViewHolder
import com.yuantiku.android.common.injector.Injector

/**
 * Base of the app's fragments: the view comes from innerCreateView (by default the layout of
 * getLayout()), its @ViewId fields are injected, then afterViewsInflate runs.
 */
abstract class BaseFragment : Fragment(), IViewHolder {

    open fun getLayout(): Int = 0

    open fun innerCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val layout = getLayout()
        return if (layout != 0) inflater.inflate(layout, container, false) else null
    }

    open fun afterViewsInflate() {}

    /** Returns true when the fragment handled the back press itself. */
    open fun onBackPressed(): Boolean = false

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = innerCreateView(inflater, container, savedInstanceState) ?: return null
        Injector.inject(this, view)
        afterViewsInflate()
        return view
    }
}
