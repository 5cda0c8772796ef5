/*
 * Builds a no-argument click action for a week review card that shows a toast and stops while the
 * card's lock overlay is visible.
 */
package com.vallenix.android.zenglish.bizhomehd.home.view.card

import android.view.View
import androidx.core.view.isVisible
import com.vallenix.android.zenglish.bizhomehd.home.data.WeekTaskVo
import com.zebra.android.ui.ZToast

class HDWeekReviewCardClickAction(
    private val holder: HDWeekReviewCardViewHolder,
    private val view: View,
    private val data: WeekTaskVo
) : () -> Unit {
    override fun invoke() {
        // The lock state is read from the overlay's visibility at click time, which bind sets from
        // isLocked; otherwise the click is reported as area "card".
        if (holder.binding.layoutLock.isVisible) {
            ZToast.show("还未到开始时间")
            return
        } else {
            holder.onClickAction("card", view, data)
        }
    }
}
