package unnamed;

import okhttp3.Response;
import okhttp3.WebSocket;

/** What a websocket connection reports: each decoded message, open, close, failure and each connect attempt. */
public interface WebSocketCallback {
    void onMessage(Object message);

    void onFailure(Throwable t, Response response);

    void onClose(int code, String reason);

    void onOpen(WebSocket webSocket, Response response);

    void onConnect(int attempt);
}
