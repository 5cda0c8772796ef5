package com.vallenix.android.zebraenglish.lesson.data

import com.google.gson.annotations.JsonAdapter
import com.yuantiku.android.common.data.BaseData

/**
 * One mission as scheduled for the user: the [mission] itself plus the user's progress (stars) and
 * where it sits (date, subject, card id). [mission] is read through [Mission.Deserializer], so any
 * Gson keeps its subclass. Not a data class: the lists change a mission in place (its stars) while the home
 * rows showing it hold it, and a row's Epoxy model must keep the hash it had when added.
 */
class UserMission(
    var id: Int = 0,
    @JsonAdapter(Mission.Deserializer::class)
    var mission: Mission = Mission(),
    var starCount: Int = 0,
    var canShowStar: Boolean = false,
    var date: String? = null,
    var uniqId: String? = null,
    var subject: Int = 0,
    var type: Int = 0,
    var resourceId: Int = 0,
    var sourceType: Int = 0,
    var hiddenSubjectTag: Boolean = false,
    var userMissionExtension: UserMissionExtension? = null,
    /** The stage (level) of the course the mission is in. */
    var stageId: Int? = null,
) : BaseData()
