/*
 * Runnable that reports a failure to the Wi-Fi config screen only if the manager's generation and
 * connection still match the values captured when the task was made; otherwise it logs that a
 * stale failure was ignored.
 */
package unnamed;

import com.vallenix.android.zebraenglish.readingpen.PenConnectManager;
import com.vallenix.android.zebraenglish.readingpen.ReadingPenConfigWifiActivity;

public final class StaleFailureTask implements Runnable {
    public final PenConnection connection;
    public final long generation;
    public final PenConnectManager manager;

    public StaleFailureTask(PenConnectManager penConnectManager, long generation, PenConnection connection) {
        this.manager = penConnectManager;
        this.generation = generation;
        this.connection = connection;
    }

    @Override
    public final void run() {
        PenConnectManager penConnectManager = this.manager;
        long generation = this.generation;
        PenConnection connection = this.connection;
        // The connection is compared by reference, so a new connection object with equal content
        // still counts as stale.
        if (generation == penConnectManager.generation && connection == penConnectManager.connection) {
            ReadingPenConfigWifiActivity readingPenConfigWifiActivity = penConnectManager.configWifiActivity;
            if (readingPenConfigWifiActivity != null) {
                // When no config activity is attached, the failure is dropped without logging.
                readingPenConfigWifiActivity.updateConfigState(false);
                return;
            }
            return;
        }
        PenConnectManager.getLogger().log(PairAdder2.concat(generation, "ignore stale custom data failure, generation="));
    }
}
