/*
 * Links a structured-sentence practice question to the recording and scoring flow by implementing
 * the RecordListenerAdapter callbacks. Question data comes from questionInfo, mostly its first
 * question content and the item at a given index. Playback, scores and page updates go to the
 * QuestionFragmentDelegate, score storage goes to the OralSingleScoreSetSaver, and progress and
 * item changes go to PracticeCallback and RecordCallback. These collaborators are fetched from
 * their Function0 providers on every call, except the activity and dialog manager, which are read
 * once in the constructor. Click and result events are logged only when the activity is a
 * PracticeActivity2.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import android.app.Activity;

import com.vallenix.android.zebraenglish.audioplayer.util.AudioPlayHelper;
import com.vallenix.android.zebraenglish.episode.activity.QuizActivity2;
import com.vallenix.android.zebraenglish.episode.data.Question;
import com.vallenix.android.zebraenglish.episode.data.QuestionContent;
import com.vallenix.android.zebraenglish.episode.data.Quiz;
import com.vallenix.android.zebraenglish.episode.dialog.WaitingDialog;
import com.vallenix.android.zebraenglish.fragment.QuestionAudioPlayer;
import com.vallenix.android.zebraenglish.fragment.QuestionFragment;
import com.vallenix.android.zebraenglish.frog.FrogLogger;
import com.vallenix.android.zebraenglish.record.data.ScoreResult;
import com.vallenix.android.zebraenglish.record.ui.PlayAudioCallback;
import com.vallenix.android.zebraenglish.record.websocket.data.ScoreDownstreamMessage;
import com.vallenix.android.zebraenglish.ui.pager.CustomViewPager;
import com.zebra.service.media.ZebraMediaServiceApi;

import java.io.File;
import java.util.LinkedHashSet;
import java.util.List;

import kotlin.Pair;
import kotlin.jvm.functions.Function0;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import dormera.practice.PracticeActivity2;

import galrinia.chn.ChnStructuredSentenceQuestionContent;
import galrinia.model.QuestionItem;

import zquestiondeprecated.chn.OralSingleScoreSetSaver;

public final class PracticeQuestionHost extends RecordListenerAdapter {
    @org.jetbrains.annotations.NotNull
    public final StructuredSentenceQuestionWrapper questionInfo;
    @org.jetbrains.annotations.NotNull
    public final Function0<QuestionFragment.QuestionFragmentDelegate> delegateProvider;
    /**
     * Supplies the saver that stores per-index scores and reports the current index.
     */
    @org.jetbrains.annotations.NotNull
    public final Function0<OralSingleScoreSetSaver<ScoreDownstreamMessage>> recognizerProvider;
    @org.jetbrains.annotations.NotNull
    public final Function0<Activity> activityProvider;
    @org.jetbrains.annotations.NotNull
    public final Function0<DialogFragmentManager> dialogManagerProvider;
    @org.jetbrains.annotations.NotNull
    public final Function0<PracticeCallback> engineProvider;
    @org.jetbrains.annotations.NotNull
    public final Function0<RecordCallback> recordProvider;
    @Nullable
    public final Activity activity;
    @Nullable
    public final DialogFragmentManager dialogManager;

    /**
     * Only questionInfoProvider is null-checked. The activity and dialog manager providers are
     * invoked right here, so they must already return their final values when this host is built.
     */
    public PracticeQuestionHost(@NotNull StructuredSentenceQuestionWrapper questionInfoProvider,
            @NotNull Function0 delegateProvider,
            @NotNull Function0 recognizerProvider,
            @NotNull Function0 activityProvider,
            @NotNull Function0 dialogManagerProvider,
            @NotNull Function0 engineProvider,
            @NotNull Function0 recordProvider) {
        super(0);
        Intrinsics.checkNotNullParameter(questionInfoProvider, "questionInfoProvider");
        this.questionInfo = questionInfoProvider;
        this.delegateProvider = delegateProvider;
        this.recognizerProvider = recognizerProvider;
        this.activityProvider = activityProvider;
        this.dialogManagerProvider = dialogManagerProvider;
        this.engineProvider = engineProvider;
        this.recordProvider = recordProvider;
        this.activity = (Activity) activityProvider.invoke();
        this.dialogManager = (DialogFragmentManager) dialogManagerProvider.invoke();
    }

    /**
     * Invokes the provider on each call, so the result follows the current delegate and can be
     * null.
     */
    @Nullable
    public final QuestionFragment.QuestionFragmentDelegate getQuestionDelegate() {
        return this.delegateProvider.invoke();
    }

    /**
     * Audio stays enabled unless the first question's type (see getProgress) is 415; isFinishedAll
     * reports the exact opposite.
     */
    @Override
    public final boolean isAudioEnabled() {
        return 415 != getProgress();
    }

    @Override
    public final boolean isCompleted() {
        return true;
    }

    @Override
    public final boolean isFinishedAll() {
        return 415 == getProgress();
    }

    /**
     * Pause, resume and stop all act on the delegate's AudioPlayHelper and do nothing when either
     * the delegate or the helper is missing.
     */
    @Override
    public final void pausePlay() {
        QuestionFragment.QuestionFragmentDelegate delegate = getQuestionDelegate();
        if (delegate != null) {
            AudioPlayHelper audioHelper = delegate.getAudioHelper();
            if (audioHelper != null) {
                audioHelper.pause();
            }
        }
    }

    @Override
    public final void playFile(File file, PlayAudioCallback callback) {
        // Hands the possibly null delegate straight to QuestionAudioPlayer.play without checking
        // it.
        QuestionAudioPlayer.play(getQuestionDelegate(), file, callback);
    }

    /**
     * Resetting only shows the no-network toast; no state here is cleared.
     */
    @Override
    public final void reset() {
        KeyboardUtils.showToast(CommonStrings.zebra_common_error_no_network);
    }

    @Override
    public final void resumePlay() {
        QuestionFragment.QuestionFragmentDelegate delegate = getQuestionDelegate();
        if (delegate != null) {
            AudioPlayHelper audioHelper = delegate.getAudioHelper();
            if (audioHelper != null) {
                audioHelper.resume();
            }
        }
    }

    @Override
    public final void stopPlay() {
        QuestionFragment.QuestionFragmentDelegate delegate = getQuestionDelegate();
        if (delegate != null) {
            AudioPlayHelper audioHelper = delegate.getAudioHelper();
            if (audioHelper != null) {
                audioHelper.stop();
            }
        }
    }

    @Override
    public int getIndex() {
        // Reads the index from a freshly fetched saver, so it follows whichever saver the provider
        // currently returns.
        return ((OralSingleScoreSetSaver) ((Function0) this.recognizerProvider).invoke()).getIndex();
    }

    @Override
    public boolean isRecordingValid() {
        return false;
    }

    @Override
    public int getMaxRetry() {
        return 2;
    }

    /**
     * Returns the delegate's episode id widened to long, or 0 when there is no delegate.
     */
    @Override
    public long getDuration() {
        EpisodeDelegate delegate = getQuestionDelegate();
        return delegate != null ? (long) delegate.getEpisodeId() : 0;
    }

    @Override
    public boolean isRecordSupported() {
        return false;
    }

    /**
     * No text is tied to time here; every timestamp maps to an empty string.
     */
    @Override
    @NotNull
    public String getTextByTime(long j) {
        return "";
    }

    @Override
    public boolean isLoading() {
        return false;
    }

    /**
     * Reports the delegate's isCorrectAnswer value; a missing delegate and a null answer both give
     * false.
     */
    @Override
    public boolean isNetworkAvailable() {
        QuestionFragment.QuestionFragmentDelegate delegate = getQuestionDelegate();
        Boolean isCorrectAnswer = delegate != null ? delegate.isCorrectAnswer() : null;
        if (isCorrectAnswer == null) {
            return false;
        }
        return isCorrectAnswer.booleanValue();
    }

    @Override
    public boolean isPlayDisabled() {
        return true;
    }

    @Override
    public boolean isRetrying() {
        return false;
    }

    @Override
    public boolean isTimeout() {
        return true;
    }

    @Override
    public boolean isVisible() {
        return true;
    }

    /**
     * Logs a speaker click only from a PracticeActivity2. The event path is the plain speaker one
     * when the first question content has type 415, and the fixedanswer one otherwise.
     */
    @Override
    public void release() {
        if (this.activity instanceof PracticeActivity2) {
            QuestionContent firstQuestionContent = this.questionInfo.getFirstQuestionContent();
            String str = firstQuestionContent != null && firstQuestionContent.getType() == 415 ? "/click/ChineseEpisodeChapterPage/speaker" : "/click/ChineseEpisodeChapterPage/fixedanswer/speaker";
            boolean z = this.activity instanceof PracticeActivity2;
            PracticeActivity2 practiceActivity2 = null;
            if (z) {
                practiceActivity2 = (PracticeActivity2) this.activity;
            }
            // missionid stays null when the activity has no missionInfo; chaptertype is the
            // literal 23.
            Integer missionId = null;
            if (practiceActivity2 != null) {
                QuizActivity2.MissionInfo missionInfo = practiceActivity2.missionInfo;
                if (missionInfo != null) {
                    missionId = missionInfo.getMissionId();
                }
            }
            Pair pair = new Pair("missionid", missionId);
            Pair pair2 = new Pair("chaptertype", Integer.valueOf(23));
            Pair[] pairs = new Pair[2];
            pairs[0] = pair;
            pairs[1] = pair2;
            FrogLogger.log(str, pairs);
        }
    }

    /**
     * Looks up the item at index in the first question content. getOrNull turns an out-of-range
     * index into null, so index 5 on a three-item list yields an empty string rather than an
     * exception.
     */
    @Override
    @Nullable
    public String getExampleAt(int index) {
        String str;
        ChnStructuredSentenceQuestionContent firstQuestionContent = this.questionInfo.getFirstQuestionContent();
        List underDots = null;
        if (firstQuestionContent != null) {
            List<QuestionItem> items = firstQuestionContent.getItems();
            if (items != null) {
                QuestionItem questionItem = (QuestionItem) kotlin.collections.CollectionsKt.getOrNull(items, index);
                if (questionItem != null) {
                    underDots = questionItem.getUnderDots();
                }
            }
        }
        if (underDots != null) {
            // Serialises the item's underDots list to JSON, with RangeListTypeToken giving the
            // list type.
            str = JsonUtil.listToJson(underDots, new RangeListTypeToken());
            Intrinsics.checkNotNullExpressionValue(str, "listToJson(...)");
        } else {
            str = "";
        }
        return str;
    }

    @Override
    @org.jetbrains.annotations.Nullable
    public Integer getMaxScore() {
        EpisodeDelegate episodeDelegate = getQuestionDelegate();
        if (episodeDelegate != null) {
            return episodeDelegate.getMaxScore();
        }
        return null;
    }

    @Override
    @org.jetbrains.annotations.Nullable
    public QuestionBase getParams() {
        // Returns the Question of the first wrapper in the source list, or null when the list is
        // null or empty.
        List<QuestionWrapper> questions = this.questionInfo.source.getQuestions();
        if (questions != null) {
            QuestionWrapper wrapper = kotlin.collections.CollectionsKt.firstOrNull(questions);
            if (wrapper != null) {
                return wrapper.question;
            }
        }
        return null;
    }

    @Override
    @org.jetbrains.annotations.Nullable
    public String getLastText() {
        return null;
    }

    /**
     * Returns the text of the item at index, or null for a missing content, a missing item list or
     * an out-of-range index.
     */
    @Override
    @org.jetbrains.annotations.Nullable
    public String getPhoneticAt(int index) {
        ChnStructuredSentenceQuestionContent firstQuestionContent = this.questionInfo.getFirstQuestionContent();
        if (firstQuestionContent != null) {
            List<QuestionItem> items = firstQuestionContent.getItems();
            if (items != null) {
                QuestionItem questionItem = (QuestionItem) kotlin.collections.CollectionsKt.getOrNull(items, index);
                if (questionItem != null) {
                    return questionItem.getText();
                }
            }
        }
        return null;
    }

    /**
     * The progress value is the first question's type, not a count, and it is 0 when there is no
     * first question. isAudioEnabled, isFinishedAll and onRecordResult compare it with 415 and
     * 406.
     */
    @Override
    public int getProgress() {
        List<QuestionWrapper> questions = this.questionInfo.source.getQuestions();
        if (questions != null) {
            QuestionWrapper wrapper = kotlin.collections.CollectionsKt.firstOrNull(questions);
            if (wrapper != null) {
                Question question = wrapper.question;
                if (question != null) {
                    return question.getType();
                }
            }
        }
        return 0;
    }

    @Override
    public int getRepeatCount() {
        // Reads the play mode through the source's own delegateProvider rather than this host's
        // delegateProvider.
        Function0 function0 = (Function0) this.questionInfo.source.delegateProvider;
        Integer playMode = null;
        QuestionFragment.QuestionFragmentDelegate delegate = (QuestionFragment.QuestionFragmentDelegate) function0.invoke();
        if (delegate != null) {
            playMode = delegate.getPlayMode();
        }
        // Only play mode 10 gives 2. Null gives 1 through the null check, 1 gives 1 through the
        // first test, and 5 is not 10, so it also gives 1.
        return playMode != null && playMode.intValue() == 1 || (playMode == null || playMode.intValue() != 10) ? 1 : 2;
    }

    @Override
    public int getStatus() {
        return 1;
    }

    @Override
    @org.jetbrains.annotations.Nullable
    public String getTextByIndex(int index) {
        // Ignores index and returns the first question content's word pronunciation, or null when
        // there is no content.
        QuestionContent firstQuestionContent = this.questionInfo.getFirstQuestionContent();
        if (firstQuestionContent != null) {
            return firstQuestionContent.getWordPronunciation();
        }
        return null;
    }

    @Override
    @org.jetbrains.annotations.Nullable
    public Long getTimestamp() {
        // Returns the first question's id, which onRecordResult reports as questionid; it is null
        // when there is no first question.
        List<QuestionWrapper> questions = this.questionInfo.source.getQuestions();
        if (questions != null) {
            QuestionWrapper questionWrapper = (QuestionWrapper) kotlin.collections.CollectionsKt.getOrNull(questions, 0);
            if (questionWrapper != null) {
                Question question = questionWrapper.question;
                if (question != null) {
                    return question.getId();
                }
            }
        }
        return null;
    }

    @Override
    @org.jetbrains.annotations.Nullable
    public String getWordAt(int index) {
        // Builds a path from the shared AudioFileHelper, passing the quiz id and index. The id is
        // 0 unless the activity is a QuizActivity2 whose view model state holds a quiz.
        AudioFileHelper audioFileHelper = ZebraMediaServiceApi.INSTANCE.getAudioFileHelper();
        QuizActivity2 quizActivity2 = this.activity instanceof QuizActivity2 ? (QuizActivity2) this.activity : null;
        long j = 0;
        if (quizActivity2 != null) {
            Quiz quiz = quizActivity2.getViewModel().state.quiz;
            if (quiz != null) {
                j = quiz.getId();
            }
        }
        return AudioFileHelper.Defaults.getPath(audioFileHelper, 2, j, index, 8);
    }

    @Override
    @org.jetbrains.annotations.Nullable
    public Integer getEpisodeId() {
        EpisodeDelegate episodeDelegate = getQuestionDelegate();
        if (episodeDelegate != null) {
            return Integer.valueOf(episodeDelegate.getEpisodeId());
        }
        return null;
    }

    @Override
    @org.jetbrains.annotations.Nullable
    public File getRecordFileAt(int index) {
        // Resolves the audio URL of the item at index and asks the delegate for its cached file.
        // Without a delegate the result is null, and with one, getCachedFile is still called with
        // a null URL when no item exists.
        QuestionFragment.QuestionFragmentDelegate delegate = getQuestionDelegate();
        String audioUrl = null;
        File file = null;
        if (delegate != null) {
            ChnStructuredSentenceQuestionContent firstQuestionContent = this.questionInfo.getFirstQuestionContent();
            if (firstQuestionContent != null) {
                List<QuestionItem> items = firstQuestionContent.getItems();
                if (items != null) {
                    QuestionItem questionItem = (QuestionItem) kotlin.collections.CollectionsKt.getOrNull(items, index);
                    if (questionItem != null) {
                        audioUrl = questionItem.getAudioUrl();
                    }
                }
            }
            file = delegate.getCachedFile(audioUrl);
        }
        return file;
    }

    @Override
    @org.jetbrains.annotations.NotNull
    public String getSessionId() {
        return "EpisodeID";
    }

    @Override
    @org.jetbrains.annotations.NotNull
    public String getFrogPage() {
        String frogPage;
        EpisodeDelegate episodeDelegate = getQuestionDelegate();
        // Falls back to an empty string when there is no delegate or the delegate has no frog
        // page.
        return (episodeDelegate == null || (frogPage = episodeDelegate.getFrogPage()) == null) ? "" : frogPage;
    }

    @Override
    @org.jetbrains.annotations.Nullable
    public String getMissionId() {
        EpisodeDelegate episodeDelegate = getQuestionDelegate();
        // String.valueOf on a null Integer yields the text "null", so without a delegate this
        // returns "null" rather than null.
        return String.valueOf(episodeDelegate != null ? Integer.valueOf(episodeDelegate.getMissionId()) : null);
    }

    /**
     * Forwards index, file and the first string to the record callback; the score result and the
     * second string are dropped.
     */
    @Override
    public void onScoreReady(int index, ScoreResult result, String str, String str2, File file) {
        ((RecordCallback) ((Function0) this.recordProvider).invoke()).onScoreReady(index, file, str);
    }

    /**
     * true shows the WaitingDialog and false dismisses it; both do nothing when no dialog manager
     * was available at construction.
     */
    @Override
    public void setAutoPlay(boolean status) {
        if (status) {
            DialogFragmentManager dialogFragmentManager = this.dialogManager;
            if (dialogFragmentManager != null) {
                dialogFragmentManager.showDialog(WaitingDialog.class, null);
                return;
            }
            return;
        }
        DialogFragmentManager dialogFragmentManager2 = this.dialogManager;
        if (dialogFragmentManager2 != null) {
            dialogFragmentManager2.dismissDialog(WaitingDialog.class);
        }
    }

    /**
     * The saver stores the score first, then the record callback runs, and last the delegate saves
     * the question file. Any exception stops the remaining steps and is only logged, so a failing
     * saver means the callbacks never hear of this score.
     */
    @Override
    public void onScoreSaved(int index, ScoreResult result, String str, String str2, File file) {
        try {
            OralSingleScoreSetSaver<ScoreDownstreamMessage> saver = this.recognizerProvider.invoke();
            // Results that are not a ScoreDownstreamMessage are saved as null for this index.
            saver.saveScore(index, result instanceof ScoreDownstreamMessage ? (ScoreDownstreamMessage) result : null);
            ((RecordCallback) ((Function0) this.recordProvider).invoke()).onScoreSaved(index, result, str, file);
            QuestionFragment.QuestionFragmentDelegate delegate = getQuestionDelegate();
            if (delegate != null) {
                delegate.saveQuestionFile(this.questionInfo.getFirstScore(), index, result, str, file);
            }
        } catch (Exception e) {
            AppLog.LogBuilder logBuilder = AppLog.logger;
            logBuilder.logMessage(PracticeQuestionHost.class.getSimpleName() + " :" + e);
        }
    }

    @Override
    public boolean isEnabled() {
        return true;
    }

    @Override
    public boolean isEvaluating() {
        return true;
    }

    @Override
    public void onProgressChanged(int progress, int totalProgress) {
        ((PracticeCallback) ((Function0) this.engineProvider).invoke()).onProgressChanged(progress, totalProgress);
    }

    /**
     * Updates the delegate's item first, then notifies the engine callback, skipping it if the
     * provider returns null.
     */
    @Override
    public void onItemChanged(int index, int itemIndex) {
        QuestionFragment.QuestionFragmentDelegate delegate = getQuestionDelegate();
        if (delegate != null) {
            delegate.updateItem(itemIndex, null);
        }
        PracticeCallback callback = this.engineProvider.invoke();
        if (callback != null) {
            callback.onItemChanged(index, itemIndex);
        }
    }

    /**
     * Reports a result event only from a PracticeActivity2. A null result is recorded as starcount
     * -1 and score -1, and followspeaking_type is 1 when getProgress returns 406 and 2 otherwise.
     */
    @Override
    public void onRecordResult(int index, ScoreResult result, String str, String str2, boolean ignore, int preProgress, int net, Integer status) {
        if (this.activity instanceof PracticeActivity2) {
            LinkedHashSet eventKeys = PracticeEventReporter.eventKeys;
            PracticeEventReporter.report(
                    new Pair[]{
                            new Pair("starcount", result != null ? Integer.valueOf(result.getStar()) : -1),
                            new Pair("score", result != null ? (Number) Double.valueOf(result.getScore()) : Integer.valueOf(-1)),
                            new Pair("pagenum", this.questionInfo.getFirstScore()),
                            new Pair("text", getPhoneticAt(index)),
                            new Pair("subject", Integer.valueOf(3)),
                            new Pair("followspeaking_type", 406 == getProgress() ? Integer.valueOf(1) : Integer.valueOf(2)),
                            new Pair("questionid", getTimestamp())
                    });
        }
        // After reporting, the delegate is moved to the page given by questionInfo.getFirstScore.
        // Then the record callback receives index and the first string.
        QuestionFragment.QuestionFragmentDelegate delegate = getQuestionDelegate();
        if (delegate != null) {
            delegate.onPageSelected(this.questionInfo.getFirstScore());
        }
        ((RecordCallback) ((Function0) this.recordProvider).invoke()).onRecordResult(index, str);
    }

    @Override
    public void onSwipe(@NotNull CustomViewPager.SwipeDirection swipeDirection) {
        // Checks the direction for null and otherwise ignores swipes.
        Intrinsics.checkNotNullParameter(swipeDirection, "direction");
    }

    /**
     * Works like release but logs the macrophone click paths, again choosing the plain path for
     * type 415 and the fixedanswer path otherwise.
     */
    @Override
    public void setCurrentIndex(int pageIndex) {
        String str;
        if (this.activity instanceof PracticeActivity2) {
            boolean z = false;
            QuestionContent firstQuestionContent = this.questionInfo.getFirstQuestionContent();
            if (firstQuestionContent != null && firstQuestionContent.getType() == 415) {
                z = true;
            }
            if (z) {
                str = "/click/ChineseEpisodeChapterPage/macrophone";
            } else {
                str = "/click/ChineseEpisodeChapterPage/fixedanswer/macrophone";
            }
            boolean z2 = this.activity instanceof PracticeActivity2;
            PracticeActivity2 practiceActivity2 = null;
            if (z2) {
                practiceActivity2 = (PracticeActivity2) this.activity;
            }
            Integer missionId = null;
            if (practiceActivity2 != null) {
                QuizActivity2.MissionInfo missionInfo = practiceActivity2.missionInfo;
                if (missionInfo != null) {
                    missionId = missionInfo.getMissionId();
                }
            }
            Pair pair = new Pair("missionid", missionId);
            Pair[] pairs = new Pair[2];
            pairs[0] = pair;
            pairs[1] = new Pair("chaptertype", Integer.valueOf(23));
            FrogLogger.log(str, pairs);
        }
    }

    /**
     * The score result is ignored; the engine callback is only told to show its score.
     */
    @Override
    public void showScore(ScoreResult scoreResult) {
        ((PracticeCallback) ((Function0) this.engineProvider).invoke()).showScore();
    }
}
