/*
 * Keeps the home screen's weekly task list in one StateFlow and rewrites it when missions change.
 * init collects home data from a HomeDataSource, fills in date strings and subjects, then emits
 * the list. The submit and load methods each launch on one single-thread dispatcher. Each searches
 * the current list through createWeekTaskFlow and emits a list with the matching mission replaced.
 */
package com.vallenix.android.zenglish.bizhomehd.home.usecase

import com.vallenix.android.zebraenglish.lesson.data.EpisodeMission
import com.vallenix.android.zebraenglish.lesson.data.UserMission
import com.vallenix.android.zenglish.bizhomehd.home.data.SingleWeekDataVO
import com.vallenix.android.zenglish.bizhomehd.home.data.createWeekTaskFlow
import com.vallenix.android.zenglish.bizhomehd.home.data.replaceUserMission
import unnamed.AppLog
import unnamed.HomeUseCase
import unnamed.JsonUtil
import unnamed.HomeDataSource
import unnamed.WeekDataRepository
import java.util.concurrent.Executors
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.asCoroutineDispatcher
import kotlinx.coroutines.launch
import kotlinx.coroutines.plus
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.flow.onEach

class WeekDataUseCase : WeekDataRepository, HomeUseCase {

    @JvmField
    val weekDataState = MutableStateFlow<List<SingleWeekDataVO>?>(null)
    @JvmField
    val weekDataFlow = weekDataState.asStateFlow()

    @JvmField
    val dispatcher = Executors.newSingleThreadExecutor().asCoroutineDispatcher()


    override fun submitMission(coroutineScope: CoroutineScope, userMission: UserMission): Job {
        return coroutineScope.launch(dispatcher) {
            // Emits only when some task already carries a user mission with the same id; otherwise
            // the state is left as it is.
            val target = createWeekTaskFlow(weekDataState.value)
                .firstOrNull { it.userMissionVO?.id == userMission.id }
            if (target != null) {
                weekDataState.emit(weekDataState.value?.replaceUserMission(userMission))
            }
        }
    }

    override fun refreshWeek(coroutineScope: CoroutineScope, id: Int) {
        // A refresh marks the mission finished with zero stars.
        loadWeekData(coroutineScope, id, 0, true)
    }

    override fun getWeekDataFlow(): StateFlow<List<SingleWeekDataVO>?> = weekDataFlow

    override fun loadWeekData(
        coroutineScope: CoroutineScope,
        missionId: Int,
        starCount: Int,
        isFinished: Boolean
    ): Job {
        return coroutineScope.launch(dispatcher) {
            // The first task whose mission is an EpisodeMission with missionId is edited in place,
            // on the object the current list holds. For example, loadWeekData(scope, 7, 3, true)
            // sets starCount 3 on both the episode and the user mission and sets finished to true.
            val updateUserMission = createWeekTaskFlow(weekDataState.value)
                .mapNotNull { it.userMissionVO }
                .firstOrNull { (it.mission as? EpisodeMission)?.id == missionId }?.also { userMission ->
                    (userMission.mission as? EpisodeMission)?.also { episodeMission ->
                        episodeMission.starCount = starCount
                    }
                    userMission.starCount = starCount
                    userMission.mission.finished = isFinished
                }

            // 拿着最新的数据来更新UI旧的数据
            val newUserMission = updateUserMission?.let { userMission ->
                JsonUtil.fromJson(UserMission::class.java, JsonUtil.toJson(userMission))
            } ?: return@launch


            // This runs only when a task matched. The replacement is the serialized-and-parsed
            // mission, not the object edited above.
            weekDataState.emit(weekDataState.value?.replaceUserMission(newUserMission))

        }
    }

    override fun submitMissionWithId(
        coroutineScope: CoroutineScope,
        uniqId: String,
        mission: UserMission
    ): Job {
        return coroutineScope.launch(dispatcher) {
            AppLog.tag("HOME_HD_LOG")
            AppLog.log("updateWeekByUniqId enter: $uniqId")
            // Matches by uniqId instead of mission id, and returns without emitting when no task
            // has it.
            val target = createWeekTaskFlow(weekDataState.value)
                .firstOrNull { uniqId == it.uniqId }
            if (target == null) {
                return@launch
            }

            AppLog.tag("HOME_HD_LOG")
            AppLog.log("updateWeekByUniqId target found")

            // 拿着最新的数据来更新UI旧的数据
            val newWeekHomeData = weekDataState.value?.replaceUserMission(uniqId, mission)
                ?: return@launch

            // Reached only when a list exists, because with a null state the safe call yields null
            // and the launch returns early.
            weekDataState.emit(newWeekHomeData)
        }

    }

    fun init(coroutineScope: CoroutineScope, readOnlyUseCase: HomeDataSource) {
        // Results whose list is null anywhere along the chain are dropped, so the state keeps its
        // last value.
        readOnlyUseCase.getHomeData()
            .mapNotNull { it?.weekDataVOResult?.list }
            .onEach {
                // Every week gets its dates and every mission its subject before the emit, so
                // collectors only see filled data.
                it.onEach { single ->
                    single.fillDateStrToTask()  // 预先填充Task
                    single.weekMissionVOS?.forEach { task ->
                        task.fillSubjectToTask()
                    }
                }

                weekDataState.emit(it)
            }.launchIn(coroutineScope + dispatcher)
    }

}
