/*
 * Gives a replay screen two things from a RoomInitializeRepository: a one-shot episode load and a
 * flow of replay info. There is one implementation per kind of replay. Every implementation pairs
 * the two calls, and callers pass the same repository to both. Only AiOralReplayInfo loads through
 * loadAiOralEpisode; all the others use loadEpisode. The variants differ mainly in where the
 * replay info comes from. Some call a repository method directly. The others build an API service
 * request and wrap it with RoomInitializeRepository.handleReplayInfoFlow.
 */
package unnamed

import com.vallenix.zebra.live.common.data.course.Episode
import com.zebra.android.ai.oral.repo.RoomInitializeRepository
import com.zebra.android.ai.oral.replay.api.AiOralReplayApi
import com.zebra.android.ai.oral.replay.api.OralClassroomReplayApi
import com.zebra.android.ai.oral.replay.model.NewEpisodeReplayInfoNetworkVO
import kotlinx.coroutines.flow.Flow

/**
 * fetchEpisode suspends and yields a single ResultWrapper, while observeReplayInfo is a plain call
 * returning a Flow, so callers collect the replay info separately from awaiting the episode.
 */
interface EpisodeReplaySource {
    suspend fun fetchEpisode(repo: RoomInitializeRepository): ResultWrapper<Episode>
    fun observeReplayInfo(
        repo: RoomInitializeRepository
    ): Flow<ResultWrapper<NewEpisodeReplayInfoNetworkVO>>

    /**
     * Uses the AI oral replay API and passes reviewSplitLiveCourse through to getReplayInfo
     * unchanged.
     */
    class AiOralReplayInfo(val episodeId: Int, val reviewSplitLiveCourse: Boolean) : EpisodeReplaySource {
        override suspend fun fetchEpisode(repo: RoomInitializeRepository): ResultWrapper<Episode> {
            return repo.loadAiOralEpisode(episodeId)
        }

        override  fun observeReplayInfo(
            repo: RoomInitializeRepository
        ): Flow<ResultWrapper<NewEpisodeReplayInfoNetworkVO>> {
            return RoomInitializeRepository.handleReplayInfoFlow(
                repo,
                AiOralReplayApi.getService().getReplayInfo(episodeId, reviewSplitLiveCourse)
            )
        }
    }

    /**
     * Both calls go through repository methods keyed only by episodeId, with no token.
     */
    class MonitorReplayInfo(val episodeId: Int) : EpisodeReplaySource {
        override suspend fun fetchEpisode(repo: RoomInitializeRepository): ResultWrapper<Episode> {
            return repo.loadEpisode(episodeId)
        }

        override  fun observeReplayInfo(
            repo: RoomInitializeRepository
        ): Flow<ResultWrapper<NewEpisodeReplayInfoNetworkVO>> {
            return repo.fetchMonitorReplayInfo(episodeId)
        }
    }

    /**
     * replayToken is sent only with the replay-info request; the episode load uses episodeId
     * alone.
     */
    class RecordMonitorReplayInfo(val episodeId: Int, val replayToken: String) : EpisodeReplaySource {
        override suspend fun fetchEpisode(repo: RoomInitializeRepository): ResultWrapper<Episode> {
            return repo.loadEpisode(episodeId)
        }

        override  fun observeReplayInfo(
            repo: RoomInitializeRepository
        ): Flow<ResultWrapper<NewEpisodeReplayInfoNetworkVO>> {
            return repo.fetchLearnReportMonitorReplayInfo(episodeId, replayToken)
        }
    }

    /**
     * Takes the same inputs as RecordMonitorReplayInfo, but the replay info comes from the common
     * monitor endpoint of OralClassroomReplayApi, wrapped by handleReplayInfoFlow rather than
     * fetched through a repository method.
     */
    class CommonMonitorReplayInfo(val episodeId: Int, val replayToken: String) : EpisodeReplaySource {
        override suspend fun fetchEpisode(repo: RoomInitializeRepository): ResultWrapper<Episode> {
            return repo.loadEpisode(episodeId)
        }

        override  fun observeReplayInfo(
            repo: RoomInitializeRepository
        ): Flow<ResultWrapper<NewEpisodeReplayInfoNetworkVO>> {
            return RoomInitializeRepository.handleReplayInfoFlow(
                repo,
                OralClassroomReplayApi.getService().getCommonMonitorReplayInfo(episodeId, replayToken)
            )
        }

    }

    /**
     * queryParams is forwarded as-is to getReplayInfo alongside episodeId.
     */
    class QueryReplayInfo(val episodeId: Int,
                          val queryParams: Map<String, String>) : EpisodeReplaySource {
        override suspend fun fetchEpisode(repo: RoomInitializeRepository): ResultWrapper<Episode> {
            return repo.loadEpisode(episodeId)
        }

        override  fun observeReplayInfo(
            repo: RoomInitializeRepository
        ): Flow<ResultWrapper<NewEpisodeReplayInfoNetworkVO>> {
            return RoomInitializeRepository.handleReplayInfoFlow(
                repo,
                OralClassroomReplayApi.getService().getReplayInfo(episodeId, queryParams)
            )
        }

    }
}
