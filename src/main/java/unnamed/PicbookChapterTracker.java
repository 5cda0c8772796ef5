/*
 * Sends analytics events for one picture-book chapter through FrogLogger. The constructor resolves
 * the chapter from the episode's chapter list by index, and leaves it null when the episode, the
 * list or that index is missing. buildCommonParams gathers nine shared pairs: subject, chapter
 * type, week, day, mission, finished and first-chapter flags, session id and picbook id. The
 * page-enter, return, translate and play events start with these pairs and then append their own
 * page fields. reportPageDuration instead builds its own eight pairs from the timing fields that
 * callers set.
 */
package unnamed;

import android.os.SystemClock;

import com.vallenix.android.zebraenglish.episode.data.Chapter;
import com.vallenix.android.zebraenglish.episode.data.Episode;
import com.vallenix.android.zebraenglish.episode.util.EpisodeReportHelper;
import com.vallenix.android.zebraenglish.frog.FrogLogger;
import com.vallenix.android.zebraenglish.store.ChapterMissionStatusStore;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;

import kotlin.Pair;

import org.jetbrains.annotations.Nullable;

public final class PicbookChapterTracker {
    @Nullable
    public final Chapter chapter;
    public final int chapterIndex;

    @Nullable
    public final Episode episode;

    @Nullable
    public final Long picbookId;
    /**
     * Start of the current page on the SystemClock.elapsedRealtime clock, because
     * reportPageDuration subtracts it from that clock; zero means timing has not started.
     */
    public long startTime;
    /**
     * Paused milliseconds to leave out of the reported duration; cleared after each duration
     * report.
     */
    public long pausedDuration;
    /**
     * Reset to zero together with pausedDuration after each duration report.
     */
    public long lastPauseTime;
    public final int missionId;

    @Nullable
    public final Integer subjectId;

    public PicbookChapterTracker(int i, @Nullable Episode episode, int i2, @Nullable Integer num, @Nullable Long l) {
        this.missionId = i;
        this.episode = episode;
        this.chapterIndex = i2;
        this.subjectId = num;
        this.picbookId = l;
        List<Chapter> chapters;
        Chapter chapter;
        if (this.episode == null || (chapters = this.episode.getChapters()) == null) {
            chapter = null;
        }
        else {
            // getOrNull returns null instead of throwing for a negative or too-large index, so
            // index 5 on a three-chapter list leaves chapter null.
            chapter = (Chapter) kotlin.collections.CollectionsKt.getOrNull(chapters, this.chapterIndex);
        }
        this.chapter = chapter;
    }

    public final Pair<String, Object>[] buildCommonParams() {
        Integer valueOf;
        Episode episode = this.episode;
        // When there is no episode, the episode-derived values become null, but the pair itself is
        // still included with a null value.
        Pair pair = new Pair("subject", episode != null ? Integer.valueOf(episode.getSubject()) : null);
        Chapter chapter = this.chapter;
        Pair pair2 = new Pair("chaptertype", chapter != null ? Integer.valueOf(chapter.getType()) : null);
        Pair pair3 = new Pair("weekidx", episode != null ? Integer.valueOf(episode.getWeek()) : null);
        Pair pair4 = new Pair("dayidx", episode != null ? Integer.valueOf(episode.getDay()) : null);
        Pair pair5 = new Pair("missionid", Integer.valueOf(this.missionId));
        // Flags are sent as 1 or 0 rather than as booleans.
        Pair pair6 = new Pair("isfinished", Integer.valueOf(EpisodeReportHelper.instance.isChapterFinished(this.missionId, this.chapterIndex) ? 1 : 0));
        ChapterMissionStatusStore chapterMissionStatusStore = ChapterMissionStatusStore.INSTANCE;
        int i = this.missionId;
        if (chapter != null) {
            valueOf = Integer.valueOf(chapter.getType());
        } else {
            valueOf = null;
        }
        Pair[] pairArr = new Pair[9];
        pairArr[0] = pair;
        // The first-chapter check receives the chapter type, or null when the chapter could not be
        // resolved.
        Pair pair7 = new Pair("ischapterfirst", Integer.valueOf(chapterMissionStatusStore.isChapterFirst(Integer.valueOf(i), valueOf) ? 1 : 0));
        LinkedHashSet keys = SessionKeyRegistry.keys;
        // The session id is read from SessionValueStore at call time, so each event carries the
        // session current when it is sent.
        Pair pair8 = new Pair("sessionid", SessionValueStore.get("sessionId"));
        Pair pair9 = new Pair("picbookid", this.picbookId);
        pairArr[1] = pair2;
        pairArr[2] = pair3;
        pairArr[3] = pair4;
        pairArr[4] = pair5;
        pairArr[5] = pair6;
        pairArr[6] = pair7;
        pairArr[7] = pair8;
        pairArr[8] = pair9;
        return pairArr;
    }

    public final void reportPageEnter(int i, int i2, @Nullable Integer num) {
        PairList pairList = new PairList(4);
        pairList.addSpread(buildCommonParams());
        // Callers pass zero-based page indexes, and the event sends them one-based: page index 0
        // goes out as pagenum 1.
        pairList.add(new Pair<>("pagenum", Integer.valueOf(i + 1)));
        // The inner call runs first, so subpagenum is added before entertype, and entertype takes
        // its value from that call; a sub-page index n is sent as orZero(n) + 1.
        PairListAdder.addInt("entertype", PairListChain.addIntThen("subpagenum", IntegerUtils.orZero(num) + 1, pairList, i2), pairList);
        ArrayList arrayList = (ArrayList) pairList.list;
        // The pairs are copied into an array of exactly the list's size for the vararg logging
        // call.
        FrogLogger.logEvent("/expose/EpisodeChapterTime/picbookPageEnter", (Pair[]) arrayList.toArray((Pair[]) new Pair[arrayList.size()]));
    }

    public final void reportPageReturn(int i, @Nullable Integer num) {
        PairList pairList = new PairList(3);
        pairList.addSpread(buildCommonParams());
        pairList.add(new Pair<>("pagenum", Integer.valueOf(i + 1)));
        PairListAdder.addInt("subpagenum", IntegerUtils.orZero(num) + 1, pairList);
        ArrayList arrayList = (ArrayList) pairList.list;
        FrogLogger.logEvent("/click/EpisodeChapterTime/return", (Pair[]) arrayList.toArray((Pair[]) new Pair[arrayList.size()]));
    }

    public final void reportTranslateClick(int i, int i2) {
        PairList pairList = new PairList(3);
        pairList.addSpread(buildCommonParams());
        pairList.add(new Pair<>("pagenum", Integer.valueOf(i + 1)));
        // Here the sub-page index is a plain int and needs no null handling; sub-page 0 is sent as
        // 1.
        PairListAdder.addInt("subpagenum", i2 + 1, pairList);
        ArrayList arrayList = (ArrayList) pairList.list;
        FrogLogger.logEvent("/click/EpisodeChapterTime/picbookTranslate", (Pair[]) arrayList.toArray((Pair[]) new Pair[arrayList.size()]));
    }

    public final void reportPlayClick(int i, int i2, @Nullable Integer num) {
        PairList pairList = new PairList(4);
        pairList.addSpread(buildCommonParams());
        pairList.add(new Pair<>("pagenum", Integer.valueOf(i + 1)));
        // As in reportPageEnter, subpagenum is added first, and actiontype takes its value from
        // the inner call.
        PairListAdder.addInt("actiontype", PairListChain.addIntThen("subpagenum", IntegerUtils.orZero(num) + 1, pairList, i2), pairList);
        ArrayList arrayList = (ArrayList) pairList.list;
        FrogLogger.logEvent("/click/EpisodeChapterTime/playButton", (Pair[]) arrayList.toArray((Pair[]) new Pair[arrayList.size()]));
    }

    /**
     * Unlike the other reports, this one sends pageNumber without adding one and passes
     * subPageNumber unchanged, even when it is null.
     */
    public final void reportPageDuration(int pageNumber, @Nullable Integer subPageNumber) {
        // A startTime of zero means timing never began, so nothing is logged and the pause values
        // are left as they are.
        if (startTime != 0L) {
            // For example, start 10000, now 25000 and paused 3000 give a duration of 12000 ms.
            Long durationMs = SystemClock.elapsedRealtime() - startTime - pausedDuration;
            Integer missionId2 = missionId;
            Pair pair = new Pair<>("missionid", missionId2);
            Chapter chapter = this.chapter;
            Integer chapterType = chapter != null ? Integer.valueOf(chapter.getType()) : null;
            Pair[] pairs = new Pair[8];
            pairs[0] = pair;
            pairs[1] = new Pair<>("chaptertype", chapterType);
            // In this event, subject comes from the constructor's subjectId, not from the episode
            // as in buildCommonParams.
            pairs[2] = new Pair<>("subject", subjectId);
            pairs[3] = new Pair<>("pagenum", Integer.valueOf(pageNumber));
            LinkedHashSet keys = SessionKeyRegistry.keys;
            pairs[4] = new Pair<>("sessionid", SessionValueStore.get("sessionId"));
            pairs[5] = new Pair<>("duration", durationMs);
            pairs[6] = new Pair<>("subpagenum", subPageNumber);
            pairs[7] = new Pair<>("picbookid", picbookId);
            FrogLogger.logTime("/time/EpisodeChapterTime/PicbookPage/duration", pairs);
            // Only the pause values are cleared. startTime is kept, so a later call made without
            // resetting it measures again from the same start.
            lastPauseTime = 0L;
            pausedDuration = 0L;
        }
    }

}
