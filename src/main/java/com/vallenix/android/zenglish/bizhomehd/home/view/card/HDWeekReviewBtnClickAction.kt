/*
 * Wraps a holder, view and week task into a no-argument function that reports a "btn" click
 * through the holder's onClickAction.
 */
package com.vallenix.android.zenglish.bizhomehd.home.view.card

import android.view.View
import com.vallenix.android.zenglish.bizhomehd.home.data.WeekTaskVo

class HDWeekReviewBtnClickAction(
    private val holder: HDWeekReviewCardViewHolder,
    private val view: View,
    private val data: WeekTaskVo
) : () -> Unit {
    override fun invoke() {
        holder.onClickAction("btn", view, data)
    }
}
