/*
 * Refreshes home mission data when EventBus reports that a live class or a live playback has
 * finished. Both main-thread subscribers log the mission id and pass it to one private method.
 * That method looks up the cached episode report, then updates the week data and after it today's
 * visited list.
 */
package com.vallenix.android.zenglish.bizhomehd.home.usecase

import com.vallenix.android.livecast.eventbus.FDLivePlayerActivityFinishEvent
import com.vallenix.android.livecast.eventbus.LivePlaybackFinishEvent
import com.zebra.biz.base.subject.BaseSubjectServiceApi
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import unnamed.AppLog
import unnamed.WeekDataRepository
import unnamed.LiveEventListener

class LiveFinishEventHandler(
    private val todayDataUseCase: TodayDataUseCase,
    private val weekDataUseCase: WeekDataRepository?
) : LiveEventListener {
    /**
     * Stays null until set from outside; while it is null, events are logged but no update is
     * launched.
     */
    override var coroutineScope: CoroutineScope? = null

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun handleFDLiveActivityFinishEvent(fdLivePlayerActivityFinishEvent: FDLivePlayerActivityFinishEvent) {
        AppLog.getLogger().tag("HDTVMissionVM")
            .log("receive live finish event, update userMission, missionId: ${fdLivePlayerActivityFinishEvent.missionId}")
        updateUserMission(fdLivePlayerActivityFinishEvent.missionId)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun handleFDLiveActivityFinishEvent(livePlaybackFinishEvent: LivePlaybackFinishEvent) {
        AppLog.getLogger().tag("HDTVMissionVM")
            .log("receive live playback event, update userMission, missionId: ${livePlaybackFinishEvent.missionId}")
        updateUserMission(livePlaybackFinishEvent.missionId)
    }

    private fun updateUserMission(missionId: Int) {
        coroutineScope?.launch {
            // With no cached report for this mission id the coroutine ends at once, and neither
            // the week data nor today's data is changed.
            val report =
                BaseSubjectServiceApi.episodeStore.getReportCache().get(missionId)
                        ?: return@launch
            // Joining here makes today's update start only after the week update ends; a null week
            // repository skips straight to today's.
            weekDataUseCase?.loadWeekData(this, missionId, report.starCount, report.isFinished)?.join()
            todayDataUseCase.addMissionToVisited(this, missionId, report.starCount, report.isFinished).join()
        }
    }

}
