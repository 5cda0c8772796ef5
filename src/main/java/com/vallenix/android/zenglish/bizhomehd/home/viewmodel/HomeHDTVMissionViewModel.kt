/*
 * Keeps one replaying flow and one TimeTicker for each live-class mission in today's task list, so
 * the home screen can redraw those missions and keep their room status current. Each new task list
 * from TodayDataUseCase stops the old tickers and rebuilds both maps. Every tick re-emits a
 * mission's latest value. The first tick, and every thirtieth one after it, fetches the room chain
 * and writes it into the mission before emitting it again. Lifecycle callbacks register the
 * finish-event handler, stop running tickers on pause and restart the paused ones on resume.
 */
package com.vallenix.android.zenglish.bizhomehd.home.viewmodel

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.vallenix.android.livecast.data.TVRoomStatus
import com.vallenix.android.zebra.viewmodel.IViewModel
import com.vallenix.android.zebraenglish.lesson.data.LiveMission
import com.vallenix.android.zebraenglish.lesson.data.UserMission
import com.vallenix.android.zenglish.bizhomehd.home.usecase.LiveFinishEventHandler
import com.vallenix.android.zenglish.bizhomehd.home.usecase.TodayDataUseCase
import com.zebra.android.common.util.TimeTicker
import com.zebra.android.network.retrofit.flow.FlowExtension
import com.zebra.biz.tvclass.TvClassService
import com.zebra.service.account.AccountServiceApi

import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

import org.greenrobot.eventbus.EventBus

import unnamed.Logger
import unnamed.WeekDataRepository
import unnamed.GrowthRoomUtilsKt.isTvGrowthRoomAvailable
import unnamed.tvClassInterface

class HomeHDTVMissionViewModel(todayDataUseCase: TodayDataUseCase, weekDataUseCase: WeekDataRepository) :
    ViewModel(), IViewModel, DefaultLifecycleObserver {
    /**
     * Keyed by the same UserMission objects as missionFlows; both maps are rebuilt together on
     * each new task list.
     */
    val tickerUnits = mutableMapOf<UserMission, SingleTickerUnit>()

    // 用于更新 UI 状态
    val missionFlows = mutableMapOf<UserMission, MutableSharedFlow<UserMission>>()

    init {
        todayDataUseCase.getTodayTasks()
            .onEach { data ->
                tickerUnits.values.forEach {
                    // Old tickers are stopped before the map is cleared, since once it is cleared
                    // nothing here can reach them to stop them.
                    it.ticker.stop()
                }
                missionFlows.clear()
                tickerUnits.clear()

                // Only items of type 4 or 37 whose content is a UserMission are kept; a null list
                // yields no missions, so no tickers remain.
                val liveMissionList = data?.filter { it.type == 4 || it.type == 37 }?.mapNotNull { it.content as? UserMission }.orEmpty()
                liveMissionList.forEach { userMission ->
                    tickerUnits[userMission] = SingleTickerUnit(
                                tickAction = {
                                    missionFlows[userMission]
                                        ?.let { flow ->
                                            viewModelScope.launch {
                                                // With replay = 1, firstOrNull returns the latest
                                                // emitted mission, and emitting it again pushes the
                                                // same object to collectors; a SharedFlow does not
                                                // drop repeated values, so each tick reaches the UI.
                                                flow.firstOrNull()?.let { flow.emit(it) }
                                            }
                                        }
                                }, periodicAction = {
                                    tvClassInterface?.let { service ->
                                        viewModelScope.launch {
                                            refreshLiveStatusBeforeFinish(userMission, service )
                                        }
                                    }
                                }
                            )

                    // The flow is created and seeded inside a coroutine, so a tick or
                    // findMissionFlow call just after the rebuild may find no flow yet.
                    viewModelScope.launch {
                        missionFlows
                            .getOrPut(userMission) { MutableSharedFlow(replay = 1) }
                            .emit(userMission)
                    }
                }
            }.launchIn(viewModelScope)
    }

    val liveFinishEventHandler = LiveFinishEventHandler(todayDataUseCase, weekDataUseCase)

    class SingleTickerUnit (
        val tickAction: () -> Unit,
        val periodicAction: () -> Unit,
    ) {
        // Trace: on the first tick it is 0, so periodicAction runs and it becomes 1; it climbs to
        // 30, and the tick that sees 30 runs periodicAction again and resets it to 1.
        var tickCount = 0
        // Set only by onPause for tickers it stopped, so onResume restarts those and not the ones
        // stopped by the playback check.
        var paused = false
        val ticker: TimeTicker = TimeTicker(1000).apply {
            this.onTick = {
                tickAction()
                // 每隔 30s 检查一次
                if (tickCount % 30 == 0) {
                    periodicAction()
                }
                tickCount = (tickCount % 30) + 1
            }
        }
    }

    private suspend fun refreshLiveStatusBeforeFinish(userMission: UserMission, service: TvClassService) {
        // Non-live missions have no room to refresh.
        val liveMission = userMission.mission as? LiveMission ?: return
        val roomId = liveMission.roomId
        val roomChainInfo = FlowExtension.firstResultOrNull(
            service.tvRoomCaller.getRoomChainInfo(AccountServiceApi.getUserLogic().userId, roomId)
        )
        // A failed lookup leaves the mission and its ticker unchanged; the next periodic tick
        // tries again.
        if (roomChainInfo == null) {
            Logger.tag("TAG")
            Logger.d("refresh room chain faild, result is null")
            return
        }
        // The mission is changed in place and the same object is emitted; a mission whose flow is
        // no longer in the map is not touched.
        missionFlows[userMission]?.let { flow ->
            (userMission.mission as? LiveMission)?.let { mission ->
                mission.liveMissionExt?.currentRoom = roomChainInfo.currentRoom
                mission.liveMissionExt?.nextRoom = roomChainInfo.nextRoom
                mission.liveMissionExt?.previousRoom = roomChainInfo.previousRoom
                mission.liveMissionExt?.tvDesc = roomChainInfo.tvDesc
                // A null attended flag becomes false.
                mission.liveMissionExt?.roomChainAttened = roomChainInfo.roomChainAttened == true
            }
            flow.emit(userMission)
        }
        // 回放未就绪时停止计时
        val currentRoom = roomChainInfo.currentRoom
        // Once playback is ready and no growth room is available, the ticker stops, and paused
        // stays false, so onResume does not restart it.
        if (currentRoom != null && currentRoom.roomStatus == TVRoomStatus.PLAYBACK_READY.value && !isTvGrowthRoomAvailable(currentRoom)) {
            tickerUnits[userMission]?.ticker?.stop()
        }
    }

    /**
     * Returns null for a null or unknown mission; callers get a read-only view of the replaying
     * flow.
     */
    fun findMissionFlow(userMission: UserMission?): SharedFlow<UserMission>? {
        return missionFlows[userMission]?.asSharedFlow()
    }

    override fun onCreate(owner: LifecycleOwner) {
        super.onCreate(owner)
        // The scope is set before registering, so the handler already has it when the first event
        // arrives.
        liveFinishEventHandler.coroutineScope = viewModelScope
        EventBus.getDefault().register(liveFinishEventHandler)
    }

    override fun onDestroy(owner: LifecycleOwner) {
        super.onDestroy(owner)
        EventBus.getDefault().unregister(liveFinishEventHandler)
    }

    override fun onPause(owner: LifecycleOwner) {
        super.onPause(owner)
        tickerUnits.forEach {
            if (it.value.ticker.isRunning) {
                it.value.paused = true
                it.value.ticker.stop()
            }
        }
    }

    override fun onResume(owner: LifecycleOwner) {
        super.onResume(owner)
        viewModelScope.launch {
            tickerUnits.forEach { entry ->
                val status = (missionFlows[entry.key]?.firstOrNull()?.mission as? LiveMission)?.liveMissionExt?.currentRoom?.roomStatus
                    ?: return@forEach
                val currentRoom = (missionFlows[entry.key]?.firstOrNull()?.mission as? LiveMission)?.liveMissionExt?.currentRoom
                // Restarts only when the room is not in the playback-ready state or a growth room
                // is available, the reverse of the stop rule in refreshLiveStatusBeforeFinish.
                if (currentRoom != null && (status != TVRoomStatus.PLAYBACK_READY.value || isTvGrowthRoomAvailable(currentRoom))) {
                    if (entry.value.paused) {
                        // Resetting to 0 makes the first tick after resume run the room refresh at
                        // once.
                        entry.value.tickCount = 0
                        entry.value.ticker.start()
                        entry.value.paused = false
                    }
                }
            }
        }
    }
}
