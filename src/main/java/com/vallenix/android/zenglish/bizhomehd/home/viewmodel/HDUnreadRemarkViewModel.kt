package com.vallenix.android.zenglish.bizhomehd.home.viewmodel

import android.app.Activity
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.vallenix.android.zebra.viewmodel.IViewModel
import com.vallenix.android.zenglish.bizhomehd.home.data.HomeHDData
import com.vallenix.android.zenglish.bizhomehd.home.usecase.TodayDataUseCase

/**
 * The teacher-remark notice of the mission list (today card type 20). Remarks are read away from
 * the list (the remark pages), so when the list comes back to the front while such a card is
 * shown, today's cards are fetched again to drop or update it.
 */
class HDUnreadRemarkViewModel(
    private val initialData: HomeHDData?,
    private val todayDataUseCase: TodayDataUseCase
) : ViewModel(), IViewModel {

    fun tryRefreshUnreadRemarkNotice(activity: Activity?) {
        if (activity == null || activity.isFinishing) {
            return
        }
        // Before today's own list arrives, the page's first data tells whether the card is shown.
        val tasks = todayDataUseCase.getTodayTasks().value ?: initialData?.todayTaskVOS
        if (tasks.orEmpty().any { it?.type == UNREAD_REMARK_TYPE }) {
            todayDataUseCase.refreshToday(viewModelScope)
        }
    }

    companion object {
        /** TodayTaskVO.type of the unread teacher-remark card (CardViewHolderRegistry). */
        const val UNREAD_REMARK_TYPE = 20
    }
}
