/*
 * Process-wide holder for an HTTP client setup. It keeps a lazily created singleton and a lazily
 * created pool. Both are built with double-checked locking on the same class monitor.
 */
package unnamed;

import androidx.annotation.Nullable;

import java.net.CookieStore;
import java.util.HashSet;
import java.util.Map;
import java.util.Vector;

public final class HttpClientManager {

    public static volatile HttpClientManager instance;
    public HttpClientManager.RequestConfig config;
    public volatile VectorPool pool;
    public static final HashSet<String> pendingUrls = new HashSet<String>();

    public static final HashSet<String> pendingHosts = new HashSet<String>();

    public static boolean initialized = false;

    /**
     * The volatile field and the second null check inside the lock mean only one instance is
     * created, and other threads see it fully constructed.
     */
    public static HttpClientManager getInstance() {
        if (instance == null) {
            synchronized (HttpClientManager.class) {
                if (instance == null) {
                    instance = new HttpClientManager();
                }
            }
        }
        return instance;
    }

    /**
     * The pool is created on the first call and then shared by every later call on this manager.
     */
    public final BoundedPool getPool() {
        if (pool == null) {
            synchronized (HttpClientManager.class) {
                if (pool == null) {
                    // The limit 2 goes to BoundedPool as the per-route size. The entries vector is
                    // assigned before the pool is published to the volatile field, so a reader
                    // never sees a pool without entries.
                    VectorPool newPool = new VectorPool(2);
                    newPool.entries = new Vector<>();
                    pool = newPool;
                }
            }
        }
        return pool;
    }

    public static class RequestConfig {

        public CookieStore getCookieStore() {
            throw null;
        }

        public String getUserAgent() {
            throw null;
        }

        public Map<String, String> getHeaders() {
            return null;
        }

        @Nullable
        public KeyboardUtils getSslConfig() {
            throw null;
        }
    }
}
