/*
 * Implements the playback interface on top of BaseAudioPlayer, driving its state field, timestamps
 * and logging helpers. play delegates to startPlay, pause and seekTo stamp a time and log an
 * event, and resume either reports a fresh start or calls resumePlay depending on the current
 * state.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Pair;
import kotlin.jvm.functions.Function0;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class AudioPlayer extends BaseAudioPlayer implements AudioPlayback {
    /**
     * Read by isPlaying; nothing in this class writes it, and audioUrl is likewise only read.
     */
    public boolean playing;

    @NotNull
    public String audioUrl;

    @Override
    public final void play(@NotNull String str) {
        Intrinsics.checkNotNullParameter(str, "audioUrl");
        startPlay(str);
    }

    @Override
    public final void pause() {
        // pause does nothing while state is 4; otherwise it sets state 0, stamps the pause time
        // and logs.
        if (state != 4) {
            state = 0;
            pauseTime = System.currentTimeMillis();
            logEvent("Pause");
        }
    }

    @Override
    public final void seekTo(long j) {
        state = 2;
        seekStartTime = System.currentTimeMillis();
        logEvent("SeekStart", new Pair("seekTo", String.valueOf(j)));
    }

    @Override
    public final void resume(@Nullable Long l) {
        if (state == 4) {
            // From state 4, resume reports a start with the given value, or -1 when it is null,
            // and moves state to 1 instead of calling resumePlay.
            reportStart(0, 0, l != null ? l.longValue() : -1);
            state = 1;
            return;
        }
        resumePlay();
    }

    @Override
    @NotNull
    public final String getAudioUrl() {
        return audioUrl;
    }

    @Override
    public final boolean isPlaying() {
        return playing;
    }

    public AudioPlayer(int typeId, int sourceId, String name, int mode, boolean enabled, Function0 callback) {
        super(typeId, sourceId, name, mode, enabled, callback);
    }
}
