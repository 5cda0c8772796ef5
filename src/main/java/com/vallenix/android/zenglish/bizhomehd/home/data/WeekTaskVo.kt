/*
 * Describes one task in a week plan, with a status code whose values are listed in the companion
 * object. isLocked is true only for STATUS_LOCKED. isOpen covers both STATUS_OPEN and
 * STATUS_OPEN_TODAY, so a finished task is neither locked nor open.
 */
package com.vallenix.android.zenglish.bizhomehd.home.data

import com.vallenix.android.zebraenglish.lesson.data.UserMission
import com.yuantiku.android.common.data.BaseData

data class WeekTaskVo(
    val uniqId: String? = null,
    val dayNum: Int,
    val name: String? = null,
    val desc: String? = null,
    val imageUrl: String? = null,
    val hdImageUrl: String? = null,
    val status: Int,
    val type: Int,
    val userMissionVO: UserMission? = null,
    var cardPosition: String? = null,

    var subject: Int,

) : BaseData() {
    companion object {
        const val STATUS_FINISH = 1

        const val STATUS_OPEN = 2

        const val STATUS_OPEN_TODAY = 3

        const val STATUS_LOCKED = 4
    }

    val isLocked: Boolean get() = status == STATUS_LOCKED

    val isOpen: Boolean get() = status == STATUS_OPEN || status == STATUS_OPEN_TODAY
}
