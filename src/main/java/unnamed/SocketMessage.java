package unnamed;

/** One message of a scoring socket: the server's JSON text and what the socket read from it (null when unreadable). */
public final class SocketMessage {
    public final String text;
    public final Object payload;

    public SocketMessage(String text, Object payload) {
        this.text = text;
        this.payload = payload;
    }
}
