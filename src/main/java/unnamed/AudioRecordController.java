/*
 * Contract for an audio component tied to quiz items: items are bound by index, an audio path can
 * be looked up per index, and playback goes through play, pause, resume and stop calls, with
 * onDestroy for teardown.
 */
package unnamed;

import com.vallenix.android.zebraenglish.audioplayer.util.AudioPlayHelper;
import com.vallenix.android.zebraenglish.record.ui.PlayAudioCallback;

import java.io.File;

import newquiz.framework.QuizItem;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface AudioRecordController {
    void bindItem(int i, @NotNull QuizItem quizItem);

    @NotNull
    AudioPlayHelper getPlayHelper();

    @Nullable
    String getAudioPath(int i);

    void onDestroy();

    void pause();

    void playFile(@Nullable File file, @Nullable PlayAudioCallback playAudioCallback);

    void resume();

    void setSource(@NotNull String str);

    void stop(boolean z);
}
