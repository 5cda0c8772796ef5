/*
 * Callback contract for a recorder. It covers lifecycle steps (start, pause, stop, cancel),
 * playback state changes, errors with a numeric type, and a score result with an optional audio
 * path, file and timing values.
 */
package unnamed;

import com.vallenix.android.zebraenglish.record.data.ScoreResult;

import java.io.File;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface RecordResultListener {
    @Nullable
    String getAudioPath();

    void onCancel();

    void onError(int errorType, @Nullable String errorMsg);

    void onPause2();

    void onPlayStateChanged(boolean isPlaying);

    void onScoreResult(@NotNull ScoreResult score, @Nullable String audioPath, @Nullable File file, @Nullable Long startTime, @Nullable Long endTime, @Nullable Long elapsedTime);

    void onStart();

    void onStop();
}
