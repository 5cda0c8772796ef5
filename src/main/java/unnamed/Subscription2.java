package unnamed;

import java.net.URI;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * An SDK's subscription to the host registry: its observers (told each new host set) and the
 * resolution of its host alias to the host of the app's API base URL.
 */
public class Subscription2 extends Subscriber2 {

    public static final class Snapshot {
        public final Map<String, Observer2> items = new LinkedHashMap<>();
    }

    public TopicRegistry registry;
    private final Snapshot snapshot = new Snapshot();

    public Snapshot getSnapshot() {
        return snapshot;
    }

    public HostResolver hostResolver() {
        return registry -> URI.create(HostConfig.baseUrl()).getAuthority();
    }
}
