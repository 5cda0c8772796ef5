/*
 * Enters a mission episode for the logged-in user: marks it entered, starts an episode fetch and
 * posts an enter event through the mission service. The marking and the fetch run synchronously on
 * each call, before anyone collects the returned flow. That flow layers error handling,
 * success-body handling and mapping over the service's flow.
 */
package unnamed;

import com.vallenix.android.zebraenglish.episode.api.EpisodeApi;
import com.vallenix.android.zebraenglish.store.ChapterMissionStatusStore;
import com.zebra.android.common.mission.MissionEnterApi;
import com.zebra.lib.log.tags.BizTag;
import com.zebra.service.account.AccountServiceApi;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;

import org.jetbrains.annotations.NotNull;

import dravebex.mission.MissionEpisodeEnterClassUseCaseImpl$postMissionEnterEvent$$inlined$map$1;
import dravebex.mission.MissionEpisodeEnterClassUseCaseImpl$postMissionEnterEvent$$inlined$onError$1;
import dravebex.mission.MissionEpisodeEnterClassUseCaseImpl$postMissionEnterEvent$$inlined$onSuccessBody$1;

public final class MissionEnterClassUseCase implements EnterClassUseCase {
    public final int episodeId;
    @NotNull
    public final LogHelper.Logger2 logger = LogHelper.withTag(LogHelper.create$default(LogHelper.Companion, BizTag.EpisodeCover, null, 6), "MissionEpisodeEnterClassUseCaseImpl");

    public MissionEnterClassUseCase(int episodeId) {
        this.episodeId = episodeId;
    }

    @Override
    @NotNull
    public final MissionEpisodeEnterClassUseCaseImpl$postMissionEnterEvent$$inlined$map$1 postMissionEnterEvent2() {
        ChapterMissionStatusStore statusStore = ChapterMissionStatusStore.INSTANCE;
        int episodeId = this.episodeId;
        ChapterMissionStatusStore.markMissionEntered(episodeId);
        // Widened to long for the fetch API, and the callback gets the same id.
        long id = episodeId;
        // The subscription result is not kept or awaited here.
        EpisodeApi.fetchEpisode(id).subscribe(null, new EpisodeLoadCallback(id));

        MissionEnterApi.MissionEnterService service = (MissionEnterApi.MissionEnterService) MissionEnterApi.INSTANCE.getService();
        Flow enterEventFlow = service.postMissionEnterEvent(AccountServiceApi.INSTANCE.getUserLogic().getUserId(), episodeId);
        // The layers wrap from the inside out: the raw service flow, then onError, then
        // onSuccessBody, with map outermost. Each stage also receives this use case.
        Flow errorHandledFlow = FlowKt.flow(new MissionEpisodeEnterClassUseCaseImpl$postMissionEnterEvent$$inlined$onError$1(enterEventFlow, null, this));
        Flow oriFlow = FlowKt.flow(new MissionEpisodeEnterClassUseCaseImpl$postMissionEnterEvent$$inlined$onSuccessBody$1(errorHandledFlow, null, this));
        return new MissionEpisodeEnterClassUseCaseImpl$postMissionEnterEvent$$inlined$map$1(oriFlow);
    }
}
