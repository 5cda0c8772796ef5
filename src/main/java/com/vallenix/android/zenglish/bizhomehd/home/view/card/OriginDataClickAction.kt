/*
 * Adapts a card click into a no-argument callback that passes the stored today-task data to the
 * view holder's card click listener.
 */
package com.vallenix.android.zenglish.bizhomehd.home.view.card

import com.vallenix.android.zebraenglish.lesson.data.UserMission
import com.vallenix.android.zenglish.bizhomehd.home.data.TodayTaskVO

internal class OriginDataClickAction(
    private val holder: HDTodayMissionCardViewHolder,
    private val originData: TodayTaskVO<UserMission>
) :
    Function0<Unit> {
    override fun invoke() {
        // The listener is read from the holder each time this runs, not captured when the action
        // is built.
        holder.onCardClickListener.invoke(originData)
    }

}
