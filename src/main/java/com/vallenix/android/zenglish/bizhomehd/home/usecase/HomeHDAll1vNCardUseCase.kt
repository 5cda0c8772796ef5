/*
 * Filters today's tasks down to live room cards, maps each room's roomId to its task uniqId, and
 * polls the room service on a one-second ticker while any room is active. Filtering and starting
 * or stopping the ticker run on the main dispatcher; the rooms are then emitted one at a time so
 * the map can be filled. On every thirtieth tick the rooms are reloaded, and each room found in
 * the map has its data pushed to todayDataUseCase and a mission submitted.
 */
package com.vallenix.android.zenglish.bizhomehd.home.usecase

import com.vallenix.android.zebraenglish.lesson.data.UserMission
import com.vallenix.android.zebraenglish.parentlive.skyroom.SkyRoom
import com.vallenix.android.zenglish.bizhomehd.home.data.TodayTaskVO
import com.zebra.android.common.util.TimeTicker
import com.zebra.service.account.AccountServiceApi
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flatMapConcat
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import unnamed.ResultWrapper as Resource
import unnamed.WeekDataRepository
import unnamed.HomeHDCardUseCase
import unnamed.HomeHDRefreshable
import zalvolin.api.BizHomeLessonApi

@OptIn(ExperimentalCoroutinesApi::class)
class HomeHDAll1vNCardUseCase(
    coroutineScope: CoroutineScope,
    private val todayDataUseCase: TodayDataUseCase,
    private val missionUpdater: WeekDataRepository?,
) : HomeHDCardUseCase, HomeHDRefreshable {
    /**
     * Reset to zero after each reload and whenever polling stops, so a restarted ticker waits a
     * full 30 ticks.
     */
    private var refreshCounter = 0
    private val refreshTicker = TimeTicker(1000L).apply {
        onTick = {
            refreshCounter++
            // reload the rooms every 30 ticks
            if (refreshCounter % 30 == 0) {
                refreshCounter = 0
                // Rooms whose roomId is not in uniqIdByRoomId are skipped.
                BizHomeLessonApi.service.getSkyRoom(AccountServiceApi.userLogic.userId).onEach { data ->
                    if (data is Resource.Success) {
                        data.data!!.forEach {
                            uniqIdByRoomId[it.roomId]?.let { uniqId ->
                                todayDataUseCase.updateTodayByUniqId(coroutineScope, uniqId, it)
                                missionUpdater?.submitMissionWithId(
                                    coroutineScope, uniqId, UserMission(0).apply {
                                        mission = it.parentLiveMission
                                        // Finished only when the user attended and the room status
                                        // equals 3.
                                        mission.finished = it.attendClass && it.status == 3
                                    }
                                )
                            }
                        }
                    }
                }.launchIn(coroutineScope)
            }
        }
    }
    /**
     * Holds only the latest list: it is cleared for each new list and refilled as that list's
     * rooms pass downstream.
     */
    private val uniqIdByRoomId = mutableMapOf<Long, String>()
    /**
     * A null list becomes empty, which stops the ticker; entries whose content is not a SkyRoom
     * are dropped.
     */
    override val todayFlow: Flow<TodayTaskVO<SkyRoom>> = todayDataUseCase.getTodayTasks()
        .map { it.orEmpty().filter { it.content is SkyRoom }.map { it as TodayTaskVO<SkyRoom> } }
        .onEach { list ->
            uniqIdByRoomId.clear()
            if (list.any { it.content?.isActive == true }) {
                // keep polling while a room is active
                refreshTicker.start()
            } else {
                refreshCounter = 0
                refreshTicker.stop()
            }
        }.flowOn(Dispatchers.Main.immediate).flatMapConcat {
            // Replays the list one room at a time after the clear above has run for it.
            flowOf(*it.toTypedArray())
        }.onEach {
            it.content?.let { room ->
                it.uniqId?.let { uniqId ->
                    uniqIdByRoomId[room.roomId] = uniqId
                }
            }
        }

    override val refresher get() = refreshTicker

    init {
        // Collecting here fills the map and drives the ticker from construction on.
        todayFlow.launchIn(coroutineScope)
    }
}
