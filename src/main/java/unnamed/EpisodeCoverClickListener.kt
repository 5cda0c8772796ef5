/*
 * Serves two unrelated roles chosen by the constructor, with target holding either an
 * EpisodeCoverFragment or an (Int) -> Unit lambda. A chapter click cancels any pending episode
 * update, stores the resolved chapter on the view model, logs it, looks up the chapter's type,
 * display type and status, and sends one of two analytics events plus a debug log. An audio event
 * forwards a duration to the lambda. Each callback casts target to the type its role needs, so
 * calling the other role's callback fails with a ClassCastException.
 */
package unnamed

import com.vallenix.android.zebraenglish.episode.data.ChapterStatus
import com.vallenix.android.zebraenglish.frog.FrogLogger
import com.vallenix.android.zebraenglish.log.SlsClog
import com.vallenix.android.zebraenglish.newepisode.cover.EpisodeCoverFragment
import com.vallenix.android.zebraenglish.newepisode.cover.view.IChapterItemClickListener

import dravebex.viewmodel.usecase.CancelUpdateEpisodeReason

class EpisodeCoverClickListener : AudioEventListener, IChapterItemClickListener {

    val target: Any

    constructor(onAudioEvent: (Int) -> Unit) {
        target = onAudioEvent
    }

    constructor(fragment: EpisodeCoverFragment) {
        target = fragment
    }

    override fun onClick(position: Int) {
        val vm = (target as EpisodeCoverFragment).getViewModel()
        vm.episodeUpdater.cancelUpdate(CancelUpdateEpisodeReason.USER_START_LEARN)
        // The update is cancelled before selectedChapter changes, with the user starting to learn
        // given as the reason.
        vm.selectedChapter = vm.chapterResolver.resolve(position)

        val details = vm.coverInfo
        val chapterType = IndexUtils.normalize(details.chapterMapper.typeAt(position))
        val chapterIndex = IndexUtils.normalize(details.chapterMapper.indexOf(chapterType))
        TaggedLogs.create("EpisodeCoverViewModel", LogHelper, null, 6)
            .info("onChapterItemClick: episodeId=${details.episodeId}, itemPosition=$position, chapterType=$chapterType, chapterIndex=$chapterIndex")

        val snap = vm.coverContext
        val ec: ChapterStateSource<EpisodeEvent>? = snap.chapterState.chapterSource
        // With no chapter source, both gridSpan and offsetItemPosition fall back to 0, and the
        // status lookup below still runs on 0.
        val gridSpan = ec?.chapterList()?.typeAt(chapterIndex) ?: 0
        val ec3: ChapterStateSource<EpisodeEvent>? = snap.chapterState.chapterSource
        val offsetItemPosition = ec3?.chapterList()?.displayTypeAt(chapterIndex) ?: 0

        val chapterState = snap.chapterState.statusProvider.statusOf(gridSpan)
        val chapterFinish = chapterState == ChapterStatus.FINISH
        // listOrder is true for every status except LOCK, so it reads as "unlocked"; FINISH alone
        // counts as finished.
        val listOrder = chapterState != ChapterStatus.LOCK

        // chapter types 35 and 48 are reported as power-up missions
        if (gridSpan == 35 || gridSpan == 48) {
            // The power-up event encodes unlock as 1 or 0, while the chapter-card event below
            // encodes it as 1 or 2.
            EventLogger.log(
                "/click/MissionList/powerUp",
                *snap.chapterState.commonLogParams(),
                "chaptertype" to gridSpan,
                "displaytype" to offsetItemPosition,
                "isunlock" to if (listOrder) 1 else 0
            )
        } else {
            // chapternum is one-based: a chapterIndex of 0 is logged as 1.
            FrogLogger.logEvent(
                "/click/EpisodeCover/chapterCard",
                *snap.chapterState.commonLogParams(),
                "chaptertype" to gridSpan,
                "chapternum" to chapterIndex + 1,
                "isfinished" to if (chapterFinish) 1 else 0,
                "ifunlock" to if (listOrder) 1 else 2
            )
        }

        val episode = snap.episodeState.episode?.current()
        val route = AppUtils2.chapterAt(episode, chapterIndex)

        // Every episode field uses a safe call, so a missing episode logs nulls instead of
        // throwing.
        SlsClog.log(
            "/debug/NormalEpisodeCoverCLogUseCaseImpl/onChapterItemClick",
            "episodeId" to snap.episodeState.episode?.episodeId,
            "episodeName" to snap.episodeState.episode?.current()?.name,
            "episodeSessionId" to snap.episodeState.episode?.getSessionId(),
            "chapterName" to route?.chapterListName,
            "chapterIndex" to chapterIndex
        )
    }

    /**
     * Only record value 2 forwards the duration; every other value is ignored.
     */
    override fun onAudioEventDetected(record: Int, duration: Int) {
        if (record == 2) {
            (target as (Int) -> Unit).invoke(duration)
        }
    }

    /**
     * The PCM, stream-completion and microphone callbacks are intentionally empty.
     */
    override fun onProcessedPcmData(
        songId: ByteArray?,
        artistId: Int
    ) { }

    override fun onAudioStreamProcessCompleted() { }

    override fun onMicrophoneRecordedPcmData(
        permissionResultsListener: ByteArray?,
        activity: Int
    ) { }
}
