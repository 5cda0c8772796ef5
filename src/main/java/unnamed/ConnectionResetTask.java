/*
 * Deferred task that closes a VideoRecognizerHelper's connection only if, when it runs, the helper
 * still has the sender thread and connection captured at creation and is finishing. A stale task
 * therefore leaves a newer connection alone.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import com.vallenix.android.zebraenglish.moment.websocket.VideoRecognizerHelper;

public final class ConnectionResetTask implements Runnable {
    public final VideoRecognizerHelper helper;
    public final Thread senderThread;
    public final VideoRecognizerHelper.ConnectionHolder sendingConnection;

    public ConnectionResetTask(VideoRecognizerHelper videoRecognizerHelper, Thread thread, VideoRecognizerHelper.ConnectionHolder connectionHolder) {
        this.helper = videoRecognizerHelper;
        this.senderThread = thread;
        this.sendingConnection = connectionHolder;
    }

    @Override // java.lang.Runnable
    public final void run() {
        VideoRecognizerHelper helper = this.helper;
        Thread nowSender = this.senderThread;
        VideoRecognizerHelper.ConnectionHolder sendingConnection = this.sendingConnection;
        Intrinsics.checkNotNullParameter(helper, "this$0");
        Intrinsics.checkNotNullParameter(sendingConnection, "$sendingConnection");
        // Close only if sender and connection are still the ones this task was created for
        if (helper.senderThread == nowSender && helper.connection == sendingConnection && helper.finishing) {
            helper.closeWithResult(null);
        }
    }
}
