package unnamed;

import kotlin.jvm.internal.Intrinsics;
import com.vallenix.android.zebraenglish.moment.websocket.VideoRecognizerHelper;

/**
 * Closes the recognizer without a result once the final result is skipped, but only if the helper
 * state captured when this was posted still holds.
 */
public final class FinalResultSkipRunnable implements java.lang.Runnable {
    public final VideoRecognizerHelper helper;
    public final Thread thread;
    public final VideoRecognizerHelper.ConnectionHolder sendingConnection;
    public final boolean sent;

    public FinalResultSkipRunnable(VideoRecognizerHelper videoRecognizerHelper, Thread thread, VideoRecognizerHelper.ConnectionHolder connectionHolder, boolean z) {
        this.helper = videoRecognizerHelper;
        this.thread = thread;
        this.sendingConnection = connectionHolder;
        this.sent = z;
    }

    @Override // java.lang.Runnable
    public final void run() {
        VideoRecognizerHelper videoRecognizerHelper = this.helper;
        Thread thread = this.thread;
        VideoRecognizerHelper.ConnectionHolder connectionHolder = this.sendingConnection;
        boolean z = this.sent;
        Intrinsics.checkNotNullParameter(videoRecognizerHelper, "this$0");
        Intrinsics.checkNotNullParameter(connectionHolder, "$sendingConnection");
        Thread thread2 = videoRecognizerHelper.senderThread;
        // A runnable from an earlier sender thread or connection, or one that runs when the helper
        // is not finishing, does nothing.
        if (thread2 == thread && videoRecognizerHelper.connection == connectionHolder && videoRecognizerHelper.finishing) {
            String message = "Final recognition result skipped: sent=" + z + ", questionBoundary=" + videoRecognizerHelper.questionBoundary;
            Logger2.LogChannel logChannel = Logger2.channel;
            logChannel.log(message);
            // A null result closes the helper without a recognition result.
            videoRecognizerHelper.closeWithResult(null);
        }
    }
}
