/*
 * Dispatches a view click to one of nine handlers picked by the integer type fixed at
 * construction, casting the stored target to the class that case expects. Cases 0 and 3 log events
 * through FrogLogger. Case 3 then opens either the newer live report or OldLiveReportActivity, and
 * finishes the rank screen. The default case logs a detailed fullscreen-click event through Frog
 * and then runs a 400 ms zoom animation on a player view. A target of the wrong class for its type
 * fails with a ClassCastException at click time, not at construction.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import android.animation.AnimatorSet;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.animation.LinearInterpolator;

import com.vallenix.android.chinese.episode.activity.ChinesePicbookPlayReportActivity;
import com.vallenix.android.livecast.activity.LiveRankActivity;
import com.vallenix.android.livecast.activity.OldLiveReportActivity;
import com.vallenix.android.livecast.util.LivecastUtilsKt;
import com.vallenix.android.zebraenglish.episode.data.Chapter;
import com.vallenix.android.zebraenglish.frog.FrogLogger;
import com.vallenix.android.zebraenglish.lesson.data.LiveMission;
import com.vallenix.android.zebraenglish.lesson.data.Mission;
import com.vallenix.android.zebraenglish.readingpen.ReadingPenConfigWifiActivity;
import com.vallenix.android.zebraenglish.sale.view.enhanced.SectionEnhancedItemView;
import com.vallenix.android.zebraenglish.ui.ZoomSize;
import com.vallenix.android.zebraenglish.ui.ZoomablePlayerView;
import com.yuanfudao.android.frog.Frog;
import com.yuanfudao.android.frog.model.FrogData;
import com.zebra.android.ui.button.ZButton;
import com.zebra.biz.base.subject.BaseSubjectServiceApi;
import com.zebra.video.player.features.eyeprotect.EyeProtectController;

import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;

import kotlin.Pair;

import galrinia.eng.picandspeech.LandscapeRepeatForSpeakQuestionFragment;
import galrinia.music.MusicDragQuestionFragment;

// Click listener shared by several screens; the type selects which target handles the click.
public final class ClickActionListener2 implements View.OnClickListener {

    /**
     * Selects the switch branch in onClick. Values 0 to 7 have their own case, and any other
     * value, negatives included, falls to the default zoom case.
     */
    public final int type;
    /**
     * Held untyped and cast inside each case, so the pairing of type and target class is only
     * checked when a click happens.
     */
    public final Object target;

    public ClickActionListener2(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        Object target = this.target;
        switch (this.type) {
            case 0: {
                ChinesePicbookPlayReportActivity activity = (ChinesePicbookPlayReportActivity) target;
                // The mission id is read before the chapter check, so it is fetched even when the
                // method then throws.
                Pair missionPair = new Pair<>("missionid", activity.getMissionId());
                Chapter chapter = activity.chapter;
                // The chapter must be set before this click. Otherwise an
                // UninitializedPropertyAccessException is thrown.
                if (chapter == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("chapter");
                    // Never reached at run time, because the call above always throws. It only
                    // tells the compiler that this branch ends.
                    throw null;
                }
                Pair[] pairs = new Pair[]{missionPair, new Pair<>("chaptertype", chapter.getType())};
                FrogLogger.logEvent("/click/ChineseEpisodeFinishPage/ReportUploading/cancel", pairs);
                // Case 0 only logs the cancel event. It neither closes nor starts any screen.
                return;
            }
            case 1: {
                EyeProtectController controller = (EyeProtectController) target;
                // The controller handles the click by itself, and the clicked view is not passed
                // on. Cases 2, 5 and 6 work the same way.
                controller.handleClick();
                return;
            }
            case 2: {
                LandscapeRepeatForSpeakQuestionFragment fragment = (LandscapeRepeatForSpeakQuestionFragment) target;
                fragment.handleClick();
                return;
            }
            case 3: {
                LiveRankActivity activity = (LiveRankActivity) target;
                // The mission is looked up by id through the shared mission manager. Only a
                // LiveMission result is used; any other type or a null leaves liveMission null.
                Mission mission = BaseSubjectServiceApi.INSTANCE.getMissionManager().getMission(activity.missionId);
                LiveMission liveMission = mission instanceof LiveMission ? (LiveMission) mission : null;
                Pair roomIdPair = new Pair<>("RoomID", activity.roomId);
                // RoomNum is logged as the room status list size minus one. A mission with three
                // statuses logs 2, and a missing mission or list logs -1.
                int roomCount = 0;
                if (liveMission != null) {
                    List<Integer> roomStatusList = liveMission.getRoomStatusList();
                    if (roomStatusList != null) {
                        roomCount = roomStatusList.size();
                    }
                }
                Pair[] pairs = new Pair[]{roomIdPair, new Pair<>("RoomNum", roomCount - 1)};
                FrogLogger.logClick(activity.frogPage, pairs, "reportButton");
                // A live mission flagged as a new room goes to the newer report flow. Every other
                // case, including a null mission, starts OldLiveReportActivity with the mission
                // id, room id, subject and a report flag of 1.
                if (liveMission != null && liveMission.getNewRoom()) {
                    LivecastUtilsKt.openLiveReport(activity, liveMission, 1);
                } else {
                    Context context = activity.getActivity();
                    Intent intent = new Intent(context, OldLiveReportActivity.class);
                    intent.putExtra("mission_id", activity.missionId);
                    intent.putExtra("room_id", activity.roomId);
                    intent.putExtra("subject", activity.subject);
                    intent.putExtra("livecast.report", 1);
                    context.startActivity(intent);
                }
                // The rank screen is finished after either report screen has been started.
                activity.finish();
                return;
            }
            case 4:
                // This case hands the fragment to a static helper instead of calling an instance
                // method.
                MusicDragQuestionFragment.handleClick((MusicDragQuestionFragment) target);
                return;
            case 5: {
                ReadingPenConfigWifiActivity activity = (ReadingPenConfigWifiActivity) target;
                activity.onBackPressed();
                return;
            }
            case 6: {
                SectionEnhancedItemView itemView = (SectionEnhancedItemView) target;
                itemView.handleClick(1);
                return;
            }
            case 7: {
                ZButton button = (ZButton) target;
                // The button's stored action is called with its stored parameter; the button
                // itself is not passed.
                button.clickAction.invoke(button.clickParam);
                return;
            }
            default: {
                ZoomablePlayerView playerView = (ZoomablePlayerView) target;
                // The event is logged only when the player view has a chapter-time holder, but the
                // zoom animation below runs either way.
                ChapterTimeFrogHolder frogHolder = playerView.chapterTimeFrog;
                if (frogHolder != null) {
                    ChapterTimeFrogParams params = frogHolder.params;
                    Boolean yes = Boolean.TRUE;
                    // Boolean flags become strings: isfinished through String.valueOf of 1 or 0,
                    // and the other two as literal "1" or "0". A null flag counts as 0 because
                    // areEqual compares it with TRUE.
                    String isFinished = String.valueOf(Intrinsics.areEqual(params.isFinished, yes) ? 1 : 0);
                    String chapterType = params.chapterType.toString();
                    // Mission id and subject are read through intValue and widened to long. A null
                    // in either field throws NullPointerException here.
                    long missionId = params.missionId.intValue();
                    String isMissionFirst = Intrinsics.areEqual(params.isMissionFirst, yes) ? "1" : "0";
                    long subject = params.subject.intValue();
                    String isChapterFirst = Intrinsics.areEqual(params.isChapterFirst, yes) ? "1" : "0";
                    Long questionId = params.questionId;
                    String questionIdText = questionId != null ? questionId.toString() : null;
                    // A LinkedHashMap keeps insertion order, so the parameters are logged in the
                    // order they are put below. Optional values are skipped when null.
                    LinkedHashMap<String, String> map = new LinkedHashMap<>();
                    Integer displayType = params.displayType;
                    if (displayType != null) {
                        FrogMapUtils.putString(displayType, map, "displaytype");
                    }
                    if (isFinished != null) {
                        map.put("isfinished", isFinished);
                    }
                    String sessionId = params.sessionId;
                    if (sessionId != null) {
                        map.put("sessionid", sessionId);
                    }
                    if (chapterType != null) {
                        map.put("chaptertype", chapterType);
                    }
                    map.put("missionid", String.valueOf(missionId));
                    map.put("ismissionfirst", isMissionFirst);
                    map.put("subject", String.valueOf(subject));
                    map.put("ischapterfirst", isChapterFirst);
                    if (questionIdText != null) {
                        map.put("questionId", questionIdText);
                    }
                    // The event is built from FrogUserProvider and FrogContextProvider values, the
                    // event path, the numeric id 15225 and the map. It is then tagged with page,
                    // action and target before logging.
                    FrogData data = new FrogData(FrogUserProvider.provide(), FrogContextProvider.provide(),
                            "/click/EpisodeChapterTime/questionPage/fullscreen", 15225L, map);
                    data.page = "EpisodeChapterTime";
                    data.action = "click";
                    data.target = "questionPagefullscreen";
                    Frog.log(data);
                }
                ZoomSize zoomSize = playerView.zoomSize;
                // The scale is the zoomed height over the normal height, divided in float. A
                // height of 400 and a zoomed height of 600 give a scale from 1.0 to 1.5. A height
                // of 0 gives Infinity or NaN rather than an exception.
                float scale = (float) zoomSize.zoomedHeight / zoomSize.height;
                ValueAnimator[] animators = new ValueAnimator[2];
                ValueAnimator scaleAnimator = ValueAnimator.ofFloat(1.0f, scale);
                animators[0] = scaleAnimator;
                // A second animator runs from 0 to 1 over the same time, as a progress value for
                // the zoom.
                ValueAnimator progressAnimator = ValueAnimator.ofFloat(0.0f, 1.0f);
                animators[1] = progressAnimator;
                // Both animators get the same 400 ms linear timing, so progress and scale stay in
                // step.
                for (int i = 0; i < 2; i++) {
                    ValueAnimator animator = animators[i];
                    animator.setDuration(400L);
                    animator.setInterpolator(new LinearInterpolator());
                }
                if (progressAnimator != null) {
                    // The progress listener, the scale listener and the end-state listener all
                    // receive the player view. The lifecycle listener is attached to the scale
                    // animator only.
                    progressAnimator.addUpdateListener(new ZoomProgressUpdateListener(playerView));
                }
                if (scaleAnimator != null) {
                    scaleAnimator.addUpdateListener(new ZoomScaleUpdateListener(playerView));
                }
                if (scaleAnimator != null) {
                    scaleAnimator.addListener(new ZoomAnimatorListener(playerView));
                }
                AnimatorSet animatorSet = new AnimatorSet();
                // Playing both in one set starts them at the same moment.
                animatorSet.playTogether(Arrays.copyOf(animators, 2));
                animatorSet.start();
                return;
            }
        }
    }
}
