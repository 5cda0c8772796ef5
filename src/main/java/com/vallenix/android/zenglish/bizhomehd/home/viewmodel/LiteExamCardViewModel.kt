/*
 * Flattens the weekly data into individual tasks, keeps only the user missions of task types 22,
 * 23 and 24 that hold an ExamMission, and indexes them by LiteExamKey in missionsByKey. The
 * progressFlow of liteExamInfoManager then looks keys up in that map to mark missions finished and
 * store stars, and it signals observers through finished. Both collections run in viewModelScope
 * from init.
 */
package com.vallenix.android.zenglish.bizhomehd.home.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.vallenix.android.zebra.viewmodel.IViewModel
import com.vallenix.android.zebraenglish.lesson.data.ExamMission
import com.vallenix.android.zebraenglish.lesson.data.UserMission
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.flatMapConcat
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.flow.onEach
import unnamed.BizTag2
import unnamed.BizTagOwner
import unnamed.WeekDataRepository
import zbasequestion.api.BaseQuestionServiceApi
import rentedor.data.LiteExamKey

class LiteExamCardViewModel(weekDataUseCase: WeekDataRepository) : ViewModel(), IViewModel,
    BizTagOwner {
    override val bizTag: BizTag2
        get() = LiteExamCardViewModelTag()


    /**
     * Written by the onEach step of examMissions and read by the progress handler; a later mission
     * with an equal key replaces the earlier one.
     */
    val missionsByKey = mutableMapOf<LiteExamKey, UserMission>()

    /**
     * Has no replay, so a signal emitted while nothing collects is lost.
     */
    private val mutableFinished = MutableSharedFlow<Unit>()
    val finished = mutableFinished.asSharedFlow()

    val examMissions = weekDataUseCase
        .weekDataFlow
        .flatMapConcat {
            flow {
                // A null list ends this inner flow without emitting, and the same holds at each of
                // the next two levels.
                val weekTasks = it ?: return@flow
                for (task in weekTasks) {
                    emit(task)
                }
            }
        }
        .flatMapConcat {
            flow {
                val weekTasks = it.weekMissionVOS ?: return@flow
                for (task in weekTasks) {
                    emit(task)
                }
            }
        }
        .flatMapConcat {
            flow {
                val weekTasks = it.taskVOS ?: return@flow
                for (task in weekTasks) {
                    emit(task)
                }
            }
        }
        .filter {
            it.type == 22 ||
                    it.type == 23 ||
                    it.type == 24
        }
        .mapNotNull { it.userMissionVO }
        .filter { it.mission is ExamMission }
        .onEach {
            val examMission = it.mission as ExamMission
            // A null or non-numeric resourceId becomes 0L; for example, "12" gives 12 and "abc"
            // gives 0.
            missionsByKey[LiteExamKey(examMission.id, examMission.resourceId?.let { id -> id.toLongOrNull() } ?: 0L)] =
                it
        }

    init {
        // The flow is cold, so missionsByKey stays empty until this collection starts.
        examMissions
            .launchIn(viewModelScope)

        BaseQuestionServiceApi.liteExamInfoManager.progressFlow
            .onEach { (key, starCount) ->
                missionsByKey[key]?.mission?.finished = true
                missionsByKey[key]?.starCount = starCount
                // Emitted even when the key matched no mission.
                mutableFinished.emit(Unit)
            }
            .launchIn(viewModelScope)
    }
}
