/*
 * A deferred check that closes a VideoRecognizerHelper with a null result when no final
 * recognition result has arrived. When it runs, it acts only if the helper is still finishing and
 * the thread and connection captured when it was scheduled are still the helper's current sender
 * thread and connection. In that case it logs the sent flag and the question boundary before
 * closing.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import com.vallenix.android.zebraenglish.moment.websocket.VideoRecognizerHelper;

public final class FinalResultSkipRunnable implements java.lang.Runnable {
    public final VideoRecognizerHelper helper;
    public final Thread thread;
    public final VideoRecognizerHelper.ConnectionHolder sendingConnection;
    public final boolean sent;

    public FinalResultSkipRunnable(VideoRecognizerHelper helper, Thread thread, VideoRecognizerHelper.ConnectionHolder sendingConnection, boolean sent) {
        this.helper = helper;
        this.thread = thread;
        this.sendingConnection = sendingConnection;
        this.sent = sent;
    }

    @Override // java.lang.Runnable
    public final void run() {
        VideoRecognizerHelper videoRecognizerHelper = this.helper;
        Thread thread = this.thread;
        VideoRecognizerHelper.ConnectionHolder connectionHolder = this.sendingConnection;
        boolean sent = this.sent;
        Intrinsics.checkNotNullParameter(videoRecognizerHelper, "this$0");
        Intrinsics.checkNotNullParameter(connectionHolder, "$sendingConnection");
        Thread currentSender = videoRecognizerHelper.senderThread;
        // All three conditions must hold. A newer sender thread or connection means this check no
        // longer applies, so it does nothing.
        if (currentSender == thread && videoRecognizerHelper.connection == connectionHolder && videoRecognizerHelper.finishing) {
            String message = "Final recognition result skipped: sent=" + sent + ", questionBoundary=" + videoRecognizerHelper.questionBoundary;
            Logger2.LogChannel logChannel = Logger2.channel;
            logChannel.log(message);
            // Passing null closes the helper without a final recognition result.
            videoRecognizerHelper.closeWithResult(null);
        }
    }
}
