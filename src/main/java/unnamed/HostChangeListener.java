package unnamed;

import java.util.Collection;

/** Hears the hosts in use after a change of host set; keeps the host groups and the set's name. */
public abstract class HostChangeListener {
    public Object hostGroups;
    public volatile String hostName;

    public abstract void onHostsChanged(Collection<HostEntry> hosts);
}
