/*
 * Keeps an in-memory list of user missions for one subject and keeps the lesson store's saved copy
 * and the mission manager in step with it. Full or paged load results and store reads fill the
 * list, and single missions are replaced by id in both the list and the store. Pending ids set by
 * callers are refetched later through flows that emit Unit only when the in-memory list changed.
 * apply() registers type 32 missions in an owner map, and loadNeedLoadUserMission retries each of
 * them with backoff until it succeeds, the account changes or the tries run out.
 */
package zalvolin.usecase

import com.vallenix.android.network.api.retrofit.awaitResult
import com.vallenix.android.network.storage.NetworkStore
import com.vallenix.android.zebraenglish.episode.data.EpisodeReport
import com.vallenix.android.zebraenglish.lesson.data.AiOralTrialMission
import com.vallenix.android.zebraenglish.lesson.data.EpisodeMission
import com.vallenix.android.zebraenglish.lesson.data.UserMission
import com.zebra.android.common.mission.UniqIdWrapper
import com.zebra.android.network.retrofit.flow.FlowExtension
import com.zebra.biz.base.subject.BaseSubjectServiceApi
import com.zebra.lib.log.tags.BizTag
import com.zebra.service.account.AccountServiceApi
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow
import unnamed.BizTagOwner
import unnamed.IBizTag
import unnamed.LoadDataResult
import unnamed.MissionStatLogger
import unnamed.PerformanceLogUseCase
import unnamed.MissionListContract
import unnamed.isToday

/**
 * Owns user missions list, pending mission re-fetches, and merges into LessonStore / MissionManager.
 */
internal class MissionListUseCase(
    private val subjectId: Int,
    private val performanceLogUseCase: PerformanceLogUseCase,
) : MissionListContract, BizTagOwner {

    /**
     * Live list handed out by getUserMissions, so callers see in-place edits; loadFromLessonStore
     * swaps in a new list object instead.
     */
    private var userMissions: MutableList<UserMission> = ArrayList()
    /**
     * -1 means nothing is pending; loadNeedLoadUserMission resets it to -1 after one fetch
     * attempt.
     */
    private var pendingMissionId: Int = -1
    private var pendingUniqId: UniqIdWrapper? = null

    /**
     * Type 32 mission ids waiting for a refetch, each tagged with the account that asked; an entry
     * is removed on success or on account change.
     */
    private val ownerByMissionId = mutableMapOf<Int, OwnerRecord>()
    /**
     * Ids with a refetch loop running, so one id never has two loops at once.
     */
    private val refreshingMissionIds = mutableSetOf<Int>()

    override fun getUserMissions(): List<UserMission> = userMissions

    override fun setPendingMissionId(id: Int) {
        pendingMissionId = id
    }

    override fun setPendingUniqId(wrapper: UniqIdWrapper?) {
        pendingUniqId = wrapper
    }

    override fun loadNeedLoadUserMission(): Flow<Unit> = flow {
        if (pendingMissionId != -1) {
            // A null call or null result counts as not updated, so nothing is emitted.
            val updated = BaseSubjectServiceApi.getUserMission(pendingMissionId)?.awaitResult()
                ?.let { updateUserMission(it) } ?: false
            if (updated) emit(Unit)
            pendingMissionId = -1
        }
        // Snapshot of the keys, because refreshCloseReadingMission removes map entries while this
        // loop runs.
        val needReloadMissions = ownerByMissionId.keys.toList()
        needReloadMissions.forEach { missionId ->
            emitAll(refreshCloseReadingMission(missionId))
        }
    }

    override fun refreshUserMissionByUniqId(): Flow<Unit> = flow {
        pendingUniqId?.let { wrapper ->
            val missionFlow = BaseSubjectServiceApi.getMissionRefreshedDataFlowByUniqId(wrapper)
            // The wrapper is dropped when no refresh flow exists, so it is not retried.
            if (missionFlow == null) {
                pendingUniqId = null
                return@flow
            }
            val refreshed = with(FlowExtension) { missionFlow.awaitFirst() }
            if (refreshed != null) {
                var updated = false
                // Only the first mission with a matching uniqId is patched, in place; the emit
                // depends on this list alone.
                val missionList = userMissions
                val missionCount = missionList.size
                var index = 0
                while (index < missionCount) {
                    if (missionList[index].uniqId == wrapper.uniqId) {
                        missionList[index].mission.finished = refreshed.finished
                        (missionList[index].mission as? AiOralTrialMission)?.jumpUrl = refreshed.jumpUrl
                        updated = true
                        break
                    }
                    index += 1
                }
                // The stored copy is patched the same way and is written back only when a match
                // was found there.
                BaseSubjectServiceApi.lessonStore.loadUserMissions(subjectId)?.let { missions ->
                    var mutated = false
                    val size = missions.size
                    index = 0
                    while (index < size) {
                        if (missions[index].uniqId == wrapper.uniqId) {
                            val mission = missions[index]
                            mission.mission.finished = refreshed.finished
                            (mission.mission as? AiOralTrialMission)?.jumpUrl = refreshed.jumpUrl
                            mutated = true
                            break
                        }
                        index += 1
                    }
                    if (mutated) {
                        BaseSubjectServiceApi.lessonStore.saveUserMissions(subjectId, missions)
                    }
                }
                if (updated) emit(Unit)
            }
            // Cleared even when the refreshed value was null.
            pendingUniqId = null
        }
    }

    override fun updateMissionInList(mission: UserMission?) {
        if (mission == null) return
        replaceUserMission(userMissions, mission)
    }

    override fun updateUserMission(mission: UserMission): Boolean {
        // The return value reflects only the in-memory list; the store is saved only when it also
        // held that id.
        val updated = replaceUserMission(userMissions, mission)
        BaseSubjectServiceApi.lessonStore.loadUserMissions(subjectId)?.let { userMissions ->
            if (replaceUserMission(userMissions, mission)) {
                BaseSubjectServiceApi.lessonStore.saveUserMissions(subjectId, userMissions)
            }
        }
        return updated
    }

    private companion object {
        /**
         * @return true 表示已替换；false 表示未命中。
         */
        fun replaceUserMission(list: MutableList<UserMission>, mission: UserMission): Boolean {
            // Replaces the first entry with the same id; later duplicates stay unchanged, and an
            // empty list returns false.
            for (index in list.indices) {
                if (list[index].id == mission.id) {
                    list[index] = mission
                    return true
                }
            }
            return false
        }
    }

    override fun onLoadDataResult(loadDataResult: LoadDataResult) {
        // Incomplete results are ignored entirely.
        if (!loadDataResult.isComplete) return
        val refresh = loadDataResult.isRefresh
        val missions = loadDataResult.missions
        // A refresh replaces the stored list and empties the in-memory one before appending;
        // otherwise missions are appended, as for a further page.
        if (refresh) {
            BaseSubjectServiceApi.lessonStore.setLastUpdateUserId(NetworkStore.getInstance().userId)
            BaseSubjectServiceApi.lessonStore.saveUserMissions(subjectId, missions)
            userMissions.clear()
        }
        logger.infoWithTag("subject: $subjectId refresh")
        missions?.forEach { BaseSubjectServiceApi.missionManager.add(it) }
        missions?.let { userMissions.addAll(it) }
    }

    override fun containsMissionId(id: Int): Boolean {
        // Id 0 is never reported as present.
        if (id == 0) return false
        return userMissions.any { it.mission?.id == id }
    }

    override fun loadFromLessonStore() {
        // A null store result becomes a fresh empty list, so userMissions is never null
        // afterwards.
        val dbMissions = BaseSubjectServiceApi.lessonStore.loadUserMissions(subjectId) ?: arrayListOf()
        dbMissions.forEach { mission -> BaseSubjectServiceApi.missionManager.add(mission) }
        if (dbMissions.isEmpty()) {
            logger.infoWithTag("subject: $subjectId dbmissions null")
        } else {
            performanceLogUseCase.setLoadedFromDb(true)
            logger.infoWithTag("subject: $subjectId dbmissions not null")
        }
        userMissions = dbMissions
    }

    override fun apply(missionId: Int) {
        for (userMission in userMissions) {
            // type 32 missions are re-fetched later by refreshCloseReadingMission
            if (userMission.mission.id == missionId && userMission.mission.type == 32) {
                // A new OwnerRecord object on every call makes refreshCloseReadingMission restart
                // its failure count, since it compares records by identity.
                ownerByMissionId[missionId] = OwnerRecord(AccountServiceApi.getUserLogic().userId)
                return
            }
        }

        // Without a stored report for this id there is nothing to copy, so the method stops.
        val episodeReport = BaseSubjectServiceApi.episodeStore.episodeReports().get<Any?>(missionId) as EpisodeReport?
            ?: return

        for (userMission in userMissions) {
            val episodeMission = userMission.mission as? EpisodeMission ?: continue
            if (episodeMission.id != missionId) continue
            // Stars go on both the episode mission and its UserMission wrapper; only the first
            // matching entry is touched.
            episodeMission.starCount = episodeReport.starCount
            userMission.starCount = episodeReport.starCount

            // update daily star
            if (userMission.date.isToday() && episodeReport.starCount > 0) {
                BaseSubjectServiceApi.lessonStore.removeFinishedMission(missionId)
                MissionStatLogger.logStarEarned(missionId)
            }
            break
        }
    }

    override fun markEpisodeFinished(id: Int) {
        for (userMission in userMissions) {
            val episodeMission = userMission.mission as? EpisodeMission ?: continue
            if (episodeMission.id != id) continue
            // Only the first matching episode is marked finished.
            episodeMission.setFinished(true)
            return
        }
    }

    override fun isUserMissionsEmpty(): Boolean = userMissions.isEmpty()

    override fun groupMissionsByDate(): List<UserMission> {
        val grouped = ArrayList<UserMission>()
        if (isUserMissionsEmpty()) return emptyList()
        // groupBy keeps the order of first appearance. For example, dates A, B, A give [header A,
        // A1, A3, header B, B2], where each header is a UserMission built from the date alone.
        val tmpMissionList = userMissions.groupBy { it.date }
        for ((date, group) in tmpMissionList) {
            grouped.add(UserMission(date))
            grouped.addAll(group)
        }
        return grouped
    }

    /**
     * Re-fetches the mission while its owner entry is unchanged; gives up after 3 failed attempts
     * for the same owner.
     */
    private fun refreshCloseReadingMission(missionId: Int): Flow<Unit> = flow {
        // The finally block clears this flag on every exit, including return and cancellation.
        if (refreshingMissionIds.contains(missionId)) return@flow
        refreshingMissionIds.add(missionId)
        try {
            var count = 0
            var ownerRecord: OwnerRecord? = null
            while (true) {
                val tryCloseReadingOwnerMission = ownerByMissionId[missionId] ?: return@flow
                // A different record object means apply() ran again, so the failure count starts
                // from zero.
                if (tryCloseReadingOwnerMission !== ownerRecord) {
                    count = 0
                    ownerRecord = tryCloseReadingOwnerMission
                }
                // When the signed-in account differs from the one that asked, the entry is dropped
                // instead of fetched.
                if (tryCloseReadingOwnerMission.userId != AccountServiceApi.getUserLogic().userId) {
                    ownerByMissionId.remove(missionId)
                    return@flow
                }
                val refreshedMission = BaseSubjectServiceApi.getUserMission(missionId)?.awaitResult()
                val currentOwner = ownerByMissionId[missionId]
                // If the entry was replaced or removed during the request, the result is discarded
                // and the loop re-reads the map.
                if (currentOwner !== tryCloseReadingOwnerMission) continue
                // The account is checked again because it may have changed while the request was
                // awaited.
                if (tryCloseReadingOwnerMission.userId != AccountServiceApi.getUserLogic().userId) {
                    ownerByMissionId.remove(missionId)
                    return@flow
                }
                // A result counts only when its mission id matches; a null or mismatched result
                // counts as a failure.
                if (refreshedMission != null && refreshedMission.mission.id == missionId) {
                    BaseSubjectServiceApi.missionManager.add(refreshedMission)
                    val updated = updateUserMission(refreshedMission)
                    // Removing the owner stops later loadNeedLoadUserMission calls from fetching
                    // this id again.
                    ownerByMissionId.remove(missionId)
                    logger.infoWithTag("close reading mission refreshed: $missionId, starCount=${refreshedMission.starCount}")
                    if (updated) emit(Unit)
                } else {
                    count++
                    logger.infoWithTag("close reading mission refresh failed: $missionId, attempt=$count")
                    if (count >= 3) return@flow
                    // The wait grows with the count: 1000 ms after the first failure and 2000 ms
                    // after the second. The third failure returns before any wait.
                    delay(count * 1000L)
                }
            }
        } finally {
            refreshingMissionIds.remove(missionId)
        }
    }

    override fun getBizTag(): IBizTag = BizTag.HomeMission

    /**
     * Compared by reference, so two records for the same user are still different owners.
     */
    internal class OwnerRecord(val userId: Int)
}
