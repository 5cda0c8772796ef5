package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The local-broadcast actions a page listens to, each with the listener it is handed to.
 */
public class BroadcastConfig {

    /** A page that builds its config once and receives the broadcasts of its actions. */
    public interface Listener extends BroadcastListener {
        BroadcastConfig onCreateBroadcastConfig();
    }

    public final Map<String, BroadcastListener> actions = new LinkedHashMap<>();

    public BroadcastConfig add(String action, BroadcastListener listener) {
        actions.put(action, listener);
        return this;
    }
}
