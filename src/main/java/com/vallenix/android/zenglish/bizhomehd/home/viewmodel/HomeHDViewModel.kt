/*
 * Gives a view holder lazy access to a HomeHDViewModel2 from the ViewModelStoreOwner tagged on its
 * item view or nearest tagged ancestor, yielding null if none is found.
 */
package com.vallenix.android.zenglish.bizhomehd.home.viewmodel

import android.view.View
import androidx.annotation.MainThread
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import androidx.recyclerview.widget.RecyclerView
import unnamed.HomeHDViewModel2
import unnamed.ViewIds3

@MainThread
fun RecyclerView.ViewHolder.homeHDViewModel(): Lazy<HomeHDViewModel2?> = lazy {
    var owner = itemView.getTag(ViewIds3.home_hd_view_model_store_owner) as? ViewModelStoreOwner
    if (owner == null) {
        var parent = itemView.parent
        // Stops at the first tagged view, or when the parent is no longer a View, as at the
        // hierarchy root.
        while (owner == null && parent is View) {
            owner = parent.getTag(ViewIds3.home_hd_view_model_store_owner) as? ViewModelStoreOwner
            parent = (parent as View).parent
        }
    }
    owner?.let {
        ViewModelProvider(it).get(HomeHDViewModel2::class)
    }
}
