/*
 * Holds one page of week data with a paging cursor and a more-pages flag, and adds helpers over
 * the nested week, subject and task lists. createWeekTaskFlow flattens those lists, in order, into
 * one stream of tasks. Both replaceUserMission overloads pass a task predicate to
 * replaceTaskWithMission. One matches a task by the id of its current mission and the other by its
 * uniqId. replaceTaskWithMission then rebuilds the path down to that task with map and data-class
 * copy, so it never changes the input lists.
 */
package com.vallenix.android.zenglish.bizhomehd.home.data

import com.vallenix.android.zebraenglish.lesson.data.UserMission
import com.yuantiku.android.common.data.BaseData
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.asFlow
import kotlinx.coroutines.flow.flatMapConcat
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.mapNotNull
import unnamed.EpisodeCheck

data class WeekDataVOResult(
    val cursor: String?,
    val hasMore: Boolean,
    val list: List<SingleWeekDataVO>?
) : BaseData()

/**
 * A null list gives an empty flow. Weeks or subjects whose inner list is null are skipped by
 * mapNotNull instead of failing.
 */
fun createWeekTaskFlow(list: List<SingleWeekDataVO>?): Flow<WeekTaskVo> = flowOf(list ?: listOf()).flatMapConcat { it.asFlow() }
    .mapNotNull { it.weekMissionVOS }.flatMapConcat { it.asFlow() }
    .mapNotNull { it.taskVOS }.flatMapConcat { it.asFlow() }

@EpisodeCheck
fun List<SingleWeekDataVO>?.replaceUserMission(userMission: UserMission): List<SingleWeekDataVO>? {
    return replaceTaskWithMission(userMission) {
        it.userMissionVO?.id == userMission.id
    }
}

/**
 * Finds the first task matching [function], attaches [mission] to it and returns the week list
 * with that task replaced, or null if no task matches.
 */
private fun List<SingleWeekDataVO>?.replaceTaskWithMission(mission: UserMission, function: (WeekTaskVo) -> Boolean): List<SingleWeekDataVO>? {
    var missionVO: WeekTaskVo? = null
    var weekSubjectDataVO: SingleWeekSubjectDataVO? = null
    var weekDataVO: SingleWeekDataVO? = null
    // Searches weeks and then their subjects in order and stops at the first matching task. A null
    // receiver returns null at once.
    for (singleWeekDataVO in this ?: return null) {
        for (subjectData in singleWeekDataVO.weekMissionVOS ?: emptyList()) {
            missionVO = subjectData.taskVOS?.firstOrNull(function)
            if (missionVO != null) {
                weekSubjectDataVO = subjectData
                break
            }
        }
        if (weekSubjectDataVO != null) {
            weekDataVO = singleWeekDataVO
            break
        }
    }

    val newWeekData = weekDataVO
    // When no task matched, missionVO stays null and the function returns null. Otherwise the
    // found task is copied with the new mission attached.
    val newMissionData = missionVO?.copy(userMissionVO = mission) ?: return null
    if (newWeekData == null || weekSubjectDataVO == null) {
        return null
    }
    val oldTaskDataList = weekSubjectDataVO.taskVOS
    // Tasks, subjects and weeks are put back by matching uniqId or dateStr. Any sibling that
    // shares the key, including a null key, is replaced as well.
    val newTaskList = oldTaskDataList?.map { taskData ->
        if (taskData.uniqId == newMissionData.uniqId) {
            newMissionData
        } else {
            taskData
        }
    }

    val oldSubjectList = newWeekData.weekMissionVOS
    val newSubject = weekSubjectDataVO.copy(taskVOS = newTaskList)
    val newSubjectList = oldSubjectList?.map { weekSubjectDataVO ->
        if (weekSubjectDataVO.uniqId == newSubject.uniqId) {
            newSubject
        } else {
            weekSubjectDataVO
        }
    }

    val oldWeekList = this
    val newWeek = newWeekData.copy(weekMissionVOS = newSubjectList)
    val newWeekList = oldWeekList.map { weekDataVO ->
        if (weekDataVO.dateStr == newWeek.dateStr) {
            newWeek
        } else {
            weekDataVO
        }
    }
    return newWeekList
}

fun List<SingleWeekDataVO>?.replaceUserMission(
    uniqId: String,
    userMission: UserMission
): List<SingleWeekDataVO>? {
    return replaceTaskWithMission(userMission) {
        it.uniqId == uniqId
    }
}
