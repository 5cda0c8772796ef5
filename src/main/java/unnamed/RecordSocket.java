package unnamed;

import com.vallenix.android.network.websocket.WebSocketConnection;

/** The recording's scoring socket. */
public interface RecordSocket extends WebSocketConnection {
}
