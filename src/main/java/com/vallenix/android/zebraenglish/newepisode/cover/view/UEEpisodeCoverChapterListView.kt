/*
 * Shows chapter cards in a horizontal row. The caller assigns chapters and sets the two listeners.
 * The inner adapter builds one UEChapterItemView per position. It passes a card's tap position to
 * the click listener and reports each bound position to the expose listener.
 */
package com.vallenix.android.zebraenglish.newepisode.cover.view

import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import unnamed.ChapterItemClickCallback
import unnamed.ChapterViewHolder

/**
 * The HD cover's chapter list, one card per chapter in a row; a tap gives the chapter's index to
 * the click listener, and each bound card's index goes to the expose listener.
 */
class UEEpisodeCoverChapterListView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : RecyclerView(context, attrs) {

    /**
     * Assigning a new list does not redraw the row, because nothing here notifies the adapter; the
     * caller has to do that.
     */
    var chapters: List<ChapterItem> = emptyList()
    private var itemClickListener: IChapterItemClickListener? = null
    private var itemExposeListener: ((Int) -> Unit)? = null

    private inner class ChapterAdapter : Adapter<ChapterViewHolder>() {
        /**
         * One callback is shared by every holder. It reads itemClickListener when the tap happens,
         * so a listener set after the cards are built still gets taps, and taps before any
         * listener is set are dropped.
         */
        private val clickListener = object : ChapterItemClickCallback {
            override fun onClick(position: Int) {
                itemClickListener?.onClick(position)
            }
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ChapterViewHolder =
            ChapterViewHolder(UEChapterItemView(context), clickListener)

        override fun getItemCount(): Int = chapters.size

        override fun onBindViewHolder(holder: ChapterViewHolder, position: Int) {
            // This runs on every bind, so a card that scrolls away and back reports its index
            // again.
            itemExposeListener?.invoke(position)
            // getOrNull gives null for a position past the list, and the card then shows no title,
            // the default icon and no tick.
            holder.view.bind(chapters.getOrNull(position))
        }
    }

    init {
        overScrollMode = OVER_SCROLL_NEVER
        layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        adapter = ChapterAdapter()
    }

    fun setChapterItemClickListener(itemClickListener: IChapterItemClickListener) {
        this.itemClickListener = itemClickListener
    }

    fun setChapterItemExposeListener(itemExposeListener: (Int) -> Unit) {
        this.itemExposeListener = itemExposeListener
    }
}
