/*
 * Shares one caching proxy for a single URL among concurrent requests. processRequest creates the
 * proxy lazily from the config, with its cache file named by a hash of the URL, counts the client
 * in, forwards the socket, then calls release, which shuts the proxy down once the count reaches
 * zero. Cache-available events are re-posted to the main looper and passed to each listener in the
 * handler's list.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.danikula.videocache.ProxyCacheException;

import java.io.File;
import java.io.IOException;
import java.net.Socket;
import java.util.Iterator;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicInteger;

public final class CacheProxyConnector {

    public final String url;
    public final CacheConfig config;
    public final CacheAvailableHandler listenerHandler;
    public volatile CacheProxy proxyCache;
    public final AtomicInteger clientCount = new AtomicInteger(0);

    /**
     * Moves onCacheAvailable calls to the main thread: the file and int travel in one Message, and
     * handleMessage replays them to each listener.
     */
    public static final class CacheAvailableHandler extends Handler implements CacheAvailableListener {
        public final CopyOnWriteArrayList listeners;

        public CacheAvailableHandler(String str, CopyOnWriteArrayList copyOnWriteArrayList) {
            super(Looper.getMainLooper());
            this.listeners = copyOnWriteArrayList;
        }

        @Override
        public final void onCacheAvailable(File cacheFile, int i) {
            Message obtainMessage = obtainMessage();
            obtainMessage.arg1 = i;
            obtainMessage.obj = cacheFile;
            sendMessage(obtainMessage);
        }

        @Override
        public final void handleMessage(Message msg) {
            Iterator it = this.listeners.iterator();
            while (it.hasNext()) {
                ((CacheAvailableListener) it.next()).onCacheAvailable((File) msg.obj, msg.arg1);
            }
        }
    }

    public CacheProxyConnector(String url, CacheConfig config) {
        CopyOnWriteArrayList listeners = new CopyOnWriteArrayList();
        // getClass() forces a dereference, so a null url or config throws NullPointerException
        // here.
        url.getClass();
        this.url = url;
        config.getClass();
        this.config = config;
        this.listenerHandler = new CacheAvailableHandler(url, listeners);
    }

    public final synchronized void release() {
        // Runs under the same lock processRequest takes to create the proxy, so a new request
        // either reuses the proxy before it is cleared or builds a fresh one afterwards.
        if (this.clientCount.decrementAndGet() <= 0) {
            this.proxyCache.shutdown();
            this.proxyCache = null;
        }
    }

    public final CacheProxy createProxyCache() throws ProxyCacheException {
        CacheConfig config = this.config;
        UrlSource source = new UrlSource(this.url, config.sourceInfoStorage, config.headerInjector);
        FileStore subject = new FileStore(config.diskUsage, new File(config.cacheRoot, AppUtils.hashWithExtension(this.url)));
        CacheProxy cache = new CacheProxy(source, subject);
        cache.listener = this.listenerHandler;
        return cache;
    }

    public final void processRequest(ClientRequest request, Socket client) throws ProxyCacheException, IOException {
        synchronized (this) {
            this.proxyCache = this.proxyCache == null ? createProxyCache() : this.proxyCache;
            // The count is raised under the same lock as the proxy is set, so a request finishing
            // in between cannot shut that proxy down. It is lowered in finally, so a failing
            // request still gives up its share.
            this.clientCount.incrementAndGet();
        }
        try {
            this.proxyCache.processRequest(request, client);
        } finally {
            release();
        }
    }
}
