package com.vallenix.android.zebraenglish.util.ui

import android.view.View
import androidx.fragment.app.Fragment

/** The view [id] inside [root], looked up on first use. */
fun <T : View> findViewLazy(id: Int, root: View): Lazy<T> = lazy(LazyThreadSafetyMode.NONE) { root.findViewById<T>(id)!! }

/** The view [id] inside this fragment's view, looked up on first use (once the view exists). */
fun <T : View> Fragment.findFragmentViewLazy(id: Int): Lazy<T> = lazy(LazyThreadSafetyMode.NONE) { requireView().findViewById<T>(id)!! }
