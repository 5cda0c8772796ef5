/*
 * Registry that attaches subscriptions and, when a key is already set, replays the key and current
 * items to each newcomer. Subclasses decide how items are delivered through notifyItems.
 */
package unnamed;

import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedList;

public abstract class TopicRegistry {
    public LinkedList<Subscriber2> observers;
    public String key;

    public abstract void notifyItems(Collection<Observer2> collection);

    /**
     * Synchronized so the duplicate check and the add happen as one step. A subscription already
     * present, compared by identity, is left as is without a replay.
     */
    public final synchronized void subscribe(Subscription2 subscription2) {
        Iterator<Subscriber2> it = this.observers.iterator();
        while (it.hasNext()) {
            if (it.next() == subscription2) {
                return;
            }
        }
        // Binds the subscription to this registry before any replay, so callbacks can reach it.
        subscription2.registry = this;
        String currentKey = this.key;
        // With no key yet, the subscription is only added; nothing is replayed to it.
        if (currentKey != null) {
            Subscriber2.KeyListener listener = subscription2.keyListener;
            if (listener != null) {
                listener.onKey(currentKey);
            }
            notifyItems(subscription2.getSnapshot().items.values());
        }
        // Added last, so it is not in observers while its own replay runs.
        this.observers.add(subscription2);
    }
}
