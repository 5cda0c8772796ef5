package unnamed;

import com.vallenix.android.network.websocket.WebSocketContext;

import java.nio.charset.StandardCharsets;

/**
 * A scoring socket of the video recorder: each message arrives as a {@link SocketMessage} holding
 * the text and the result the subclass reads from it.
 */
public abstract class SocketConnection extends WebSocketContext {

    public SocketConnection(String url) {
        super(url, false, false);
    }

    @Override
    public final Object handleMessage(byte[] bytes) {
        String text = new String(bytes, StandardCharsets.UTF_8);
        Object payload = null;
        try {
            payload = parse(text);
        } catch (Throwable t) {
            Logger2.channel.tag("MomentScoreResult");
            Logger2.channel.error(t, "unreadable message");
        }
        return new SocketMessage(text, payload);
    }

    /** The result this socket's scorer sends, read from its JSON text. */
    protected abstract Object parse(String text);
}
