/*
 * Deferred pen connection task that keeps the manager, slot, timestamp and callback given at
 * creation and hands them to connect when it runs.
 */
package unnamed;

import com.vallenix.android.zebraenglish.readingpen.PenConnectManager;

public final class PenConnectRunnable implements Runnable {
    public final PenConnectManager manager;
    public final int slot;
    public final long timestamp;
    public final ConnectCallback callback;

    public PenConnectRunnable(final PenConnectManager penConnectManager, final int n, final long n2, final ConnectCallback connectCallback) {
        this.manager = penConnectManager;
        this.slot = n;
        this.timestamp = n2;
        this.callback = connectCallback;
    }

    @Override
    public final void run() {
        final PenConnectManager penConnectManager = this.manager;
        // Cleared before connect is called, so any pendingConnect value that connect sets is not
        // overwritten afterwards.
        penConnectManager.pendingConnect = null;
        final long timestamp = this.timestamp;
        final ConnectCallback callback = this.callback;
        penConnectManager.connect(this.slot, timestamp, callback);
    }
}
