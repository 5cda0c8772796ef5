package unnamed;

import com.vallenix.android.zebraenglish.moment.websocket.VideoDataProvider;
import com.vallenix.android.zebraenglish.moment.websocket.VideoRecognizerHelper;

import okhttp3.Response;

/**
 * On the main thread: the session's socket failed. A stale connection or a canceled session is
 * ignored. A session waiting for its final result closes with none; otherwise the failure (the
 * HTTP code, or -1) goes to the listener and sending stops.
 */
public final class FailureTask implements Runnable {
    public final SocketConnection connection;
    public final VideoRecognizerHelper<Object> recognizer;
    public final Throwable error;
    public final Response response;

    public FailureTask(SocketConnection connection, VideoRecognizerHelper<Object> recognizer, Throwable error, Response response) {
        this.connection = connection;
        this.recognizer = recognizer;
        this.error = error;
        this.response = response;
    }

    @Override
    public void run() {
        if (connection != recognizer.getConnection() || recognizer.canceled) {
            return;
        }
        recognizer.failed = true;
        if (recognizer.finishing) {
            recognizer.closeWithResult(null);
            return;
        }
        VideoDataProvider provider = recognizer.webSocketHelper;
        if (provider != null) {
            provider.reportFailure(response != null ? response.code() : -1, error != null ? error.getMessage() : null);
        }
    }
}
