/*
 * Packages a card holder and its exam as a no-argument function calling onMissionClicked with area
 * "card".
 */
package com.vallenix.android.zenglish.bizhomehd.home.view.card

import com.vallenix.android.unitexam.data.UnitExamInfo

class OnBindExamCardAction(
    private val holder: HDTodayExamCardViewHolder,
    private val examInfo: UnitExamInfo
) : () -> Unit {
    override fun invoke() {
        holder.onMissionClicked(examInfo, "card")
    }
}
