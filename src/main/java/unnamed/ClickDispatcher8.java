/*
 * Routes a click to one of nine behaviours, picked by the type given at construction; target holds
 * the object that the chosen case casts and acts on. Some cases forward the clicked view to a
 * handler on the target. Others run their logic inline: restarting fill-in-the-blank audio,
 * stepping a report's audio player through its status codes, leaving a chapter report page, or
 * closing a review prompt while counting the dismissal in stored PraiseGuide data. A target that
 * doesn't match its type makes the cast throw ClassCastException.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import android.view.View;

import androidx.activity.ComponentActivity;

import com.vallenix.android.zebraenglish.episode.hamsterv2.HamsterV2View;
import com.vallenix.android.zebraenglish.episode.ui.ChnNormalEpisodeReportViewHolder;
import com.vallenix.android.zebraenglish.frog.FrogLogger;
import com.vallenix.android.zebraenglish.musicplayer2.activity.MusicPlayerActivity;
import com.vallenix.android.zebraenglish.picbook.util.PicbookSoundPlayer;
import com.vallenix.android.zebraenglish.utils.ChapterFrogHelper;
import com.vallenix.zebra.live.conan.group.mic.GroupGlobalMicModuleView;
import com.vallenix.zebra.live.conan.oral.ConanOralReplayActivity;
import com.zebra.android.praiseguide.impl.PraiseGuide;
import com.zebra.service.account.AccountServiceApi;

import java.util.List;

import kotlin.Pair;

import dormera.learncharacter.LearnCharacterReportFragment;
import dormera.report.EpisodeAnalysisReport;

import galrinia.chn.ChnChooseAndFillInTheBlankFragment;
import galrinia.model.QuestionItem;

public final class ClickDispatcher8 implements View.OnClickListener {
    /**
     * Cases 0, 1, 4, 5 and the default branch null-check this with checkNotNullParameter; cases 2,
     * 3, 6 and 7 pass it straight to a static handler.
     */
    public final Object target;
    /**
     * Values 0 to 7 select a case, and any other value falls to the default review-dialog branch.
     */
    public final int type;

    @Override
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                ChnChooseAndFillInTheBlankFragment blankFragment = (ChnChooseAndFillInTheBlankFragment) this.target;
                Intrinsics.checkNotNullParameter(blankFragment, "this$0");
                // After a pass, a tap resets answerCount, the pass flag, playState and the views,
                // sets needReplay, and replays the audio from position 0.
                if (blankFragment.isPassed) {
                    Logger2.tree.tag("type475");
                    Logger2.tree.debug("isPassed and onPlayAudioViewSingleClick");
                    blankFragment.answerCount = 0;
                    blankFragment.isPassed = false;
                    blankFragment.needReplay = true;
                    blankFragment.playState = 0;
                    blankFragment.resetViews();
                    blankFragment.playAudio(0L);
                } else if (blankFragment.playState != 0 && !blankFragment.isAnswering && !blankFragment.isSubmitting) {
                    // Clears the choice with -1, then stops and restarts the player so playback
                    // begins again. Each step is skipped when its object is null.
                    if (blankFragment.choiceController != null) {
                        blankFragment.choiceController.select(-1);
                    }
                    if (blankFragment.audioPlayer != null) {
                        blankFragment.audioPlayer.stop();
                    }
                    if (blankFragment.playAudioView != null) {
                        blankFragment.playAudioView.startPlay();
                    }
                    if (blankFragment.audioPlayer != null) {
                        blankFragment.audioPlayer.start();
                    }
                    if (blankFragment.fillInTheBlankTextView != null) {
                        QuestionItem item = blankFragment.getCurrentQuestion();
                        // Word start times come from the current question; when there is no
                        // current question, null is passed.
                        blankFragment.fillInTheBlankTextView.startHighlight(blankFragment.audioPlayer,
                                item != null ? item.getWordStartTimes() : null);
                    }
                }
                return;
            case 1:
                ChnNormalEpisodeReportViewHolder chnNormalEpisodeReportViewHolder = (ChnNormalEpisodeReportViewHolder) this.target;
                Intrinsics.checkNotNullParameter(chnNormalEpisodeReportViewHolder, "this$0");
                Logger2.tree.debug("playClicked audioPlayerStatus: " + chnNormalEpisodeReportViewHolder.audioPlayerStatus);
                int i = chnNormalEpisodeReportViewHolder.audioPlayerStatus;
                // Status -1 downloads the report's audio. Status 1 cancels the download and sets
                // 12. Status 2 or 10 shows playing, starts and sets 11. Status 11 shows paused,
                // stops and sets 2. Anything else is only logged. Once playback has begun, taps
                // alternate between 11 and 2.
                if (i != -1) {
                    if (i != 1) {
                        if (i == 2 || i == 10) {
                            chnNormalEpisodeReportViewHolder.showPlayingState();
                            chnNormalEpisodeReportViewHolder.audioPlayer.start();
                            chnNormalEpisodeReportViewHolder.audioPlayerStatus = 11;
                        } else if (i != 11) {
                            Logger2.tree.debug("audioFilesDownloadStatus: " + chnNormalEpisodeReportViewHolder.audioPlayerStatus);
                        } else {
                            chnNormalEpisodeReportViewHolder.showPausedState();
                            chnNormalEpisodeReportViewHolder.audioPlayer.stop();
                            chnNormalEpisodeReportViewHolder.audioPlayerStatus = 2;
                        }
                    } else {
                        chnNormalEpisodeReportViewHolder.cancelDownload();
                        chnNormalEpisodeReportViewHolder.audioPlayerStatus = 12;
                    }
                } else {
                    EpisodeAnalysisReport episodeAnalysisReport = chnNormalEpisodeReportViewHolder.analysisReport;
                    if (episodeAnalysisReport != null) {
                        List<String> audioUrls = episodeAnalysisReport.getAudioUrls();
                        Intrinsics.checkNotNullExpressionValue(audioUrls, "getAudioUrls(...)");
                        chnNormalEpisodeReportViewHolder.downloadAudios(audioUrls, true);
                    } else {
                        // A null analysisReport throws here, so neither the download nor the click
                        // event below happens.
                        Intrinsics.throwUninitializedPropertyAccessException("analysisReport");
                        throw null;
                    }
                }
                // Reached on every path except the throwing one, so each tap is logged with
                // missionId and subject 3.
                Pair[] pairArr = new Pair[2];
                pairArr[0] = new Pair("missionid", chnNormalEpisodeReportViewHolder.missionId);
                pairArr[1] = new Pair("subject", 3);
                FrogLogger.logEvent("/click/DailyReport/playButton", pairArr);
                return;
            case 2:
                // Cases 2, 3, 6 and 7 pass the clicked view to a handler belonging to the target.
                View view4 = view;
                ConanOralReplayActivity.onViewClick((ConanOralReplayActivity) this.target, view4);
                return;
            case 3:
                View view5 = view;
                GroupGlobalMicModuleView.onViewClick((GroupGlobalMicModuleView) this.target, view5);
                return;
            case 4:
                HamsterV2View hamsterV2View = (HamsterV2View) this.target;
                Intrinsics.checkNotNullParameter(hamsterV2View, "this$0");
                // Delegates to the view's onLoadingClick callback, which takes no arguments.
                hamsterV2View.onLoadingClick.invoke();
                return;
            case 5:
                LearnCharacterReportFragment learnCharacterReportFragment = (LearnCharacterReportFragment) this.target;
                Intrinsics.checkNotNullParameter(learnCharacterReportFragment, "this$0");
                // Taps that ClickThrottle.isFastClick(300L) flags are ignored entirely, with no
                // events, sound or navigation.
                if (!ClickThrottle.isFastClick(300L)) {
                    String str = "missionId";
                    int missionId = learnCharacterReportFragment.getMissionId();
                    int chapterType = learnCharacterReportFragment.getChapterType();
                    Pair[] pairArr2 = new Pair[4];
                    pairArr2[0] = new Pair(str, Integer.valueOf(missionId));
                    pairArr2[1] = new Pair("chaptertype", Integer.valueOf(chapterType));
                    ChapterFrogHelper chapterFrogHelper = ChapterFrogHelper.INSTANCE;
                    // The EpisodeChapterFinishPage event also carries ChapterFrogHelper's common
                    // and subject parameters; the ChineseChapterFinishPage event below carries
                    // only missionId and chaptertype.
                    pairArr2[2] = ChapterFrogHelper.commonParam();
                    pairArr2[3] = ChapterFrogHelper.subjectParam(3);
                    FrogLogger.logEvent("/click/EpisodeChapterFinishPage/exit", pairArr2);
                    Pair[] pairArr3 = new Pair[2];
                    pairArr3[0] = new Pair(str, Integer.valueOf(missionId));
                    pairArr3[1] = new Pair("chaptertype", Integer.valueOf(chapterType));
                    FrogLogger.logEvent("/click/ChineseChapterFinishPage/exit", pairArr3);
                    PicbookSoundPlayer picbookSoundPlayer = PicbookSoundPlayer.INSTANCE;
                    PicbookSoundPlayer.play(RawResources.report_button);
                    ComponentActivity activity = learnCharacterReportFragment.getActivity();
                    // onBackPressed runs only when the fragment still has an activity; otherwise
                    // the logging and sound still happen.
                    if (activity != null) {
                        activity.onBackPressed();
                        return;
                    }
                    return;
                }
                return;
            case 6:
                View view8 = view;
                ((ClickChoiceQuestionFragment) this.target).onChoiceClick(view8);
                return;
            case 7:
                View view9 = view;
                MusicPlayerActivity.ControlPanel.onViewClick((MusicPlayerActivity.ControlPanel) this.target, view9);
                return;
            default:
                PraiseGuideDialog praiseGuideDialog = (PraiseGuideDialog) this.target;
                Intrinsics.checkNotNullParameter(praiseGuideDialog, "this$0");
                // The close event is logged every time, but the stored record is only updated when
                // the dialog has a callback.
                FrogLogUtils.logTimedFrogEvent("/click/GoodReviewPopup/close", 18090L);
                if (praiseGuideDialog.callback != null) {
                    AccountServiceApi instance = AccountServiceApi.INSTANCE;
                    // Read-modify-write of the per-user PraiseGuide stored under
                    // praise_guide_data. A missing record starts from a new PraiseGuide, then the
                    // count goes up by one and the time is stamped with
                    // System.currentTimeMillis().
                    PraiseGuide guide = (PraiseGuide) PreferenceStorage.getStore(instance.getUserLogic().getUserId(), "praise_guide_store")
                            .getObject(PraiseGuide.class, "praise_guide_data");
                    if (guide == null) {
                        guide = new PraiseGuide(null, 0, 0L, 7, null);
                    }
                    guide.setNotEvaluationCount(guide.getNotEvaluationCount() + 1);
                    guide.setLastNotEvaluationTimeStamp(System.currentTimeMillis());
                    PreferenceStorage.getStore(instance.getUserLogic().getUserId(), "praise_guide_store")
                            .putObject("praise_guide_data", guide);
                }
                // Dismisses whether or not a callback is set; the state-loss variant lets this run
                // after the host has saved its state.
                praiseGuideDialog.dismissAllowingStateLoss();
                return;
        }
    }

    /**
     * Only stores its arguments; nothing is checked until a click arrives.
     */
    public ClickDispatcher8(Object target, int type) {
        this.type = type;
        this.target = target;
    }
}
