/*
 * Wraps a card view holder as a no-argument function that calls its click handler.
 */
package com.vallenix.android.zenglish.bizhomehd.home.view.card.chineseessay

internal class ClickDelegate(val holder: HDTodayChineseEssayCardViewHolder) : () -> Unit {
    override fun invoke() {
        holder.onCardClick()
    }
}
