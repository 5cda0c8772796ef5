package unnamed;

import java.util.Collection;
import java.util.LinkedList;

/**
 * The host manager: hears the hosts in use after a change of host set, keeps the host groups and
 * the set's name, and tells the subscribed SDKs' observers the new set.
 */
public abstract class HostChangeListener extends TopicRegistry {
    public Object hostGroups;
    public volatile String hostName;

    protected HostChangeListener() {
        this.observers = new LinkedList<>();
    }

    public abstract void onHostsChanged(Collection<HostEntry> hosts);

    @Override
    public void notifyItems(Collection<Observer2> collection) {
        for (Observer2 observer : collection) {
            observer.onNext(key);
        }
    }
}
