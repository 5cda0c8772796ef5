package unnamed;

import com.vallenix.android.zebraenglish.moment.websocket.VideoDataProvider;
import com.vallenix.android.zebraenglish.moment.websocket.VideoRecognizerHelper;

/**
 * On the main thread: the session's socket has opened. If it is still the helper's current
 * connection and the session is not canceled, the manager's listener is told (it sends the init
 * message).
 */
public final class OpenEventTask implements Runnable {
    public final SocketConnection connection;
    public final VideoRecognizerHelper<Object> recognizer;
    public final int kind;

    public OpenEventTask(SocketConnection connection, VideoRecognizerHelper<Object> recognizer, int kind) {
        this.connection = connection;
        this.recognizer = recognizer;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (connection != recognizer.getConnection() || recognizer.canceled) {
            return;
        }
        Logger2.channel.tag("MomentScoreResult");
        Logger2.channel.log("open recognizerId=%x connectionId=%x", System.identityHashCode(recognizer), System.identityHashCode(connection));
        VideoDataProvider provider = recognizer.webSocketHelper;
        if (provider != null && provider.manager.callback != null) {
            provider.manager.callback.onConnected();
        }
    }
}
