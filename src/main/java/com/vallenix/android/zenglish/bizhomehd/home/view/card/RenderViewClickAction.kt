/*
 * Wraps a holder and its bound UserMission as a no-argument action that forwards to
 * onCardClickListener.
 */
package com.vallenix.android.zenglish.bizhomehd.home.view.card

import com.vallenix.android.zebraenglish.lesson.data.UserMission

internal class RenderViewClickAction(val holder: HDTodayGptTalkMissionCardViewHolder, val data: UserMission): (() -> Unit) {
    override fun invoke() {
        holder.onCardClickListener.invoke(data)
    }
}
