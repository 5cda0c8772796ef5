/*
 * Contract for a controller behind a paged record-and-score flow. It exposes many boolean state
 * queries, such as loading, evaluating, playing, paused and timed out. It receives callbacks for
 * recording, scoring, playback, progress and page scrolling. It offers playback control (play a
 * file, pause, resume, stop) and lookups by index for words, texts, phonetics and recorded files.
 * The getters for session id and frog page, and getTextByTime, are declared non-null; many other
 * getters may return null and need checks at each use.
 */
package unnamed;

import com.vallenix.android.zebraenglish.record.data.ScoreResult;
import com.vallenix.android.zebraenglish.record.ui.PlayAudioCallback;
import com.vallenix.android.zebraenglish.ui.pager.CustomViewPager;

import java.io.File;
import java.util.HashMap;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface RecordPlaybackController {
    void refresh();

    boolean isAudioEnabled();

    boolean isAutoNext();

    boolean isCompleted();

    boolean isEnabled();

    boolean isEvaluating();

    boolean isFinished();

    boolean isFinishedAll();

    boolean isHintShown();

    boolean isLoading();

    boolean isLoop();

    boolean isMute();

    boolean isNetworkAvailable();

    boolean isPaused();

    /**
     * The score may be null, so implementations must decide what an absent score counts as.
     */
    boolean isPerfectScore(@Nullable ScoreResult scoreResult);

    boolean isPlayDisabled();

    boolean isPlayingAudio();

    boolean isReadyToRecord();

    boolean isRecordAutoFinishedAllowed();

    boolean isRecordSupported();

    boolean isRecordingValid();

    boolean isReplayable();

    boolean isRetrying();

    boolean isSkipped();

    boolean isSwipeEnabled();

    boolean isTimeout();

    boolean isWaitingForResult();

    void onConnected();

    void onPageScrolled(int position, int pixel);

    void onProgressChanged(int index, int current);

    void onRecordResult(int index, @Nullable ScoreResult scoreResult, @Nullable String type, @Nullable String text, boolean z, int i2, int i3, @Nullable Integer num);

    void onRecordStart();

    void onRecordStop();

    void onRecordCancel();

    void onPlayComplete();

    /**
     * onScoreReady and onScoreSaved take the same arguments: index, score, type, text and a
     * possibly null file.
     */
    void onScoreReady(int index, @Nullable ScoreResult scoreResult, @Nullable String type, @Nullable String text, @Nullable File file);

    void onScoreSaved(int index, @Nullable ScoreResult scoreResult, @Nullable String type, @Nullable String text, @Nullable File file);

    void onStartPlay();

    @Nullable
    void onStopPlay();

    void pausePlay();

    void resumePlay();

    void stopPlay();

    /**
     * The file and the callback may both be null. An AudioPlayCallbackAdapter can carry the
     * callback into AudioPlayHelper.
     */
    void playFile(@Nullable File file, @Nullable PlayAudioCallback playAudioCallback);

    void release();

    void reset();

    void setAutoPlay(boolean autoPlay);

    void setCurrentIndex(int index);

    void setMute(boolean mute);

    /**
     * Takes CustomViewPager's own SwipeDirection type, which ties implementations to that pager.
     */
    void setSwipeDirection(@NotNull CustomViewPager.SwipeDirection swipeDirection);

    void showScore(@Nullable ScoreResult scoreResult);

    @Nullable
    String getLastText();

    @Nullable
    Integer getRecordDuration();

    @Nullable
    Integer getEpisodeId();

    @NotNull
    String getSessionId();

    @Nullable
    String getMissionId();

    @NotNull
    String getFrogPage();

    @Nullable
    String getText();

    @Nullable
    String getCurrentText();

    /**
     * Unlike getTextByIndex, this is declared non-null, so an implementation must return some
     * string even when no text matches the time.
     */
    @NotNull
    String getTextByTime(long time);

    @Nullable
    String getTextByIndex(int index);

    @Nullable
    Integer getMaxScore();

    /**
     * getCurrentIndex returns a nullable Integer, while getIndex returns a primitive int. They are
     * separate members.
     */
    @Nullable
    Integer getCurrentIndex();

    int getProgress();

    int getIndex();

    int getStatus();

    @Nullable
    File getSavedFile();

    @Nullable
    Float getScoreValue();

    @Nullable
    HashMap<String, String> getScoreMap();

    @Nullable
    String getWordAt(int index);

    @Nullable
    String getWordChAt(int index);

    @Nullable
    String getExampleAt(int index);

    @Nullable
    String getPhoneticAt(int index);

    @Nullable
    File getRecordFileAt(int index);

    @Nullable
    File getCurrentRecordFile();

    long getDuration();

    @Nullable
    String getPathById(long id);

    @Nullable
    Long getTimestamp();

    int getMaxRetry();

    int getRepeatCount();

    @Nullable
    AudioFileSource getParams();
}
