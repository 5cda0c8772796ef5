package unnamed;

import com.vallenix.android.zebraenglish.record.data.ScoreResult;

import java.io.File;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Callbacks for a recording. In onScoreResult, the string, the file and all three Long values may
 * each be null.
 */
public interface RecordResultListener {
    @Nullable
    String getAudioPath();

    void onCancel();

    void onError(int i, @Nullable String str);

    void onPause2();

    void onPlayStateChanged(boolean z);

    void onScoreResult(@NotNull ScoreResult score, @Nullable String str, @Nullable File file, @Nullable Long l, @Nullable Long l2, @Nullable Long l3);

    void onStart();

    void onStop();
}
