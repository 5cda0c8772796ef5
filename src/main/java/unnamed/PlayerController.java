/*
 * Interface for a page-based player. It reports playback and progress state through getters and
 * boolean checks, and takes commands to play, pause, resume, stop, swipe and change page. It also
 * accepts recordings and scores for saving. Many getters return nullable values, so callers must
 * handle null, while formatDuration, formatTime, getFrogPage, getSessionId and getText must never
 * return null.
 */
package unnamed;

import com.vallenix.android.zebraenglish.record.data.ScoreResult;
import com.vallenix.android.zebraenglish.ui.pager.CustomViewPager;

import java.io.File;
import java.util.List;
import java.util.Map;

import kotlin.jvm.functions.Function0;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import dormera.chneng.model.MarkupSegment;

public interface PlayerController {
    void refresh();

    @NotNull
    String formatDuration(long p0);

    @NotNull
    String formatTime(long p0);

    @Nullable
    String getAudioUrl();

    @Nullable
    QuestionBase getAudioInfo();

    @Nullable
    File getCacheFile(@Nullable String p0);

    @Nullable
    Integer getCount();

    @Nullable
    Integer getCurrentIndex();

    @Nullable
    Integer getDuration();

    long getElapsed();

    @Nullable
    Integer getEpisodeId();

    @NotNull
    String getFrogPage();

    /**
     * Takes an int and returns an optional list of PageReadItem.
     */
    @Nullable
    List<PageReadItem> getItems(int p0);

    @Nullable
    Map<String, List<MarkupSegment>> getMarkups();

    @Nullable
    Integer getMissionId();

    @Nullable
    Boolean getResult();

    @Nullable
    String getLabel();

    @Nullable
    String getRecordPath();

    @Nullable
    Integer getScore();

    @NotNull
    String getSessionId();

    int getStatus();

    int getMode();

    @NotNull
    String getText();

    long getTimestamp(int p0);

    @Nullable
    String getUrl(int p0);

    boolean hasNext();

    boolean isActive();

    boolean isCompleted();

    boolean isEnabled();

    boolean isFinished();

    boolean isLoading();

    boolean isPaused();

    boolean isPlaying();

    boolean isReady();

    boolean isSpeaking();

    boolean isSubmitting();

    boolean isUnlocked(int p0);

    boolean isVisible();

    void onSwipe(@NotNull CustomViewPager.SwipeDirection p0);

    void pausePlay();

    void resetState();

    void resumePlay();

    /**
     * Takes an int and an optional Function0, which may be passed as null.
     */
    void runWhenReady(int p0, @Nullable Function0 p1);

    void saveRecording(@Nullable File p0, @Nullable AudioCompletionListener p1);

    /**
     * Takes the same score arguments as setScore plus an optional File.
     */
    void saveScore(int p0, @Nullable ScoreResult p1, @Nullable String p2, @Nullable String p3, @Nullable File p4);

    void setMuted(boolean p0);

    void setPage(int p0);

    void setScore(int p0, @Nullable ScoreResult p1, @Nullable String p2, @Nullable String p3);

    /**
     * The int array argument must not be null.
     */
    void setSegments(@NotNull int[] p0);

    boolean isSelected();

    void stopPlay();

    void updateItem(int p0, int p1, @NotNull String p2);
}
