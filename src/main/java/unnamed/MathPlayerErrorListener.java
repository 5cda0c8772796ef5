/*
 * Handles a playback error from the math video player fragment. It writes a log line through the
 * fragment's logger, then files one error report with the error reporting service. The report
 * carries the video URL and the full stack trace.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import com.vallenix.android.zebraenglish.errorreport.ErrorLevel;
import com.vallenix.android.zebraenglish.errorreport.ErrorType;
import com.vallenix.android.zebraenglish.errorreport.Scene;
import com.zebra.service.error.report.ErrorReportServiceApi;

import kotlin.Pair;

import org.jetbrains.annotations.NotNull;

import dormera.shared.video.MathPlayerFragmentNew;

public final class MathPlayerErrorListener implements ErrorListener {

    public final MathPlayerFragmentNew player;

    public MathPlayerErrorListener(MathPlayerFragmentNew mathPlayerFragmentNew) {
        this.player = mathPlayerFragmentNew;
    }

    @Override
    public final void onError(int reason, @NotNull Exception exception) {
        Intrinsics.checkNotNullParameter(exception, "exception");
        MathPlayerFragmentNew mathPlayerFragmentNew = player;
        mathPlayerFragmentNew.logger.log("onPlayError() " + exception.getMessage() + "  reason: " + reason);
        ErrorReporter errorReporter = ErrorReportServiceApi.INSTANCE.getErrorReporter();
        Scene scene = Scene.MathInteractiveVideo;
        ErrorType type = ErrorType.ExoplayerError;
        ErrorLevel level = ErrorLevel.LEVEL_3;

        String url = mathPlayerFragmentNew.getUrl();
        Pair[] pairs = new Pair[2];
        pairs[0] = new Pair("videoUrl", url);

        String stackTrace = AppLogUtils.stackTraceToString(exception);
        // The errorMessage pair holds the whole stack trace from AppLogUtils.stackTraceToString,
        // not just exception.getMessage().
        pairs[1] = new Pair("errorMessage", stackTrace);
        errorReporter.report(scene, type, level, pairs);
    }
}
