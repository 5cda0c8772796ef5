/*
 * Records when missions are visited and, for close-reading missions (type 32), polls the server
 * until the updated mission arrives. addMissionToVisited looks the mission up in today's tasks and
 * in the week task flow. A close-reading match is stored in visitedMissions under the current
 * user's id, and refreshCloseReadingMission is started; any other mission goes to
 * PartialUpdateUseCase. The refresh loop reads visitedMissions on every pass, while
 * refreshingMissionIds makes sure there is at most one loop per mission id. The HomeDataSource
 * members are delegated to readOnlyUseCase.
 */
package com.vallenix.android.zenglish.bizhomehd.home.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.vallenix.android.network.api.retrofit.awaitBody
import com.vallenix.android.zebra.viewmodel.IViewModel
import com.vallenix.android.zebraenglish.lesson.data.UserMission
import com.vallenix.android.zenglish.bizhomehd.home.data.createWeekTaskFlow
import com.vallenix.android.zenglish.bizhomehd.home.usecase.PartialUpdateUseCase
import com.vallenix.android.zenglish.bizhomehd.home.usecase.TodayDataUseCase
import com.zebra.biz.base.subject.BaseSubjectServiceApi
import com.zebra.service.account.AccountServiceApi
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.launch
import unnamed.EpisodeCheck
import unnamed.HomeDataSource
import unnamed.Logger2
import unnamed.WeekDataRepository

class HomeHDMissionViewModel(
    val readOnlyUseCase: HomeDataSource,
    val weekDataUseCase: WeekDataRepository,
    val todayDataUseCase: TodayDataUseCase
) : ViewModel(), IViewModel, HomeDataSource by readOnlyUseCase {

    /**
     * Built on first access from the same today and week use cases passed to the constructor.
     */
    val partialUpdateUseCase: PartialUpdateUseCase by lazy {
        PartialUpdateUseCase(todayDataUseCase, weekDataUseCase)
    }
    /**
     * Pending close-reading visits keyed by mission id; the refresh loop compares entries by
     * reference to notice when a visit has been replaced.
     */
    val visitedMissions = LinkedHashMap<Int, UserOwnership>()
    /**
     * Mission ids whose refresh loop is running; holds each id from the loop's start until its
     * finally block.
     */
    private val refreshingMissionIds = LinkedHashSet<Int>()

    /**
     * Whether the account is bound to WeChat; the mission list shows its footer while it is not.
     * No file of the tree tells the binding, so nothing sets it.
     */
    val isBindWxUser = MutableStateFlow(false)

    /**
     * A new instance is made for every visit, so two visits by the same user are still told apart
     * by !==.
     */
    class UserOwnership(val userId: Int)

    @EpisodeCheck
    fun addMissionToVisited(missionId: Int) {
        viewModelScope.launch {
            // A null task list is treated as empty, and only entries whose content is a
            // UserMission are searched.
            val todayUserMission =
                (todayDataUseCase.getTodayTasks().value ?: emptyList()).mapNotNull { it.content as? UserMission }
                    .find { it.mission.id == missionId }
            val weekData = weekDataUseCase.getWeekDataFlow().value
            val weekMission = createWeekTaskFlow(weekData)
                .firstOrNull { it.userMissionVO?.mission?.id == missionId }
            val userMission = weekMission?.userMissionVO
            // 32 is the close reading mission type
            if (todayUserMission?.mission?.type == 32 || userMission?.mission?.type == 32) {
                visitedMissions[missionId] =
                    UserOwnership(AccountServiceApi.userLogic.userId)
                refreshCloseReadingMission(missionId)
            } else {
                partialUpdateUseCase.addMissionToVisited(viewModelScope, missionId).join()
            }
        }
    }

    fun refreshCloseReadingMission(missionId: Int) {
        // add returns false for an id already present, so a second call returns at once; the
        // running loop picks up the newer visit because it re-reads visitedMissions on each pass.
        if (!refreshingMissionIds.add(missionId)) {
            return
        }
        viewModelScope.launch {
            try {
                var failedCount = 0
                var lastUserOwnership: UserOwnership? = null
                // Retries with a growing delay while the same user's visit is still pending
                while (true) {
                    val userOwnership = visitedMissions[missionId] ?: break
                    // A replaced visit resets the count, so each visit gets its own three
                    // attempts.
                    if (userOwnership !== lastUserOwnership) {
                        failedCount = 0
                        lastUserOwnership = userOwnership
                    }
                    // The stored visit belongs to a different logged-in user, so it is dropped
                    // instead of fetched.
                    if (userOwnership.userId != AccountServiceApi.userLogic.userId) {
                        visitedMissions.remove(missionId)
                        break
                    }
                    // A null result falls through to the failure branch below.
                    val userMission = BaseSubjectServiceApi.getUserMission(missionId)?.awaitBody()
                    // The visit may have been replaced while the request was running
                    if (visitedMissions[missionId] !== userOwnership) {
                        // Restarts with the newer visit without counting a failure.
                        continue
                    }
                    if (userOwnership.userId != AccountServiceApi.userLogic.userId) {
                        visitedMissions.remove(missionId)
                        break
                    }
                    if (userMission != null && userMission.mission.id == missionId) {
                        BaseSubjectServiceApi.missionManager.updateMission(userMission)
                        partialUpdateUseCase.updateUserMission(viewModelScope, userMission)
                            .join()
                        // Removes the entry only if it was not replaced during the update; after
                        // removal the next pass stops at the null lookup, otherwise it fetches
                        // again for the newer visit.
                        if (visitedMissions[missionId] === userOwnership) {
                            visitedMissions.remove(missionId)
                        }
                        Logger2.tag("HOME_HD_LOG")
                        Logger2.log("close reading mission refreshed: $missionId, starCount=${userMission.starCount}")
                        continue
                    }
                    failedCount += 1
                    Logger2.tag("HOME_HD_LOG")
                    Logger2.log("close reading mission refresh failed: $missionId, attempt=$failedCount")
                    // The third failure ends the loop without a delay and leaves the entry in
                    // visitedMissions.
                    if (failedCount >= 3) {
                        break
                    }
                    // Waits 1000 ms after the first failure and 2000 ms after the second.
                    delay(failedCount * 1000L)
                }
            } finally {
                // Runs on cancellation or exception too, so a later visit can start a new loop.
                refreshingMissionIds.remove(missionId)
            }
        }
    }

}
