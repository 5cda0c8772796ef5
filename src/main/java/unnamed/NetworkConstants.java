package unnamed;

/** Parts of the API addresses. */
public final class NetworkConstants {
    private NetworkConstants() {
    }

    /** What follows the host name: the hosts this app is given are whole (host and domain). */
    public static final String hostSuffix = "";
}
