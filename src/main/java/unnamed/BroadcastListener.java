package unnamed;

import android.content.Intent;

/**
 * Receives the local broadcasts of the actions it was added for in a {@link BroadcastConfig}.
 */
public interface BroadcastListener {
    void onBroadcast(Intent intent);
}
