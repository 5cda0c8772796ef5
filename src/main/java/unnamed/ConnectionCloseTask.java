/*
 * A Runnable that logs a held socket connection and then closes it, choosing the close reason by
 * whether the session was still sending.
 */
package unnamed;

import com.vallenix.android.zebraenglish.moment.websocket.VideoRecognizerHelper;

/** Closes a finished or cancelled session's socket off the main thread. */
public final class ConnectionCloseTask implements Runnable {
    public final VideoRecognizerHelper.ConnectionHolder holder;
    public final boolean wasSending;

    public ConnectionCloseTask(VideoRecognizerHelper.ConnectionHolder holder, boolean wasSending) {
        this.holder = holder;
        this.wasSending = wasSending;
    }

    @Override
    public void run() {
        Logger2.channel.tag("MomentScoreResult");
        // The connection is logged as its identity hash in hex, so lines about the same connection
        // can be matched.
        Logger2.channel.log("close_connection connectionId=%x wasSending=%s", System.identityHashCode(holder.connection), wasSending);
        // Code 1000 is WebSocket normal closure either way, and only the reason text tells a
        // cancel from a finish.
        holder.connection.close(1000, wasSending ? "canceled" : "finished");
    }
}
