/*
 * Maps an adapter position to its ViewHolder in the wrapped RecyclerView, giving null when no
 * holder is found for that position.
 */
package com.vallenix.android.zenglish.bizhomehd.home.visible

import androidx.recyclerview.widget.RecyclerView

internal class ViewHolderLookup(private val recyclerView: RecyclerView) :
    (Int) -> RecyclerView.ViewHolder? {
    override fun invoke(position: Int): RecyclerView.ViewHolder? {
        return recyclerView.findViewHolderForAdapterPosition(position)
    }
}
