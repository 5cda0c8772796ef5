/*
 * Read-only view of a chapter session, used to report on it: the chapter and its position, episode
 * and mission ids, start time, playback helpers, and quiz results with a completion flag.
 */
package unnamed;

import com.vallenix.android.zebraenglish.audioplayer.util.AudioPlayHelper;
import com.vallenix.android.zebraenglish.episode.data.Chapter;
import com.vallenix.android.zebraenglish.util.ChapterPlaybackListener;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import dormera.report.QuizReport;

public interface ChapterReportSource {
    @Nullable
    Chapter getChapter();
    
    int getChapterIndex();
    
    int getEpisodeId();
    
    long getStartTime();
    
    @Nullable
    AudioPlayHelper getAudioPlayHelper();
    
    @Nullable
    ChapterPlaybackListener getPlaybackListener();
    
    int getMissionId();
    
    @NotNull
    List<QuizReport> getQuizReports();
    
    boolean isQuizFinished();
    
    /**
     * Boxed Integer, so this may return null; check it before unboxing.
     */
    @Nullable
    Integer getMissionStatus();
}
