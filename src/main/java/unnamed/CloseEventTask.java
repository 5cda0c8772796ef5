package unnamed;

import com.vallenix.android.zebraenglish.moment.websocket.VideoDataProvider;
import com.vallenix.android.zebraenglish.moment.websocket.VideoRecognizerHelper;

/**
 * On the main thread: the server closed the session's socket. A stale connection or a canceled
 * session is ignored. A session waiting for its final result closes with none; otherwise the close
 * code and reason go to the listener and sending stops.
 */
public final class CloseEventTask implements Runnable {
    public final SocketConnection connection;
    public final VideoRecognizerHelper<Object> recognizer;
    public final int code;
    public final String reason;

    public CloseEventTask(SocketConnection connection, VideoRecognizerHelper<Object> recognizer, int code, String reason) {
        this.connection = connection;
        this.recognizer = recognizer;
        this.code = code;
        this.reason = reason;
    }

    @Override
    public void run() {
        if (connection != recognizer.getConnection() || recognizer.canceled) {
            return;
        }
        if (recognizer.finishing) {
            recognizer.closeWithResult(null);
            return;
        }
        recognizer.failed = true;
        VideoDataProvider provider = recognizer.webSocketHelper;
        if (provider != null) {
            provider.reportFailure(code, reason);
        }
    }
}
