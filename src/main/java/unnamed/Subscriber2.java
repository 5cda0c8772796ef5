package unnamed;

/** Follows a topic registry: told the registry's key (the host set in use) when it is known. */
public class Subscriber2 {
    public interface KeyListener {
        void onKey(String key);
    }

    public KeyListener keyListener;
}
