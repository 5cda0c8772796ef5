/*
 * Tracks unit-exam missions from today's task list, gives each one a one-second ticker unit, and
 * mirrors exam-info updates into a map and LiveData. Each time the task list is emitted,
 * missionFlow stops and clears every existing ticker unit. It then keeps tasks of type 15 whose
 * content is a UserMission holding a UnitExamMission, and registers their UnitExamInfo and a
 * SingleTickerUnit under the exam id. A running ticker publishes its exam id on sharedExamIdFlow
 * each tick. The exam-info manager's flow overwrites entries in examInfoById and removes the
 * ticker of any exam whose status counts as ended.
 */
package com.vallenix.android.zenglish.bizhomehd.home.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.vallenix.android.bizhome.SwitchConsts
import com.vallenix.android.network.storage.NetworkStore
import com.vallenix.android.unitexam.data.UnitExamInfo
import com.vallenix.android.zebra.viewmodel.IViewModel
import com.vallenix.android.zebraenglish.lesson.data.UnitExamMission
import com.vallenix.android.zebraenglish.lesson.data.UserMission
import com.zebra.android.common.util.TimeTicker
import com.zebra.lib.log.tags.BizTag
import com.zebra.lib.log.tags.ContainerTag
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.flatMapConcat
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.flow.onEach
import unnamed.LogHelper
import unnamed.ScopeFactory
import com.vallenix.android.zenglish.bizhomehd.home.usecase.TodayDataUseCase
import zbasequestion.api.BaseQuestionServiceApi

class ExamCardViewModel(
    todayDataUseCase: TodayDataUseCase,
) : ViewModel(), IViewModel {
    val tag = "ExamCardViewModel"
    val examInfoLiveData: MutableLiveData<UnitExamInfo> = MutableLiveData()
    val examInfoById: MutableMap<Long, UnitExamInfo> = mutableMapOf()
    val tickerUnitById: MutableMap<Long, SingleTickerUnit> = mutableMapOf()

    /**
     * Built with default settings, so an emit reaches only collectors active at that moment and
     * nothing is replayed to later ones.
     */
    private val _examIdFlow = MutableSharedFlow<Long>()
    val sharedExamIdFlow = _examIdFlow.asSharedFlow()

    private val logger
        get() = LogHelper.withTag(this, BizTag.UnitExam, tag, 4)

    inner class SingleTickerUnit(
        private val tickAction: suspend (Long) -> Unit,
        private val id: Long,
    ) {
        private var ticker: TimeTicker? = null
        private var tickerCoroutineScope: CoroutineScope? = null

        fun startTicker(tmpExamInfo: UnitExamInfo) {
            logger.info("startTicker id=$id")
            // Each start gets a fresh SupervisorJob scope, and a still-active old scope is
            // cancelled first, so tick coroutines from an earlier start do not keep running.
            if (tickerCoroutineScope == null || tickerCoroutineScope?.isActive == false) {
                tickerCoroutineScope = ScopeFactory.create(SupervisorJob())
            } else {
                if (tickerCoroutineScope?.isActive == true) {
                    stopTicker()
                    tickerCoroutineScope = ScopeFactory.create(SupervisorJob())
                }
            }
            // The ticker is built once and reused, so onTick keeps the tmpExamInfo from the first
            // start. It reads tickerCoroutineScope at tick time, so it always launches in the
            // current scope.
            if (ticker == null) {
                ticker = TimeTicker(1000L).apply {
                    onTick = {
                        tickerCoroutineScope?.launch {
                            tickAction(tmpExamInfo.examId)
                            // Example: with endTime at 10:00:00 the unit keeps ticking until
                            // 10:05:00 and then stops itself. Between those times, each tick
                            // reloads the exam info and stops the unit if the result reports
                            // needsRefresh.
                            if (NetworkStore.getInstance().getGlobalTimeStamp() > tmpExamInfo.endTime + 5 * 60 * 1000L) {
                                logger.info("exam has ended for 5 minutes, stop timer, examId=${id}")
                                stopTicker()
                            } else if (NetworkStore.getInstance().getGlobalTimeStamp() > tmpExamInfo.endTime) {
                                val result =
                                    BaseQuestionServiceApi.unitExamInfoManager?.loadExamInfo(
                                        tmpExamInfo.examId,
                                        "missionCard"
                                    )
                                if (result?.needsRefresh == true) {
                                    logger.info("exam stop time ticker, because server unavailable, examId=${id}")
                                    stopTicker()
                                }
                            }
                        }
                    }
                }
            }
            ticker?.start()
        }

        fun stopTicker() {
            logger.info("stopTicker examId=$id")
            // Cancelling the scope also ends a tick coroutine that is in flight, including the one
            // calling this from inside onTick.
            tickerCoroutineScope?.cancel()
            ticker?.stop()
        }
    }

    val missionFlow =
        todayDataUseCase.getTodayTasks().onEach {
            // Runs before the new list is flattened, so tickers from a previous list never outlive
            // it.
            tickerUnitById.values.forEach { it.stopTicker() }
            tickerUnitById.clear()
        }.flatMapConcat {
            // Flattens each list into single tasks in order; a null list emits nothing.
            flow {
                it?.forEach {
                    emit(it)
                }
            }
        }.filter { it.type == 15 }
            .mapNotNull { todayTask ->
                todayTask?.let {
                    (it.content as? UserMission)?.let {
                        if (it.mission is UnitExamMission) it else null
                    }
                }
            }.onEach { userMission ->
                val examInfo = UnitExamInfo.fromUserMission(userMission, true)
                examInfo?.let {
                    logger.info("create singleTicker id=${it.examId}")
                    examInfoById[it.examId] = it
                    // The tick action ignores its argument and emits the exam id captured here.
                    tickerUnitById[it.examId] = SingleTickerUnit({ _ ->
                        _examIdFlow.emit(it.examId)
                    }, it.examId)
                    BaseQuestionServiceApi.unitExamInfoManager?.showUnitExam(it)
                }
            }

    init {
        missionFlow.launchIn(viewModelScope)

        BaseQuestionServiceApi.unitExamInfoManager?.getExamInfoFlow()?.onEach { examInfo ->
            examInfoById[examInfo.examId] = examInfo
            if (UnitExamInfo.isEnded(examInfo.status)) {
                logger.info("exam is ended, stop timer, status: ${examInfo.status}")
                tickerUnitById[examInfo.examId]?.stopTicker()
                tickerUnitById.remove(examInfo.examId)
            }
            // postValue allows updates from any thread. If several posts arrive before the main
            // thread runs, observers see only the last one.
            examInfoLiveData.postValue(examInfo)
        }?.launchIn(viewModelScope)
    }

    override fun onCleared() {
        super.onCleared()
        // Collectors launched in viewModelScope are cancelled whatever the switch says; only
        // stopping the tickers depends on it.
        if (SwitchConsts.testSwitch) {
            tickerUnitById.values.forEach { it.stopTicker() }
            tickerUnitById.clear()
        }
    }
}
