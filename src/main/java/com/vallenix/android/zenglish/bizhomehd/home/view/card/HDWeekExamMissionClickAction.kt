package com.vallenix.android.zenglish.bizhomehd.home.view.card

import com.vallenix.android.zebraenglish.lesson.data.UserMission

/**
 * Runs the week exam mission card's click for the mission rendered when the listener was set.
 */
internal class HDWeekExamMissionClickAction(
    private val holder: HDWeekExamMissionCardViewHolder,
    private val userMission: UserMission?
) : () -> Unit {
    override fun invoke() {
        holder.onClick(userMission)
    }
}
