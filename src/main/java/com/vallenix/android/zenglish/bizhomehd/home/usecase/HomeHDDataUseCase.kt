/*
 * Loads the HD home page for one home type and publishes it through flows. loadData fetches the
 * first page with an empty cursor, and loadMore fetches the next page with the cursor saved from
 * the last success, then appends its weeks to the current data. Each result that passes the
 * protector's filter goes out on two shared flows, one of which replays the latest result to late
 * collectors. Successes also update the has-more flag, the cursor and the mission manager. Both
 * loads run in the caller's scope on Dispatchers.IO and do nothing when the user id is not
 * positive.
 */
package com.vallenix.android.zenglish.bizhomehd.home.usecase

import com.vallenix.android.network.storage.NetworkStore
import com.vallenix.android.zebraenglish.lesson.data.UserMission
import com.vallenix.android.zebraenglish.log.SlsClog
import com.vallenix.android.zenglish.bizhomehd.home.api.HomeHDApi
import com.vallenix.android.zenglish.bizhomehd.home.data.HomeHDData
import com.vallenix.android.zenglish.bizhomehd.home.data.SingleWeekDataVO
import com.vallenix.android.zenglish.bizhomehd.home.data.WeekDataVOResult
import com.zebra.android.common.util.ZbOAIDHelper
import com.zebra.biz.base.subject.BaseSubjectServiceApi
import com.zebra.service.account.AccountServiceApi
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.plus
import unnamed.AppLog
import unnamed.HomeDataSource
import unnamed.ResultWrapper as Resource
import unnamed.orZero

class HomeHDDataUseCase(private val homeType: Int) : HomeDataSource {
    /**
     * No replay, so a collector only sees results emitted while it is subscribed; these are handed
     * out as dialog events.
     */
    private val _responses = MutableSharedFlow<Resource<*>>()
    val responses = _responses.asSharedFlow()

    /**
     * A replay of one keeps the latest result for collectors that subscribe later; these are
     * handed out as command events.
     */
    private val _responseReplay = MutableSharedFlow<Resource<*>>(1)
    val responseReplay = _responseReplay.asSharedFlow()

    /**
     * Set from hasMore of each successful response; isLoading returns this flow.
     */
    private val _hasMore = MutableStateFlow(false)
    val hasMoreState = _hasMore.asStateFlow()

    private val _dataState = MutableStateFlow<HomeHDData?>(null)
    val dataState = _dataState.asStateFlow()

    private val _events = MutableSharedFlow<Unit>()
    val events = _events.asSharedFlow()

    /**
     * Page position for loadMore. A success without a week result or cursor resets it to empty,
     * the same value loadData sends.
     */
    var cursor = ""
    override fun getHomeType(): Int {
        return homeType
    }

    override fun getHomeData(): StateFlow<HomeHDData?> {
        return dataState
    }

    override fun getCommandEvents(): SharedFlow<Resource<*>> {
        return responseReplay
    }

    override fun getDialogEvents(): SharedFlow<Resource<*>> {
        return responses
    }

    override fun getNavigationEvents(): SharedFlow<Unit> {
        return events
    }

    override fun isLoading(): StateFlow<Boolean> {
        return hasMoreState
    }

    override fun loadData(coroutineScope: CoroutineScope) {
        val accountApi = AccountServiceApi
        // A user id of zero or less ends the call before any request is built.
        val uid = accountApi.userLogic.userId.takeIf { it > 0 } ?: return
        val response = HomeHDApi.instance.service.getHomeHDData(
            uid.toLong(),
            accountApi.userLogic.isLogin(),
            homeType,
            "",
            accountApi.loginExtra?.loginType.orZero,
            accountApi.loginExtra?.loginChannelId.orZero,
            encryptedOaid = ZbOAIDHelper.oaid
        ).onStart {
            SlsClog.log("getHomeHDData/start")
        }
        // The onEach steps run in order for each result: publish, has-more flag, cursor, missions,
        // then data state. Missions are therefore updated before dataState holds the new data.
        with(HomeHDDataProtector) { response.filterInvalidData() }.onEach {
            _responses.emit(it)
            _responseReplay.emit(it)
        }.onEach {
            if (it is Resource.Success) {
                // A success without a week result leaves hasMore at its previous value, while the
                // cursor below is reset.
                it.data.weekDataVOResult?.let { result -> _hasMore.emit(result.hasMore) }
            }
        }.onEach {
            if (it is Resource.Success) {
                cursor = it.data.weekDataVOResult?.cursor ?: ""
            }
        }.onEach {
            if (it is Resource.Success) {
                updateMissions(it.data)
            }
        }.onEach {
            if (it is Resource.Success) {
                AppLog.tag(HOME_HD_LOG)
                AppLog.info("loadData success")
                SlsClog.log("getHomeHDData/success")
                _dataState.emit(it.data)
                // Runs after the new data is published, copying the network store's sync value
                // into the lesson store.
                BaseSubjectServiceApi.lessonStore.setSyncValue(NetworkStore.getInstance().getSyncValue())
            }
        }.onEach {
            if (it is Resource.ReportError) {
                AppLog.tag(HOME_HD_LOG)
                AppLog.error(it.throwable)
                SlsClog.log(
                    "getHomeHDData/failed",
                    "detail" to it.throwable?.stackTraceToString().orEmpty()
                )
            }
        }.launchIn(coroutineScope + Dispatchers.IO)
    }

    override fun loadMore(coroutineScope: CoroutineScope) {
        val accountApi = AccountServiceApi
        val uid = accountApi.userLogic.userId.takeIf { it > 0 } ?: return
        val response = HomeHDApi.instance.service.getHomeHDData(
            uid.toLong(),
            accountApi.userLogic.isLogin(),
            homeType,
            cursor,
            accountApi.loginExtra?.loginType.orZero,
            accountApi.loginExtra?.loginChannelId.orZero,
            encryptedOaid = ZbOAIDHelper.oaid
        )
        // Same chain as loadData, but with no start log, and failures are only written to AppLog.
        with(HomeHDDataProtector) { response.filterInvalidData() }.onEach {
            _responses.emit(it)
            _responseReplay.emit(it)
        }.onEach {
            if (it is Resource.Success) {
                it.data.weekDataVOResult?.let { result -> _hasMore.emit(result.hasMore) }
            }
        }.onEach {
            if (it is Resource.Success) {
                cursor = it.data.weekDataVOResult?.cursor ?: ""
            }
        }.onEach {
            if (it is Resource.Success) {
                updateMissions(it.data)
            }
        }.onEach {
            if (it is Resource.Success) {
                // A page is merged only when dataState already holds data. Otherwise it is
                // dropped, although the cursor and hasMore have already advanced. Example: 2
                // stored weeks plus 3 new weeks give 5 weeks, with the stored ones first.
                _dataState.value?.let { oldData ->
                    val data = it.data
                    val combineList = arrayListOf<SingleWeekDataVO>().apply {
                        addAll(oldData.weekDataVOResult?.list.orEmpty())
                        addAll(data.weekDataVOResult?.list.orEmpty())
                    }
                    // copy keeps every other field of the stored data; only the week result is
                    // replaced, using the new cursor and hasMore (false when missing).
                    val combine = oldData.copy(
                        weekDataVOResult = WeekDataVOResult(
                            data.weekDataVOResult?.cursor,
                            data.weekDataVOResult?.hasMore ?: false,
                            combineList
                        )
                    )
                    _dataState.emit(combine)
                    AppLog.tag(HOME_HD_LOG)
                    AppLog.info("loadMore success")
                }
            }
        }.onEach {
            if (it is Resource.ReportError) {
                AppLog.tag(HOME_HD_LOG)
                AppLog.error(it.throwable)
            }
        }.launchIn(coroutineScope + Dispatchers.IO)
    }

    /**
     * Sends each UserMission found to the mission manager. It first takes today's tasks whose
     * content is a UserMission, then every task's userMissionVO across all weeks, skipping nulls
     * at each level.
     */
    private suspend fun updateMissions(data: HomeHDData) {
        val missions1 = data.todayTaskVOS?.mapNotNull { task -> task?.content as? UserMission }
        missions1?.forEach {
            BaseSubjectServiceApi.missionManager.updateMission(it)
        }
        val missions2 = data.weekDataVOResult?.list?.flatMap { it.weekMissionVOS.orEmpty() }
            ?.flatMap { it.taskVOS.orEmpty() }
            ?.mapNotNull { it.userMissionVO }
        missions2?.forEach {
            BaseSubjectServiceApi.missionManager.updateMission(it)
        }
    }

    companion object {
        private const val HOME_HD_LOG = "HOME_HD_LOG"
    }
}
