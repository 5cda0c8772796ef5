/*
 * Calls holder.onClickAction with the captured WeekTaskVo, exactly as
 * HDWeekTestWithStarOnClickAction does, so both paths share the locked check.
 */
package com.vallenix.android.zenglish.bizhomehd.home.view.card.leveltest

import com.vallenix.android.zenglish.bizhomehd.home.data.WeekTaskVo

internal class HDWeekTestWithStarDetailOnClickAction(
    val holder: HDWeekTestWithStarCardViewHolder,
    val vo: WeekTaskVo
) : () -> Unit {
    override fun invoke() {
        holder.onClickAction(vo)
    }
}
