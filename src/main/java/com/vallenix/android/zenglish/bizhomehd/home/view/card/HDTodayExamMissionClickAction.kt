/*
 * Binds a holder to one UserMission as a no-argument function that calls the holder's onCardClick
 * with that mission.
 */
package com.vallenix.android.zenglish.bizhomehd.home.view.card

import com.vallenix.android.zebraenglish.lesson.data.UserMission

/**
 * 模考点击动作
 */
internal class HDTodayExamMissionClickAction(
    val holder: HDTodayExamMissionCardViewHolder,
    val data: UserMission
) : () -> Unit {
    override fun invoke() {
        holder.onCardClick(data)
    }
}
