/*
 * Sends chapter-level tracking events for episode playback through FrogLogger. Each log method
 * builds a PairList that starts with the parent's common parameters and then the current session
 * id from SessionParams. It next appends its own keyed values in a fixed order, copies the list
 * into a Pair array and logs it under a fixed path. The constructor forwards its arguments, with
 * fixed defaults, to VideoFrogHelper and also keeps the duration and session-id suppliers in
 * fields.
 */
package com.vallenix.android.zebraenglish.util;

import com.vallenix.android.zebraenglish.episode.data.Chapter;
import com.vallenix.android.zebraenglish.frog.FrogLogger;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.LinkedHashSet;

import kotlin.Pair;
import kotlin.jvm.functions.Function0;

import org.jetbrains.annotations.NotNull;

import unnamed.IntPairAppender;
import unnamed.PairAppender;
import unnamed.PairList;
import unnamed.SessionParams;
import unnamed.TrackingKeys;

public final class EpisodeChapterFrogLogger extends VideoFrogHelper {
    @NotNull
    public final Function0<Long> durationProvider;
    @NotNull
    public Function0<Integer> positionProvider;
    @NotNull
    public final Function0<String> sessionIdProvider;

    /**
     * The first supplier goes to the parent and is also kept as durationProvider, and the second
     * likewise as sessionIdProvider. The remaining parent slots get nulls,
     * VideoFrogHelperWithWaitingPage$2.INSTANCE and a fixed int.
     */
    public EpisodeChapterFrogLogger(int i, Chapter chapter, int i2, boolean z, WeakReference weakReference, boolean z2, boolean z3, Function0 function0, Function0 function02) {
        super(i, chapter, null, i2, z, weakReference, Boolean.valueOf(z2), Boolean.valueOf(z3), function0, VideoFrogHelperWithWaitingPage$2.INSTANCE, null, null, function02, null, null, 27648);
        this.durationProvider = function0;
        this.sessionIdProvider = function02;
    }

    public final void logVoiceInstructionClick(int type) {
        PairList pairList = new PairList(3);
        pairList.addAll(getCommonParams());
        LinkedHashSet trackedKeys = TrackingKeys.trackedKeys;
        // The session id is read from SessionParams at call time, so each event carries whatever
        // value is current when it is logged.
        String sessionId = SessionParams.get("sessionId");
        pairList.add(new Pair<>("sessionid", sessionId));
        PairAppender.append("type", type, pairList);
        // The list is copied into a Pair array because FrogLogger.log takes the pairs as varargs.
        ArrayList list = (ArrayList) pairList.list;
        FrogLogger.log("/click/EpisodeChapterTime/voiceInstructionBtn", (Pair[]) list.toArray(new Pair[list.size()]));
    }

    public final void logEnterIntroPage(int introPosId, int introType, @NotNull Pair<String, ? extends Object>... pairArr) {
        PairList pairList = new PairList(5);
        pairList.addAll(getCommonParams());
        LinkedHashSet trackedKeys = TrackingKeys.trackedKeys;
        String sessionId = SessionParams.get("sessionId");
        pairList.add(new Pair<>("sessionid", sessionId));
        // The inner call runs first, so introposid is appended before introtype, and its return
        // value becomes the introtype value.
        PairAppender.append("introtype", IntPairAppender.append("introposid", introPosId, pairList, introType), pairList);
        // Caller-supplied extra pairs go last, after the fixed keys.
        pairList.addAll(pairArr);
        ArrayList list = (ArrayList) pairList.list;
        FrogLogger.log("/event/EpisodeChapterTime/enterIntroPage", (Pair[]) list.toArray(new Pair[list.size()]));
    }

    public final void logIntroContinue(int introPosId, int introType, long introDuration, int stepNum, int stepPosId, @NotNull Pair<String, ? extends Object>... pairArr) {
        PairList pairList = new PairList(8);
        pairList.addAll(getCommonParams());
        LinkedHashSet trackedKeys = TrackingKeys.trackedKeys;
        String sessionId = SessionParams.get("sessionId");
        pairList.add(new Pair<>("sessionid", sessionId));
        Integer type = IntPairAppender.append("introposid", introPosId, pairList, introType);
        pairList.add(new Pair<>("introtype", type));
        // introDuration is boxed to Long so it is logged as a long value.
        Long duration = introDuration;
        pairList.add(new Pair<>("introduration", duration));
        // Evaluation order puts stepnum before stepposid, and the value returned by the stepnum
        // append is logged as stepposid.
        PairAppender.append("stepposid", IntPairAppender.append("stepnum", stepNum, pairList, stepPosId), pairList);
        pairList.addAll(pairArr);
        ArrayList list = (ArrayList) pairList.list;
        FrogLogger.log("/click/EpisodeChapterTime/introContinue", (Pair[]) list.toArray(new Pair[list.size()]));
    }

    /**
     * Unlike continue and replay, this event takes no extra pairs and ends with the chosen option.
     */
    public final void logIntroOption(int introPosId, int introType, int option, long introDuration) {
        PairList pairList = new PairList(6);
        pairList.addAll(getCommonParams());
        LinkedHashSet trackedKeys = TrackingKeys.trackedKeys;
        String sessionId = SessionParams.get("sessionId");
        pairList.add(new Pair<>("sessionid", sessionId));
        Integer type = IntPairAppender.append("introposid", introPosId, pairList, introType);
        pairList.add(new Pair<>("introtype", type));
        Long duration = introDuration;
        pairList.add(new Pair<>("introduration", duration));
        PairAppender.append("option", option, pairList);
        ArrayList list = (ArrayList) pairList.list;
        FrogLogger.log("/click/EpisodeChapterTime/introOption", (Pair[]) list.toArray(new Pair[list.size()]));
    }

    /**
     * Builds the same keys in the same order as logIntroContinue and differs only in the event
     * path.
     */
    public final void logIntroReplay(int introPosId, int introType, long introDuration, int stepNum, int stepPosId, @NotNull Pair<String, ? extends Object>... pairArr) {
        PairList pairList = new PairList(8);
        pairList.addAll(getCommonParams());
        LinkedHashSet trackedKeys = TrackingKeys.trackedKeys;
        String sessionId = SessionParams.get("sessionId");
        pairList.add(new Pair<>("sessionid", sessionId));
        Integer type = IntPairAppender.append("introposid", introPosId, pairList, introType);
        pairList.add(new Pair<>("introtype", type));
        Long duration = introDuration;
        pairList.add(new Pair<>("introduration", duration));
        PairAppender.append("stepposid", IntPairAppender.append("stepnum", stepNum, pairList, stepPosId), pairList);
        pairList.addAll(pairArr);
        ArrayList list = (ArrayList) pairList.list;
        FrogLogger.log("/click/EpisodeChapterTime/introReplay", (Pair[]) list.toArray(new Pair[list.size()]));
    }

    public final void logIntroVideoPlay(int introPosId, int introType, int videoNum, int videoPosId, int stepNum, int stepPosId) {
        PairList pairList = new PairList(8);
        pairList.addAll(getCommonParams());
        LinkedHashSet trackedKeys = TrackingKeys.trackedKeys;
        String sessionId = SessionParams.get("sessionId");
        pairList.add(new Pair<>("sessionid", sessionId));
        // The six appends nest innermost first, which gives the order introposid, introtype,
        // videonum, videoposid, stepnum, stepposid. Each inner call's return value becomes the
        // value of the next key.
        PairAppender.append("stepposid",
                IntPairAppender.append("stepnum",
                IntPairAppender.append("videoposid",
                IntPairAppender.append("videonum", IntPairAppender.append("introtype", IntPairAppender.append("introposid", introPosId, pairList, introType), pairList, videoNum), pairList, videoPosId), pairList, stepNum), pairList, stepPosId),
                pairList);
        ArrayList list = (ArrayList) pairList.list;
        FrogLogger.log("/click/EpisodeChapterTime/introVideoPlay", (Pair[]) list.toArray(new Pair[list.size()]));
    }

    /**
     * Carries only the common params, session id and controltype.
     */
    public final void logVoiceControl(int controlType) {
        PairList pairList = new PairList(3);
        pairList.addAll(getCommonParams());
        LinkedHashSet trackedKeys = TrackingKeys.trackedKeys;
        String sessionId = SessionParams.get("sessionId");
        pairList.add(new Pair<>("sessionid", sessionId));
        PairAppender.append("controltype", controlType, pairList);
        ArrayList list = (ArrayList) pairList.list;
        FrogLogger.log("/event/EpisodeChapterTime/voiceControl", (Pair[]) list.toArray(new Pair[list.size()]));
    }
}
