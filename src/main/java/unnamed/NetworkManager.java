/*
 * Wires a DNS stack from one DnsEnvironment: the constructor builds a HostResolver from the
 * environment's hosts and host setting, and a DnsClient from its config plus a no-op result
 * callback. Each instance also creates its own single-thread executor and Random. DnsResult pairs
 * the resolved addresses with a flag telling whether they came from cache.
 */
package unnamed;

import java.net.InetAddress;
import java.util.List;
import java.util.Random;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class NetworkManager {
    public static NetworkManager instance;
    public final DnsEnvironment context;
    public final ResultCallbacks.NoopResultCallback resultCallback;
    public final HostResolver hostResolver;
    public final DnsClient dnsClient;
    public final ExecutorService executor = Executors.newSingleThreadExecutor();
    
    public final Random random = new Random();

    public NetworkManager(DnsEnvironment context) {
        this.context = context;
        resultCallback = new ResultCallbacks.NoopResultCallback();
        hostResolver = new HostResolver(context.getHosts(), context.getConfig().hostSetting);
        DnsConfig config = context.getConfig();
        dnsClient = new DnsClient(resultCallback, config);
    }
    
    public static final class DnsResult {
        public final List<InetAddress> addresses;
        public final boolean fromCache;
        
        public DnsResult(List<InetAddress> addresses, boolean fromCache) {
            this.addresses = addresses;
            this.fromCache = fromCache;
        }
    }
}
