package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

/** The hosts of one API, by host set name; its callback hears which host set is in use. */
public class HostGroup {

    public interface Callback {
        void onHostChanged(String hostName);
    }

    public static class Config {
        public final Map<String, HostEntry> hosts = new LinkedHashMap<>();
    }

    public Callback callback;
    private final Config config = new Config();

    public Config getConfig() {
        return config;
    }
}
