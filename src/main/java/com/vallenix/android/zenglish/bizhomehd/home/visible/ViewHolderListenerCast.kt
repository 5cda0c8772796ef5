/*
 * Exposes a RecyclerView holder as an OnVisibilityChangeListener when it implements that
 * interface; a null holder or any other holder gives null.
 */
package com.vallenix.android.zenglish.bizhomehd.home.visible

import androidx.recyclerview.widget.RecyclerView

internal object ViewHolderListenerCast : (RecyclerView.ViewHolder?) -> OnVisibilityChangeListener? {
    override fun invoke(holder: RecyclerView.ViewHolder?): OnVisibilityChangeListener? =
        holder as? OnVisibilityChangeListener
}
