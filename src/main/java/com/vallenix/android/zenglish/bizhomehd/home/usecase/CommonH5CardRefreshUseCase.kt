/*
 * Keeps a mission card in step with live mission results. updateCommonH5Mission builds a lazy job
 * that collects the user mission flow for one mission id. On each success, it copies the star
 * count and finished flag into the cached task matching uniqId. It tries today's task list first
 * and falls back to the week data only when that update did not happen. The job stays idle until
 * onResume starts it.
 */
package com.vallenix.android.zenglish.bizhomehd.home.usecase

import androidx.lifecycle.LifecycleOwner
import com.vallenix.android.zebraenglish.lesson.data.UserMission
import com.vallenix.android.zenglish.bizhomehd.home.data.createWeekTaskFlow
import com.zebra.biz.base.subject.BaseSubjectServiceApi
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.launch
import unnamed.CardRefreshUseCase
import unnamed.JsonUtil
import unnamed.ResultWrapper
import unnamed.WeekDataRepository

class CommonH5CardRefreshUseCase(
    private val todayDataUseCase: TodayDataUseCase,
    private val weekDataUseCase: WeekDataRepository
) : CardRefreshUseCase {

    /**
     * Holds only the job from the latest updateCommonH5Mission call, and onResume starts that one.
     */
    private var missionJob: Job? = null
    /**
     * Returns the job so the caller can also start or cancel it, and nothing runs until it is
     * started.
     */
    override fun updateCommonH5Mission(coroutineScope: CoroutineScope, uniqId: String, missionId: Int): Job {
        // Started lazily; onResume starts it.
        val job = coroutineScope.launch(start = CoroutineStart.LAZY) {
            // When this is null, the let below yields null, collect is skipped and the job ends
            // without doing any work.
            val missionFlow = BaseSubjectServiceApi.getUserMissionFlow(missionId)
            missionFlow?.let { source ->
                // Successful results update the cached task; every result is passed on.
                flow<ResultWrapper<UserMission>> {
                    source.collect {
                        if (it is ResultWrapper.Success) {
                            val userMission = it.data

                            // Becomes true only when today's list held a UserMission for uniqId
                            // and updateTodayByUniqId returned non-null.
                            var updated = false
                            //先视作今日任务列表更新
                            val todayTaskVO =
                                todayDataUseCase.getTodayTasks().value?.firstOrNull { it.uniqId == uniqId }
                            val curMission = todayTaskVO?.content
                            if (curMission is UserMission) {
                                // The cached mission is round-tripped through JSON and the result
                                // is edited, and if parsing yields null, today's update is
                                // skipped.
                                val cloneUserMission =
                                    JsonUtil.fromJson(UserMission::class.java, JsonUtil.toJson(curMission))
                                if (cloneUserMission != null) {
                                    cloneUserMission.starCount = userMission.starCount
                                    cloneUserMission.mission.finished = userMission.mission.finished
                                    updated = todayDataUseCase.updateTodayByUniqId(
                                        coroutineScope,
                                        uniqId,
                                        cloneUserMission
                                    ) != null
                                }
                            }

                            //就更新本周任务列表
                            if (!updated) {
                                // Reached when today's list had no match, its content was not a
                                // UserMission, the copy was null, or the update returned null.
                                val weekTask =
                                    createWeekTaskFlow(weekDataUseCase.getWeekDataFlow().value).firstOrNull { it.uniqId == uniqId }
                                if (weekTask?.userMissionVO != null) {
                                    val weekMission = JsonUtil.fromJson(
                                        UserMission::class.java,
                                        JsonUtil.toJson(weekTask.userMissionVO)
                                    )
                                    if (weekMission != null) {
                                        weekMission.starCount = userMission.starCount
                                        weekMission.mission.finished = userMission.mission.finished
                                        weekDataUseCase.submitMissionWithId(
                                            coroutineScope,
                                            uniqId,
                                            weekMission
                                        )
                                    }
                                }
                            }
                        }
                        // Every result, failures included, goes on unchanged, and the empty
                        // collect() below only drains the flow, so its whole effect is the cache
                        // update above.
                        emit(it)
                    }
                }
            }?.collect()
        }

        missionJob = job
        return job
    }

    override fun onResume(owner: LifecycleOwner) {
        // Starting a job that is already active or finished does nothing, so repeated resumes
        // start it at most once.
        missionJob?.start()
    }
}
