/*
 * A process-wide set of names that can be registered and then checked. It is a single instance,
 * and each call locks the shared set.
 */
package unnamed;

import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.Set;

/** Every host name the app may call. */
public final class HostRegistry {
    private static final HostRegistry INSTANCE = new HostRegistry();

    /**
     * The LinkedHashSet keeps the order in which names were registered. Registering a name a
     * second time leaves the set unchanged.
     */
    private final Set<String> names = Collections.synchronizedSet(new LinkedHashSet<>());

    public static HostRegistry getInstance() {
        return INSTANCE;
    }

    public void register(String name) {
        names.add(name);
    }

    public boolean isRegistered(String name) {
        return names.contains(name);
    }
}
