/*
 * Adapts a today card click to a no-argument function that calls the holder's onItemClick with the
 * VO captured at construction.
 */
package com.vallenix.android.zenglish.bizhomehd.home.view.card.leveltest

import com.vallenix.android.zebraenglish.lesson.data.UserMission
import com.vallenix.android.zenglish.bizhomehd.home.data.TodayTaskVO

internal class HDTodayTestWithStarOnItemClickAction(
    val holder: HDTodayTestWithStarCardViewHolder,
    val vo: TodayTaskVO<UserMission>
) : () -> Unit {
    override fun invoke() {
        holder.onItemClick(vo)
    }
}
