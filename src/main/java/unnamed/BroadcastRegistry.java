package unnamed;

import android.content.Intent;
import android.content.IntentFilter;

import java.util.concurrent.ConcurrentHashMap;

/**
 * Broadcast listener registration management
 */
public final class BroadcastRegistry {

    public volatile boolean registered = false;

    public RegistryReceiver config;
    public IntentFilter intentFilter;

    public interface BroadcastListener {

        /**
         * Returns the broadcast registration information
         */
        BroadcastRegistry onCreateBroadcastConfig();

        /**
         * Called with a received broadcast
         */
        void onBroadcast(Intent intent);

    }

    /** Broadcast receiving entity */
    public static final class BroadcastEntry {

        public String action;
        public Object listener;

    }

    /**
     * Registered listeners, keyed by action
     */
    public final ConcurrentHashMap<String, BroadcastEntry> receivers = new ConcurrentHashMap<>();

    /**
     * add broadcast listener
     */
    public void register(String action, BroadcastListener listener) {
        // One entry is kept per action. Registering the same action again replaces the earlier
        // listener.
        BroadcastEntry entry = new BroadcastEntry();
        entry.action = action;
        entry.listener = listener;
        // ConcurrentHashMap rejects null keys, so a null action throws NullPointerException. This
        // method does not change registered or intentFilter.
        receivers.put(action, entry);
    }

}
