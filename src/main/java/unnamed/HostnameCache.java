/*
 * Looks up the local host name on a single background daemon thread and waits at most one second
 * for the result. The constructor creates the executor and the lookup object, then runs refresh()
 * at once. refresh() hands this instance to a LocalHostNameTask. When the wait fails or times out,
 * expiresAtMillis is pushed one second ahead so that the next check soon finds the value stale.
 */
package unnamed;

import io.sentry.util.AutoClosableReentrantLock;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;
import java.util.concurrent.atomic.AtomicBoolean;

import org.jetbrains.annotations.ApiStatus;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@ApiStatus.Internal
public final class HostnameCache {
    /**
     * Five hours, converted to milliseconds (18,000,000).
     */
    public static final long cacheLifetimeMillis = TimeUnit.HOURS.toMillis(5);

    @NotNull
    public final HostnameLookup cache;
    public volatile long expiresAtMillis;

    @NotNull
    public final ExecutorService executor;

    @Nullable
    public volatile String hostname;

    @Nullable
    public static volatile HostnameCache instance = null;

    @NotNull
    public static final AutoClosableReentrantLock lock = new AutoClosableReentrantLock();
    /**
     * Upper bound on how long refresh() blocks its caller: 1000 ms.
     */
    public static final long lookupTimeoutMillis = TimeUnit.SECONDS.toMillis(1);
    public final long lifetimeMillis = cacheLifetimeMillis;

    @NotNull
    public final AtomicBoolean refreshing = new AtomicBoolean(false);

    public static final class HostnameThreadFactory implements ThreadFactory {
        public int threadCount;

        @Override
        @NotNull
        public final Thread newThread(@NotNull Runnable runnable) {
            // Threads are numbered from zero, for example "SentryHostnameCache-0". As daemons they
            // do not keep the JVM alive.
            Thread thread = new Thread(runnable, "SentryHostnameCache-" + this.threadCount++);
            thread.setDaemon(true);
            return thread;
        }
    }

    public HostnameCache() {
        this.executor = Executors.newSingleThreadExecutor(new HostnameThreadFactory());
        this.cache = new HostnameLookup();
        // Runs synchronously, so constructing an instance can block for up to lookupTimeoutMillis.
        refresh();
    }

    public final void refresh() {
        LocalHostNameTask task = new LocalHostNameTask(this);
        try {
            // A timed-out get does not cancel the task, so the lookup may still finish later on
            // the executor thread.
            this.executor.submit(task).get(lookupTimeoutMillis, TimeUnit.MILLISECONDS);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
            // Restores the interrupt flag and allows a retry after one second.
            this.expiresAtMillis = System.currentTimeMillis() + TimeUnit.SECONDS.toMillis(1L);
        } catch (ExecutionException | TimeoutException | RuntimeException e) {
            this.expiresAtMillis = System.currentTimeMillis() + TimeUnit.SECONDS.toMillis(1L);
        }
    }
}
