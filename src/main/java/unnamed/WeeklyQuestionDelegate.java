/*
 * Adapts a paged quiz host to the question delegate interface for a single weekly question. Most
 * calls go straight to the host, or to the outer pager object reached through its this$0 field.
 * Timing, titles, next-page requests and question times are fixed values or do nothing. Two calls
 * add logic: saveAnswer lets only the first answer for this question reach the host and turns
 * later ones into a callback plus a page change, and setPageState acts only while activeCheck says
 * the index is active.
 */
package unnamed;

import kotlin.Unit;
import com.vallenix.android.zebraenglish.audioplayer.util.AudioPlayHelper;
import com.vallenix.android.zebraenglish.episode.data.Episode;
import com.vallenix.android.zebraenglish.episode.data.QuestionReport;
import com.vallenix.android.zebraenglish.episode.data.UserAnswerPath;
import com.vallenix.android.zebraenglish.episode.pager.quizadapter.QuizPagerAdapterActivity$PagerHost;
import com.vallenix.android.zebraenglish.fragment.QuestionFragment;
import com.vallenix.android.zebraenglish.record.data.ScoreResult;
import com.vallenix.android.zebraenglish.utils.QuestionErrorType;

import java.io.File;
import java.util.HashMap;
import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class WeeklyQuestionDelegate implements QuestionFragment.QuestionFragmentDelegate {

    /**
     * Target of almost every delegated call; its this$0 gives pager-wide values such as page
     * count, current index and session id.
     */
    @NotNull
    public final QuizPagerAdapterActivity$PagerHost host;
    /**
     * The one question this delegate serves; saveAnswer rejects other nonzero ids and passes this
     * id to the host.
     */
    public final long questionId;
    /**
     * Starts from the constructor value and turns true on the first accepted answer; nothing in
     * this class resets it.
     */
    public boolean answered;
    /**
     * Called with page index, question id, duration and answer text for every answer after the
     * first.
     */
    @NotNull
    public final AnswerCallback<Integer, Long, Integer, String, Unit> answerCallback;
    /**
     * Given a question index, tells whether that question is active; setPageState changes nothing
     * when it returns false.
     */
    @NotNull
    public final Function1<Integer, Boolean> activeCheck;

    public WeeklyQuestionDelegate(@NotNull QuizPagerAdapterActivity$PagerHost host, long questionId, boolean answered, @NotNull AnswerCallback<Integer, Long, Integer, String, Unit> answerCallback, @NotNull Function1<Integer, Boolean> activeCheck) {
        this.host = host;
        this.questionId = questionId;
        this.answered = answered;
        this.answerCallback = answerCallback;
        this.activeCheck = activeCheck;
    }

    @Override
    public void showMessage(@NotNull String msg, @NotNull String ossKey) {
        // Like most overrides here, this passes its arguments to the host unchanged.
        this.host.showMessage(msg, ossKey);
    }

    @Override
    @Nullable
    public Integer getSelectedIndex() {
        return this.host.getSelectedIndex();
    }

    /**
     * No-op: this delegate never asks for a next page, and onReceivedInAdvance is never run.
     */
    @Override
    public void requestNextPage(int currentIndex, long currentQuestionId, @Nullable Function0<Unit> onReceivedInAdvance) {
    }

    @Override
    public void reportError(int i, long j, @NotNull QuestionErrorType questionErrorType, @Nullable Integer num, @Nullable String str) {
        this.host.reportError(i, j, questionErrorType, num, str);
    }

    /**
     * Returns -1, as getStartTime and getLastIndex do; this delegate keeps no timing or last
     * index.
     */
    @Override
    public long getElapsedTime() {
        return -1L;
    }

    /**
     * Maps through the outer pager's toIndex, not through the host itself.
     */
    @Override
    public int mapQuestionIndex(int i) {
        return this.host.this$0.toIndex(i);
    }

    @Override
    @Nullable
    public Boolean isCorrectAnswer() {
        return this.host.isCorrectAnswer();
    }

    @Override
    public boolean hasNextPage() {
        return this.host.this$0.hasNext();
    }

    @Override
    @NotNull
    public String getQuestionText(long j) {
        return this.host.getQuestionText(j);
    }

    @Override
    public void navigateToPage(int index, boolean smoothScroll, boolean force, boolean fromUserAction, long questionId, @Nullable Function0<Unit> onComplete) {
        this.host.navigateToPage(index, smoothScroll, force, fromUserAction, questionId, onComplete);
    }

    @Override
    public long getStartTime() {
        return -1L;
    }

    @Override
    public int getPageType() {
        return this.host.this$0.getPageType();
    }

    @Override
    @NotNull
    public String getQuestionTag() {
        return this.host.this$0.getQuestionTag();
    }

    @Override
    public void saveAnswer(long currentQuestionId, int i2, int i3, int i4, int durationMs, boolean isSubmit, @NotNull String userAnswer, @Nullable UserAnswerPath answer, @Nullable List answerData) {
        // Zero counts as no id and is accepted. For example, with questionId 42, ids 0 and 42
        // pass, while 7 is logged and dropped.
        if (currentQuestionId != 0 && currentQuestionId != this.questionId) {
            AppLog.logger.d("Weekly answer questionId mismatch: expected %s, actual %s", Long.valueOf(this.questionId), Long.valueOf(currentQuestionId));
            return;
        }
        // A repeated answer only notifies the callback and moves on to the next page.
        if (this.answered) {
            // i2 serves as the page index: the callback gets it with this question's id, then
            // setPageState is asked to hide that page as if from a submit, which still depends on
            // activeCheck.
            this.answerCallback.invoke(i2, Long.valueOf(this.questionId), durationMs, userAnswer);
            setPageState(i2, true, true);
        } else {
            // The flag is set before the host call, so a saveAnswer made during that call takes
            // the repeated-answer path.
            this.answered = true;
            // The host always gets this delegate's questionId, even when the caller passed 0.
            this.host.saveAnswer(this.questionId, i2, i3, i4, durationMs, isSubmit, userAnswer, answer, answerData);
        }
    }

    @Override
    public int getAnswerCount() {
        return this.host.getAnswerCount();
    }

    @Override
    public void submitScore(int i, int i2, int i3, @Nullable ScoreResult scoreResult, boolean z, @NotNull String userAnswer, @Nullable UserAnswerPath userAnswerPath, long j) {
        this.host.submitScore(i, i2, i3, scoreResult, z, userAnswer, userAnswerPath, j);
    }

    /**
     * Uses the interface's default implementation, with the host given as the delegate.
     */
    @Override
    @Nullable
    public Integer getStartIndex() {
        return QuestionFragment.QuestionFragmentDelegate.DefaultImpls.getStartIndex(this.host);
    }

    @Override
    @Nullable
    public Integer getQuestionPosition() {
        return this.host.getQuestionPosition();
    }

    @Override
    @Nullable
    public Episode getEpisode() {
        return this.host.getEpisode();
    }

    /**
     * There is no title here or in getPageTitle; callers get null.
     */
    @Override
    @Nullable
    public String getTitle() {
        return null;
    }

    @Override
    public void finishPage() {
        this.host.finishPage();
    }

    @Override
    public int getChapterIndex() {
        return this.host.getChapterIndex();
    }

    @Override
    public int getEpisodeId() {
        return this.host.getEpisodeId();
    }

    @Override
    @NotNull
    public String getFrogPage() {
        return this.host.this$0.frogPage;
    }

    @Override
    public int getMissionId() {
        return this.host.this$0.missionId;
    }

    @Override
    @NotNull
    public HashMap<Long, OptionItem> getOptions() {
        // Returns the host's own map rather than a copy, so changes made through it reach the
        // host.
        return this.host.options;
    }

    @Override
    public int getPageCount() {
        return this.host.this$0.getPageCount();
    }

    @Override
    @Nullable
    public String getPageTitle() {
        return null;
    }

    @Override
    @Nullable
    public AudioPlayHelper getAudioHelper() {
        return this.host.getAudioHelper();
    }

    @Override
    public void saveQuestionFile(int i, int i2, @Nullable ScoreResult scoreResult, @Nullable String str, @Nullable File file) {
        this.host.saveQuestionFile(i, i2, scoreResult, str, file);
    }

    /**
     * No-op: question times are not recorded, which matches isTimerRunning returning false.
     */
    @Override
    public void setQuestionTime(int i, long j) {
    }

    @Override
    public int getLastIndex() {
        return -1;
    }

    @Override
    public int getPageIndex() {
        return this.host.this$0.getCurrentIndex();
    }

    @Override
    @Nullable
    public File getCachedFile(@Nullable String str) {
        return this.host.getCachedFile(str);
    }

    @Override
    public void prepareQuestion(int index, @Nullable Function0<Unit> onComplete) {
        this.host.prepareQuestion(index, onComplete);
    }

    @Override
    public int getPageNumber() {
        return this.host.getPageNumber();
    }

    @Override
    public long getSessionId() {
        return this.host.this$0.getSessionId();
    }

    @Override
    public void setPageState(int questionIndex, boolean hide, boolean fromSubmit) {
        // Keeps page state changes, including the hide after a repeated answer, away from
        // questions that are not active.
        if (this.activeCheck.invoke(Integer.valueOf(questionIndex)).booleanValue()) {
            this.host.setPageState(questionIndex, hide, fromSubmit);
        } else {
            // An inactive index is only logged, with this delegate's questionId for context.
            AppLog.logger.info("Weekly swipe ignored for inactive question: index=%s, questionId=%s", Integer.valueOf(questionIndex), Long.valueOf(this.questionId));
        }
    }

    @Override
    public int getOptionCount(int i) {
        return this.host.getOptionCount(i);
    }

    @Override
    @NotNull
    public String getOptionKey(long j) {
        return this.host.getOptionKey(j);
    }

    @Override
    public long getQuestionId2(int i) {
        return this.host.getQuestionId2(i);
    }

    @Override
    public void setQuestionNote(int i, @Nullable String str) {
        this.host.setQuestionNote(i, str);
    }

    @Override
    @NotNull
    public List<QuestionWrapper> getQuestionItems(int i) {
        return this.host.getQuestionItems(i);
    }

    @Override
    @Nullable
    public QuestionReport getQuestionReport(long j) {
        return this.host.getQuestionReport(j);
    }

    @Override
    public void onPageSelected(int index) {
        this.host.onPageSelected(index);
    }

    @Override
    public int getTotalCount() {
        return this.host.this$0.totalCount;
    }

    @Override
    public boolean isTimerRunning() {
        return false;
    }

    @Override
    public int getQuestionStatus(int i) {
        return this.host.getQuestionStatus(i);
    }

    @Override
    public boolean isSubmitted() {
        return this.host.this$0.isSubmitted();
    }

    @Override
    public void updateAnswer(int i, int i2, @NotNull String userAnswer) {
        this.host.updateAnswer(i, i2, userAnswer);
    }
}
