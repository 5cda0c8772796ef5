/*
 * Bridges AudioMixer callbacks to the music composition activity. PCM chunks and the finished
 * signal are passed straight through. A mix error is logged at debug level and reported as a P0
 * answer-process error.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import com.vallenix.android.zebraenglish.errorreport.AnswerProcessErrorLevel;
import com.zebra.service.error.report.ErrorReportServiceApi;

import kotlin.Pair;

import org.jetbrains.annotations.NotNull;

import dormera.music.composition.MusicCompositionV2Activity;

public final class MixAudioListener implements AudioMixer.Listener {
    public final MusicCompositionV2Activity activity;

    public MixAudioListener(MusicCompositionV2Activity activity) {
        this.activity = activity;
    }

    @Override
    public final void onPcmChunk(@NotNull short[] shortArray, int length, boolean isLast) {
        Intrinsics.checkNotNullParameter(shortArray, "shortArray");
        // Samples, length and the last-chunk flag reach the activity unchanged and on the caller's
        // thread.
        this.activity.onPcmData(shortArray, length, isLast);
    }

    @Override
    public final void onMixError(@NotNull String message) {
        AppLog.Logger logger = AppLog.logger;
        logger.tag("MusicEpisodeCompV2");
        logger.debug(message);
        // The report joins the activity's own error parameters with the message under the
        // errorMessage key, grouped as mixAudioError.
        ErrorReportServiceApi.INSTANCE.getAnswerProcessReporter().errorLogic("mixAudioError", AnswerProcessErrorLevel.P0, this.activity.getErrorReportParams(), new Pair[]{new Pair<>("errorMessage", message)});
    }

    @Override
    public final void onFinished() {
        this.activity.onMixFinished();
    }
}
