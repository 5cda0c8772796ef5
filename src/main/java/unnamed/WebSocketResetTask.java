/*
 * Runnable that sets a recognizer helper's connection field to null, given a thread and a session
 * at construction.
 */
package unnamed;

import com.vallenix.android.zebraenglish.moment.websocket.VideoRecognizerHelper;

import kotlin.jvm.internal.Intrinsics;

public final class WebSocketResetTask implements Runnable {

    public final VideoRecognizerHelper owner;
    public final Thread thread;
    public final SocketConnection session;

    public WebSocketResetTask(VideoRecognizerHelper owner, Thread thread, SocketConnection session) {
        this.owner = owner;
        this.thread = thread;
        this.session = session;
    }

    @Override
    public final void run() {
        VideoRecognizerHelper owner = this.owner;
        Thread thread = this.thread;
        SocketConnection session = this.session;
        Intrinsics.checkNotNullParameter(owner, "this$0");
        // Only clear the session if it is still the one this task was scheduled for.
        if (owner.senderThread == thread && owner.getConnection() == session && owner.sending) {
            // The thread, connection and sending checks must all hold; a replaced thread or
            // sending turned off leaves the field untouched, and only the field is nulled here,
            // with no call on the session.
            owner.connection = null;
        }
    }
}
