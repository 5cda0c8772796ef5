/*
 * Holds one week's subject missions and copies the week's dateStr onto the cardPosition of every
 * task, skipping null lists.
 */
package com.vallenix.android.zenglish.bizhomehd.home.data

import com.yuantiku.android.common.data.BaseData

data class SingleWeekDataVO(
    val dateStr: String?,
    val weekMissionVOS: List<SingleWeekSubjectDataVO>?
) : BaseData() {

    fun fillDateStrToTask() {
        weekMissionVOS.orEmpty().forEach {
            it.taskVOS.orEmpty().forEach { weekTaskVo ->
                weekTaskVo.cardPosition = dateStr
            }
        }
    }
}
