/*
 * Keeps home-screen task entries in step with refreshed mission data for AI oral items.
 * startTrialMissionRefresh builds a lazily started job that collects refreshed data for one
 * uniqId. For each success it patches a copy of the matching today task, and it falls back to the
 * week data when the today update does not happen. The job is stored in trialMissionJob and
 * started from onResume. onResume also finds the today task of type 33 and rewrites a copy of its
 * OralEntrance for each successful refresh.
 */
package com.vallenix.android.zenglish.bizhomehd.home.usecase

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.vallenix.android.zebraenglish.lesson.data.AiOralTrialMission
import com.vallenix.android.zebraenglish.lesson.data.MissionRefreshedData
import com.vallenix.android.zebraenglish.lesson.data.UserMission
import com.vallenix.android.zenglish.bizhomehd.home.data.OralEntrance
import com.vallenix.android.zenglish.bizhomehd.home.data.createWeekTaskFlow
import com.zebra.android.common.mission.UniqIdWrapper
import com.zebra.biz.base.subject.BaseSubjectServiceApi
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.launch
import unnamed.AiOralRefreshable
import unnamed.JsonUtil
import unnamed.ResultWrapper
import unnamed.WeekDataRepository
import unnamed.orZero

class AiOralRefreshUseCase(
    private val todayDataUseCase: TodayDataUseCase,
    private val weekDataUseCase: WeekDataRepository,
) : AiOralRefreshable {

    /**
     * Holds the job from the latest startTrialMissionRefresh call. Each call overwrites it, so
     * onResume starts only the most recent one.
     */
    private var trialMissionJob: Job? = null

    override fun startTrialMissionRefresh(coroutineScope: CoroutineScope, wrapper: UniqIdWrapper): Job {

        // With LAZY start nothing runs until start or join is called, which onResume does through
        // trialMissionJob.
        return coroutineScope.launch(start = CoroutineStart.LAZY) {

            // When no refreshed flow is returned, the safe calls skip both the wrapping flow and
            // collect, so the job finishes without work.
            BaseSubjectServiceApi.getMissionRefreshedDataFlowByUniqId(wrapper)
                ?.let { refreshedFlow ->
                    flow<ResultWrapper<MissionRefreshedData>> {
                        // Each result is handled and then re-emitted. The terminal collect() at
                        // the end drives this flow and discards what it emits.
                        refreshedFlow.collect { result ->
                            // handle task data
                            when (result) {
                                is ResultWrapper.Success -> {
                                    val missionRefreshedData = result.data
                                    var handleTodayTaskSuccess = false
                                    // 1. handle today task data firstly
                                    val taskList = todayDataUseCase.getTodayTasks().value
                                    val task = taskList?.firstOrNull { it.uniqId == wrapper.uniqId }
                                    val entrance = task?.content as? UserMission

                                    if (entrance != null) {
                                        // Round-trips the entry through JSON to get a separate
                                        // UserMission. The refreshed finished flag goes onto that
                                        // copy, and jumpUrl only when the mission is an
                                        // AiOralTrialMission.
                                        val newEntrance =
                                            JsonUtil.fromJson(UserMission::class.java, JsonUtil.toJson(entrance))
                                                ?.also {
                                                    it.mission.finished = missionRefreshedData.finished
                                                    (it.mission as? AiOralTrialMission)?.jumpUrl =
                                                        missionRefreshedData.jumpUrl
                                                }
                                        // If the copy comes back null, handleTodayTaskSuccess
                                        // stays false and the week path below runs instead.
                                        if (newEntrance != null) {
                                            // a non-null result means the today task was updated
                                            handleTodayTaskSuccess = todayDataUseCase.updateTodayByUniqId(
                                                coroutineScope,
                                                wrapper.uniqId,
                                                newEntrance
                                            ) != null
                                        }
                                    }

                                    // 2. handle week task data
                                    if (!handleTodayTaskSuccess) {
                                        // Reached when the task is not in today's list, is not a
                                        // UserMission, could not be copied, or updateTodayByUniqId
                                        // returned null.
                                        val weekTasks =
                                            createWeekTaskFlow(weekDataUseCase.getWeekDataFlow().value)
                                        val weekTask =
                                            weekTasks.firstOrNull { it.userMissionVO?.uniqId == wrapper.uniqId }
                                        if (weekTask != null) {
                                            val userMission = JsonUtil.fromJson(
                                                UserMission::class.java,
                                                JsonUtil.toJson(weekTask.userMissionVO)
                                            )
                                            userMission?.let {
                                                // Unlike the today path, mission is null-checked
                                                // here before finished is set.
                                                it.mission?.finished = missionRefreshedData.finished
                                                (it.mission as? AiOralTrialMission)?.jumpUrl =
                                                    missionRefreshedData.jumpUrl
                                                // Submits under the week task's uniqId, or an empty
                                                // string when that is null.
                                                weekDataUseCase.submitMissionWithId(
                                                    coroutineScope,
                                                    weekTask.uniqId ?: "",
                                                    it
                                                )
                                            }
                                        }
                                    }
                                }

                                else -> {
                                }
                            }
                            // Every result is emitted, failures included; only successes trigger
                            // updates.
                            emit(result)
                        }
                    }
                }?.collect()
        }.apply {
            trialMissionJob = this
        }
    }

    override fun onResume(owner: LifecycleOwner) {
        // Starts the pending lazy job. Calling start on a job that is already active or completed
        // has no effect, so repeated resumes are harmless here.
        this.trialMissionJob?.start()

        val coroutineScope = owner.lifecycleScope
        // Runs in the lifecycle scope, so this work is cancelled with the owner's lifecycle. Each
        // resume launches a new coroutine.
        coroutineScope.launch {
            val taskList = todayDataUseCase.getTodayTasks().value

            // Only the first today task with type 33 is refreshed here.
            val entrance =
                taskList?.firstOrNull { it.type == 33 }

            if (entrance != null) {
                // The uniqId falls back to an empty string, and the type falls back to zero via
                // orZero.
                val wrapper = UniqIdWrapper(entrance.uniqId ?: "", entrance.type.orZero(), 0)
                BaseSubjectServiceApi.getMissionRefreshedDataFlowByUniqId(wrapper)
                    ?.let { refreshedFlow ->
                        flow<ResultWrapper<MissionRefreshedData>> {
                            refreshedFlow.collect { result ->
                                // handle task data
                                when (result) {
                                    is ResultWrapper.Success -> {
                                        val missionRefreshedData = result.data
                                        // Re-reads the today list for every result instead of
                                        // reusing the outer snapshot, so the lookup sees the
                                        // latest list.
                                        val taskList = todayDataUseCase.getTodayTasks().value
                                        val task = taskList?.firstOrNull { it.uniqId == wrapper.uniqId }
                                        val oralEntrance = task?.content as? OralEntrance

                                        if (oralEntrance != null) {
                                            val newOralEntrance = JsonUtil.fromJson(
                                                OralEntrance::class.java,
                                                JsonUtil.toJson(oralEntrance)
                                            )
                                                ?.also {
                                                    // hasNewContent is the inverse of finished: a
                                                    // refresh with finished true clears the flag, and
                                                    // finished false sets it.
                                                    it.hasNewContent = !missionRefreshedData.finished
                                                    it.bottomText = missionRefreshedData.bottomText
                                                }

                                            if (newOralEntrance != null) {
                                                // The return value is ignored here. Unlike the trial
                                                // path, there is no fallback to week data when the
                                                // update does not apply.
                                                todayDataUseCase.updateTodayByUniqId(
                                                    coroutineScope,
                                                    wrapper.uniqId,
                                                    newOralEntrance
                                                )
                                            }
                                        }
                                    }

                                    else -> {
                                    }
                                }
                                emit(result)
                            }
                        }
                    }?.collect()
            }
        }
    }
}
