/*
 * Adapts a click to a no-argument function that passes the WeekTaskVo captured at construction to
 * the holder's onClickAction.
 */
package com.vallenix.android.zenglish.bizhomehd.home.view.card.leveltest

import com.vallenix.android.zenglish.bizhomehd.home.data.WeekTaskVo

internal class HDWeekTestWithStarOnClickAction(
    val holder: HDWeekTestWithStarCardViewHolder,
    val vo: WeekTaskVo
) : () -> Unit {
    override fun invoke() {
        holder.onClickAction(vo)
    }
}
