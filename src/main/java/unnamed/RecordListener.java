package unnamed;

import com.vallenix.android.zebraenglish.record.data.ScoreResult;

import java.io.File;
import java.util.HashMap;

/**
 * What a recorder asks of its page while it records and scores: the texts and settings of the
 * question, and the record and score events. RecordListenerAdapter answers each with a default.
 */
public interface RecordListener {
    Float obtainScore();
    Integer getScoreType();
    boolean shouldForceScore();
    boolean isScoreEnabled();
    boolean isOfflineMode();
    HashMap getExtraParams();
    boolean isDebug();
    boolean shouldSaveAudio();
    String getTextAt(int index);
    boolean shouldShowResult();
    String getAudioUrl(long j);
    String getReferenceText(int i);
    boolean isNetworkRequired();
    void onRecordStop(boolean z);
    void onRecordCancel();
    void onRecordTimeout();
    int getMaxDuration();
    boolean isMuted();
    boolean isSilent();
    boolean isLocalScore();
    boolean isRetry();
    boolean isAutoStop();
    Integer getQuestionType();
    boolean isEvaluating();
    String getLessonId();
    boolean onScoreResult(ScoreResult result);
    String getAnswerAt(int index);
    void onRecordFinish();
    void onScoreStart();
    void onScoreFinish();
    boolean isPaused();
    boolean shouldUploadAudio();
    boolean isCompressed();
    File getRecordFile();
    void onConnected();
    void onRecordStart();
    void onDisconnected();
    boolean isMultiple();
    boolean isVideo();
    boolean isPreview();
    String getKeyword();
    boolean isTimeout();
    boolean isFollowRead();
    String getSessionId();
    File getAudioFile();
    boolean isCancelled();
}
