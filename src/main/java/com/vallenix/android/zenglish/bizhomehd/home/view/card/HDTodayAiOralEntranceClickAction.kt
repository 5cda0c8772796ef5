/*
 * Adapts a holder into a no-argument function that runs its card click handler.
 */
package com.vallenix.android.zenglish.bizhomehd.home.view.card

/**
 * AI口语入口点击action
 */
internal class HDTodayAiOralEntranceClickAction(val holder: HDTodayAiOralEntranceViewHolder) :
    () -> Unit {
    override fun invoke() {
        holder.onCardClick()
    }
}
