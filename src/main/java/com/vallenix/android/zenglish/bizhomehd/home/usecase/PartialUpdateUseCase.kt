/*
 * Applies one mission's change to both the week data and today's data. Each method launches a
 * coroutine that starts both updates and then joins them, so the returned Job finishes only after
 * both do.
 */
package com.vallenix.android.zenglish.bizhomehd.home.usecase

import com.vallenix.android.zebraenglish.lesson.data.UserMission
import com.zebra.biz.base.subject.BaseSubjectServiceApi
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import unnamed.WeekDataRepository
import unnamed.EpisodeCheck
import unnamed.HomeMissionUpdater
import unnamed.HomeVisitedUpdater
import unnamed.AppLog

@EpisodeCheck
class PartialUpdateUseCase(
    private val todayDataUseCase: TodayDataUseCase,
    private val weekDataUseCase: WeekDataRepository
) : HomeVisitedUpdater, HomeMissionUpdater {
    override fun updateUserMission(coroutineScope: CoroutineScope, mission: UserMission): Job {
        return coroutineScope.launch {
            AppLog.getLogger().tag("HOME_HD_LOG")
                .log("updateUserMission userMissionId:${mission.id}")

            // Both updates start before either is joined, so they can run at the same time. They
            // receive the outer scope, not this coroutine's.
            val weekJob = weekDataUseCase.submitMission(coroutineScope, mission)
            val todayJob = todayDataUseCase.updateUserMission(coroutineScope, mission)
            weekJob.join()
            todayJob.join()
        }
    }


    override fun addMissionToVisited(coroutineScope: CoroutineScope, missionId: Int): Job {
        return coroutineScope.launch {
            AppLog.getLogger().tag("HOME_HD_LOG")
                .log("addMissionToVisited $missionId")

            // With no cached report the coroutine ends and neither store is touched. Otherwise the
            // star count and finished flag feed both updates.
            val report =
                BaseSubjectServiceApi.episodeStore.getReportCache().get(missionId)
                        ?: return@launch

            val weekJob = weekDataUseCase.loadWeekData(coroutineScope, missionId,
                report.starCount, report.isFinished)
            val todayJob = todayDataUseCase.addMissionToVisited(coroutineScope, missionId,
                report.starCount, report.isFinished)
            weekJob.join()
            todayJob.join()
        }
    }

}
