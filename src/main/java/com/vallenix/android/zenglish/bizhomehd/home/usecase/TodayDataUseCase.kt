/*
 * Holds one user's list of today's task cards as a StateFlow and keeps it current from four
 * inputs: an optional JSON cache parsed at construction, another source's homeData through
 * initialize, a network refresh, and single-card edits (replace by user mission id or uniqId,
 * delete, star and finished marking). Every write launches on one single-thread dispatcher shared
 * by all instances, so each read of todayTasks.value, rebuild and emit runs without another write
 * in between. Refreshes and cache loads also register each UserMission with
 * BaseSubjectServiceApi.missionManager before the list is emitted, and refreshes report a success
 * flag through refreshResultsFlow.
 */
package com.vallenix.android.zenglish.bizhomehd.home.usecase

import com.vallenix.android.zebraenglish.lesson.data.EpisodeMission
import com.vallenix.android.zebraenglish.lesson.data.Mission
import com.vallenix.android.zebraenglish.lesson.data.UserMission
import com.vallenix.android.zenglish.bizhomehd.home.api.HomeHDApi
import com.vallenix.android.zenglish.bizhomehd.home.data.TodayTaskVO
import com.vallenix.android.zenglish.bizhomehd.home.data.TodayTaskVoDeserializer
import com.google.gson.GsonBuilder
import com.google.gson.reflect.TypeToken
import com.yuantiku.android.common.data.BaseData
import com.zebra.biz.base.subject.BaseSubjectServiceApi
import com.zebra.service.account.AccountServiceApi
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.asCoroutineDispatcher
import kotlinx.coroutines.launch
import kotlinx.coroutines.plus
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import unnamed.AppLog
import unnamed.HomeDataSource
import unnamed.JsonUtil
import unnamed.MissionStarSync
import unnamed.MissionVisitOperations
import unnamed.ResultWrapper as Resource
import unnamed.TodayTaskOperations
import unnamed.TodayTaskStateSource
import java.util.concurrent.Executors

class TodayDataUseCase(private val userId: Int, cache: String?) :
    TodayTaskOperations, MissionVisitOperations, TodayTaskStateSource {

    /**
     * Stays null until the cache, homeData or a refresh emits; homeData can also set it back to
     * null.
     */
    val todayTasks = MutableStateFlow<List<TodayTaskVO<BaseData>>?>(null)

    override fun getTodayTasks(): StateFlow<List<TodayTaskVO<BaseData>>?> {
        return todayTasksFlow
    }

    private val todayTasksFlow = todayTasks.asStateFlow()

    /**
     * Has no replay or buffer, so a success flag emitted while nothing collects is lost.
     */
    private val refreshResults = MutableSharedFlow<Boolean>()

    /**
     * 是否刷新成功
     */
    val refreshResultsFlow = refreshResults.asSharedFlow()

    /**
     * 单线程调度器，保证同一时刻只有一个操作可以进行
     */
    private val dispatcher = sharedDispatcher

    init {
        if (cache != null) {
            // Runs on the shared thread under GlobalScope, so parsing is not cancelled with any
            // caller's scope.
            GlobalScope.launch(dispatcher) {
                runCatching {
                    // The Mission and TodayTaskVO deserializers let Gson build the concrete
                    // content and mission types from the JSON.
                    val gson = GsonBuilder()
                        .registerTypeAdapter(Mission::class.java, Mission.Deserializer())
                        .registerTypeAdapter(TodayTaskVO::class.java, TodayTaskVoDeserializer())
                        .create()

                    // The TypeToken supplies the full generic list type, which Gson cannot infer
                    // at runtime from the call alone.
                    gson.fromJson<List<TodayTaskVO<BaseData>>?>(
                        cache,
                        listType.type
                    )
                }.onSuccess { data ->
                    data?.mapNotNull { it.content as? UserMission }?.forEach {
                        // Missions are registered before the list is emitted, so collectors of the
                        // list can already find them in the manager.
                        BaseSubjectServiceApi.missionManager.putMission(it)
                    }

                    AppLog.tag("PotterTodayDataUseCase")
                    AppLog.d("put cache to MissionManager")
                }.onSuccess { data ->
                    AppLog.tag("PotterTodayDataUseCase")
                    AppLog.d("emit cache")
                    todayTasks.emit(data)
                }.onFailure {
                    AppLog.tag("PotterTodayDataUseCase")
                    // On a parse failure nothing is emitted and the list keeps its current value.
                    AppLog.d("parse cache failed")
                }
            }
        }
    }

    /**
     * 更新任务状态的接口
     */
    override fun updateUserMission(
        coroutineScope: CoroutineScope,
        userMission: UserMission
    ) = coroutineScope.launch(dispatcher) {
        // Returns when the list is null (none gives null, and null != false) or when no card holds
        // this mission id; only a card already present is replaced.
        if (todayTasks.value?.none { (it.content as? UserMission)?.id == userMission.id } != false) {
            return@launch
        }
        todayTasks.emit((todayTasks.value ?: emptyList()).map {
            if (((it.content as? UserMission)?.id == userMission.id)) {
                it.copy(content = userMission)
            } else {
                it
            }
        })
    }

    /**
     * 更新课程信息，标记课程已学习
     */
    override fun markMissionVisited(
        coroutineScope: CoroutineScope,
        missionId: Int
    ) {
        // A mission not in the list gives 0, and addMissionToVisited then returns without emitting
        // because it finds no match.
        val curStars = todayTasks.value?.mapNotNull { it.content as? UserMission }?.find {
            (it.mission as? EpisodeMission)?.id == missionId
        }?.starCount ?: 0
        addMissionToVisited(coroutineScope, missionId, curStars, true)
    }

    /**
     * 更新课程信息：星数与完成状态
     */
    override fun addMissionToVisited(
        coroutineScope: CoroutineScope,
        missionId: Int,
        starCount: Int,
        isFinished: Boolean
    ): Job {
        return coroutineScope.launch(dispatcher) {
            val data = kotlin.run {
                // The cast does not copy the list's contents, so the changes below are made to the
                // UserMission objects the list already holds.
                val curTasks = todayTasks.value?.mapNotNull { it.content as? UserMission }
                val d = curTasks?.find {
                    (it.mission as? EpisodeMission)?.id == missionId
                }?.run {
                    (mission as? EpisodeMission)?.starCount = starCount
                    this.starCount = starCount
                    mission.isFinished = isFinished

                    // Stars are recorded and synced only for a positive count;
                    // markMissionVisited passes the mission's current count.
                    if (starCount > 0) {
                        // A count of 0 updates the card but is neither recorded in the lesson
                        // store nor synced.
                        BaseSubjectServiceApi.lessonStore.addStarredMission(missionId)
                        MissionStarSync.sync(missionId)
                    }
                    // 通过 JSON 序列化得到一份新的副本
                    JsonUtil.fromJson(UserMission::class.java, JsonUtil.toJson(this))
                }
                // The JSON round trip gives a separate object from the one just changed in place,
                // and that object replaces the card's content.
                d
            } ?: return@launch

            // Every card whose episode mission has this id is replaced, not just the first.
            todayTasks.emit((todayTasks.value ?: emptyList()).map {
                val content = it.content
                if (content is UserMission && (content.mission as? EpisodeMission)?.id == missionId) {
                    it.copy(content = data)
                } else {
                    it
                }
            })
        }
    }

    /*
    * -------------------------刷新今日数据源-------------------------
    */

    fun initialize(coroutineScope: CoroutineScope, readOnlyUseCase: HomeDataSource) {
        // Each homeData value replaces the whole list; a null homeData or a null todayTaskVOS sets
        // it to null.
        readOnlyUseCase.homeData.onEach {
            val value = it?.todayTaskVOS?.toMutableList()
            todayTasks.emit(value)
        }.launchIn(coroutineScope + dispatcher)
    }

    /**
     * 刷新今日数据
     */
    override fun refreshToday(coroutineScope: CoroutineScope): Job {
        // The flow is collected on the shared thread; results pass through each stage in order:
        // success flag, error log, mission registration, then list replacement.
        return HomeHDApi.instance.getService<HomeHDApi.HomeHDService>()
            .getHDTodayData(AccountServiceApi.userLogic.userId.toLong(), userId)
            .let { with(HomeHDDataProtector) { it.filterInvalidData2() } }
            .onEach {
                refreshResults.emit(it.isSuccess())
            }
            .onEach { resource ->
                if (resource is Resource.ReportError) {
                    AppLog.tag("HOME_HD_LOG")
                    AppLog.e(resource.throwable)
                }
            }
            .onEach { data ->
                if (data is Resource.Success) {
                    // 把返回的任务缓存到BaseSubjectServiceApi.missionManager中
                    data.data.mapNotNull { it?.content as? UserMission }.forEach {
                        BaseSubjectServiceApi.missionManager.putMission(it)
                    }
                }
            }
            .onEach { data ->
                if (data is Resource.Success) {
                    val newToday = data.data.toMutableList()
                    // The list is emitted even when equal, but StateFlow does not notify
                    // collectors of a value equal to the current one.
                    if (todayTasks.value == newToday) {
                        AppLog.tag("PotterTodayDataUseCase")
                        AppLog.d("refreshToday data is success, but data is same。")
                    }
                    todayTasks.emit(newToday)
                    AppLog.tag("HOME_HD_LOG")
                    AppLog.i("addTodayByUniqId success")
                }
            }
            .launchIn(coroutineScope + dispatcher)
    }

    /**
     * 更新指定卡片的信息
     *
     * @param uniqId 对应卡片的 uniqId 字段
     * @param content 要更新的数据
     */
    override fun updateTodayByUniqId(
        coroutineScope: CoroutineScope,
        uniqId: String,
        content: BaseData
    ): Job {
        return coroutineScope.launch(dispatcher) {
            AppLog.tag("HOME_HD_LOG")
            AppLog.i("updateTodayByUniqId enter: $uniqId")
            // Same null-or-missing rule as updateUserMission: nothing is emitted unless a card
            // with this uniqId exists.
            if (todayTasks.value?.none { it.uniqId == uniqId } != false) {
                return@launch
            }
            AppLog.tag("HOME_HD_LOG")
            AppLog.i("updateTodayByUniqId target found")

            todayTasks.value?.map { data ->
                if (uniqId == data.uniqId) {
                    // Only the content is swapped; uniqId and the card's other fields are kept.
                    data.copy(content = content)
                } else {
                    data
                }
            }?.let {
                todayTasks.emit(it)
            }
        }
    }

    /**
     * 删除指定的 today item
     *
     * @param uniqId 要删除的 item 对应的 uniqId
     */
    override fun deleteTodayByUniqId(coroutineScope: CoroutineScope, uniqId: String): Job {
        return coroutineScope.launch(dispatcher) {
            AppLog.tag("HOME_HD_LOG")
            AppLog.i("deleteTodayByUniqId enter: $uniqId")
            // Returns when the list is null or holds no card with this uniqId.
            if (todayTasks.value?.any { it.uniqId == uniqId } != true) {
                return@launch
            }
            AppLog.tag("HOME_HD_LOG")
            AppLog.i("deleteTodayByUniqId target found")

            // Removes every card with this uniqId, so duplicates all go at once.
            val newList = todayTasks.value?.filterNot {
                it.uniqId == uniqId
            }
            todayTasks.emit(newList ?: emptyList())
        }
    }

    override fun getCount(): Int {
        throw NullPointerException()
    }

    companion object {

        /**
         * The subclass records the generic list type at runtime for Gson.
         */
        private class TodayTaskListType : TypeToken<List<TodayTaskVO<BaseData>>>()

        private val listType = TodayTaskListType()

        /**
         * One thread shared by every instance, so writes from different use cases are also run one
         * after another.
         */
        private val sharedDispatcher = Executors.newSingleThreadExecutor().asCoroutineDispatcher()

        /**
         * Volatile so the unlocked first read in getInstance sees an instance fully published by
         * another thread.
         */
        @Volatile
        private var instance: TodayDataUseCase? = null

        /**
         * For id -1 the cache argument is used only when the instance is first created; later
         * calls ignore it.
         */
        fun getInstance(userId: Int, cache: String?): TodayDataUseCase {
            if (userId != -1) {
                return TodayDataUseCase(userId, cache)
            }
            // Only userId -1 shares one cached instance; any other id gets a new instance on every
            // call, each with its own state, all sharing one thread.
            return instance ?: synchronized(this) {
                instance ?: TodayDataUseCase(userId, cache).also { instance = it }
            }
        }

    }

}
