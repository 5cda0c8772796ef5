/*
 * Logs a video-play click to Frog for the chapter question page. For play type 0, it first stops
 * the question's audio through whichever quiz model the fragment holds. The event fields come from
 * the PlayerStateSnapshot given at construction and are written as strings into a LinkedHashMap,
 * in a fixed order. Each call reads the snapshot afresh, so changes to its fields show up in later
 * events.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import com.vallenix.android.zebraenglish.audioplayer.util.AudioPlayHelper;
import com.vallenix.android.zebraenglish.episode.viewmodel.QuizMediaViewModel;
import com.yuanfudao.android.frog.Frog;
import com.yuanfudao.android.frog.model.FrogData;

import java.util.LinkedHashMap;

import newquiz.OldQuizViewModelWrapper;
import newquiz.QuizDataWrapper;

import galrinia.eng.watchvideo.WatchVideoChooseDetailFragment;

public final class VideoPlayFrogTracker {

    public final PlayerStateSnapshot snapshot;

    public final WatchVideoChooseDetailFragment fragment;

    public VideoPlayFrogTracker(PlayerStateSnapshot playerStateSnapshot, WatchVideoChooseDetailFragment watchVideoChooseDetailFragment) {
        this.snapshot = playerStateSnapshot;
        this.fragment = watchVideoChooseDetailFragment;
    }

    public final void onVideoPlay(int i) {
        // Play type 0 stops the question's own audio before the video plays
        if (i == 0) {
            QuizDataWrapper quizDataWrapper = this.fragment.getQuizDataWrapper();
            if (quizDataWrapper != null) {
                // New quizzes stop audio through the audio control engine, and old ones through
                // the AudioPlayHelper of the old wrapper's media view model. A null link on either
                // path skips the stop without error.
                if (quizDataWrapper.isNewQuiz()) {
                    AudioControlEngineViewModel audioControlEngineViewModel = quizDataWrapper.audioControlEngineViewModel;
                    if (audioControlEngineViewModel != null) {
                        audioControlEngineViewModel.stop(true);
                    }
                } else {
                    OldQuizViewModelWrapper oldQuizViewModelWrapper = quizDataWrapper.oldQuizViewModelWrapper;
                    if (oldQuizViewModelWrapper != null) {
                        QuizMediaViewModel quizMediaViewModel = (QuizMediaViewModel) oldQuizViewModelWrapper.quizMediaViewModel.getValue();
                        if (quizMediaViewModel != null) {
                            AudioPlayHelper audioPlayHelper = quizMediaViewModel.audioPlayHelper;
                            if (audioPlayHelper != null) {
                                audioPlayHelper.stop(true);
                            }
                        }
                    }
                }
            }
        }
        int i2 = 0;
        Integer num = i;
        String valueOf = String.valueOf(num);
        PlayerStateSnapshot playerStateSnapshot = this.snapshot;
        Boolean bool = Boolean.TRUE;
        // Only Boolean TRUE counts as finished; null or false gives "0".
        if (Intrinsics.areEqual(playerStateSnapshot.isFinished, bool)) {
            i2 = 1;
        }
        // ischapterfirst starts as "0" and becomes "1" only when isChapterFirst is TRUE.
        StringBuilder sb = new StringBuilder();
        sb.append('0');
        sb.append("");
        String sb2 = sb.toString();
        // chapterType, missionId and subject are read without null checks, so a null in any of
        // them throws NullPointerException before anything is logged.
        String num2 = playerStateSnapshot.chapterType.toString();
        long longValue = (long) playerStateSnapshot.missionId.intValue();
        String valueOf2 = Intrinsics.areEqual(playerStateSnapshot.isMissionFirst, bool) ? "1" : "0";
        long longValue2 = (long) playerStateSnapshot.subject.intValue();
        if (Intrinsics.areEqual(playerStateSnapshot.isChapterFirst, bool)) {
            sb2 = "1";
        }
        // questionId is optional; when it is null, its key is left out of the map.
        Long l = playerStateSnapshot.questionId;
        String str = null;
        if (l != null) {
            str = l.toString();
        }
        // The insertion order sets the key order: displaytype, isfinished, sessionid, chaptertype,
        // missionid, ismissionfirst, subject, ischapterfirst, questionId, audioplaytype. An
        // optional value that is null leaves its key out.
        LinkedHashMap linkedHashMap = new LinkedHashMap();
        Integer num3 = playerStateSnapshot.displayType;
        if (num3 != null) {
            IntMapHelper.putInt(num3, linkedHashMap, "displaytype");
        }
        linkedHashMap.put("isfinished", String.valueOf(i2));
        String str2 = playerStateSnapshot.sessionId;
        if (str2 != null) {
            linkedHashMap.put("sessionid", str2.toString());
        }
        if (num2 != null) {
            linkedHashMap.put("chaptertype", num2.toString());
        }
        LongMapHelper.putLong(longValue, linkedHashMap, "missionid");
        linkedHashMap.put("ismissionfirst", valueOf2.toString());
        LongMapHelper.putLong(longValue2, linkedHashMap, "subject");
        linkedHashMap.put("ischapterfirst", sb2.toString());
        if (str != null) {
            linkedHashMap.put("questionId", str.toString());
        }
        if (valueOf != null) {
            // audioplaytype carries the play type passed in; for example, a finished snapshot with
            // type 0 logs isfinished "1" and audioplaytype "0".
            linkedHashMap.put("audioplaytype", valueOf.toString());
        }
        // The event is built from the current user and session, the click path, the id 15227 and
        // the map. Page, action and element are set on it before Frog.log.
        FrogData frogData = new FrogData(FrogUserProvider.getUser(), FrogSessionProvider.getSession(), "/click/EpisodeChapterTime/questionPage/videoplay", 15227L, linkedHashMap);
        frogData.page = "EpisodeChapterTime";
        frogData.action = "click";
        frogData.element = "questionPagevideoplay";
        Frog.log(frogData);
    }
}
