/*
 * Handles taps on a today review card by tracking the click, wrapped in the rest-tip dialog when
 * the view model is present.
 */
package com.vallenix.android.zenglish.bizhomehd.home.view.card

import android.view.View
import com.vallenix.android.zebraenglish.lesson.data.UserMission
import com.vallenix.android.zenglish.bizhomehd.home.data.TodayTaskVO
import kotlin.jvm.internal.Ref

class TodayReviewClickListener(
    private val holder: HDTodayReviewCardViewHolder,
    private val taskVo: TodayTaskVO<UserMission>,
    private val clickedFlag: Ref.BooleanRef,
) : View.OnClickListener {

    override fun onClick(view: View) {
        holder.restTipViewModel.value?.withRestTipDialog {
            // clickedFlag.element is read when the tap happens, so any later change to the shared
            // flag is seen.
            HDTodayReviewCardViewHolder.trackClick(view, taskVo, clickedFlag.element)
        }.also {
            // A null result, whether from a missing view model or from withRestTipDialog, makes
            // trackClick run directly here.
            if (it == null) {
                HDTodayReviewCardViewHolder.trackClick(view, taskVo, clickedFlag.element)
            }
        }
    }
}
