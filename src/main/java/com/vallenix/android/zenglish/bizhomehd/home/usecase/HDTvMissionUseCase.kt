/*
 * After a one-second pause, fetches one user mission by id and writes it into both the today-task
 * list and the weekly schedule. A null from either the service call or awaitResult logs and stops
 * before anything changes. Both lists are read from the current values of their flows, so only
 * entries already loaded are updated, each through its owning use case with the calling scope.
 */
package com.vallenix.android.zenglish.bizhomehd.home.usecase

import com.vallenix.android.zebraenglish.lesson.data.UserMission
import com.zebra.android.network.retrofit.flow.FlowExtension
import com.zebra.biz.base.subject.BaseSubjectServiceApi
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import unnamed.Logger2
import unnamed.WeekDataRepository

class HDTvMissionUseCase(
    private val todayDataUseCase: TodayDataUseCase,
    private val weekDataUseCase: WeekDataRepository?
) {
    /**
     * Declared as a CoroutineScope extension so that this scope can be passed to both update
     * calls.
     */
    suspend fun CoroutineScope.updateUserMission(missionId: Int) {
        // 延迟 1 秒后再拉取
        delay(1000)
        val remoteFlow = BaseSubjectServiceApi.getUserMissionFlow(missionId)
        if (remoteFlow == null) {
            Logger2.tag("HDTVMissionVM")
            Logger2.info("fetch userMission failed")
            return
        }
        val userMission = FlowExtension.awaitResult(remoteFlow)
        if (userMission == null) {
            Logger2.tag("HDTVMissionVM")
            Logger2.info("fetch userMission failed")
            return
        }

        // 更新今日任务
        val dataFlow = todayDataUseCase.getTodayTasks().value
        // Only the first today entry whose content is a UserMission with this mission id is
        // updated, and only if it has a uniqId.
        dataFlow?.firstOrNull {
            // 有 UserMission
            it.content is UserMission &&
                    // missionId 一致
                    it.content.mission?.id == missionId
        }?.let { model ->
            val id = model.uniqId
            if (id != null) {
                Logger2.tag("HDTVMissionVM")
                Logger2.info("update today task, uniqId: $id")
                todayDataUseCase.updateTodayByUniqId(
                    this,
                    id,
                    userMission
                )
            }
        }

        // 更新周课表
        val weekDataFlow = weekDataUseCase?.getWeekDataFlow()?.value ?: return
        // Only the first match across all weeks and subjects is submitted: return@outer leaves
        // every nested forEach at once, while a match without uniqId falls through to the next
        // subject.
        run outer@{
            weekDataFlow.forEach { weekData ->
                weekData.weekMissionVOS?.forEach { subjectData ->
                    subjectData.taskVOS?.firstOrNull {
                        // user mission
                        it.userMissionVO?.mission?.id == missionId
                    }?.let { vo ->
                        val id = vo.uniqId ?: return@let
                        weekDataUseCase.submitMissionWithId(
                            this,
                            id,
                            userMission
                        )
                        Logger2.tag("HDTVMissionVM")
                        Logger2.info("update week task, uniqId: $id")
                        return@outer
                    }
                }
            }
        }
    }
}
