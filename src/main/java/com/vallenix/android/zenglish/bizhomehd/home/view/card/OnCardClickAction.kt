/*
 * Zero-argument action that forwards its exam to the holder's onMissionClicked, tagging the click
 * area "card".
 */
package com.vallenix.android.zenglish.bizhomehd.home.view.card

import com.vallenix.android.unitexam.data.UnitExamInfo

class OnCardClickAction internal constructor(
    private val holder: HDWeekExamCardViewHolder,
    private val examInfo: UnitExamInfo
) : Function0<Unit> {
    override fun invoke() {
        holder.onMissionClicked(examInfo, "card")
    }
}
