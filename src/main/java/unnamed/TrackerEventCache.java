/*
 * Buffers tracking events until the ready flag is set, then hands each event to a single-thread
 * executor for sending. track builds a detail of type 1 from a builder and passes it to report.
 * report either appends the detail to the synchronized cache or submits a TrackerSendTask.
 * handleCache replays the buffered events through report, so it should run only once ready is
 * true; otherwise the events would go back into the cache it is iterating.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicBoolean;

public abstract class TrackerEventCache {
    public TrackerUploader uploader;
    public TrackerSender sender;
    public final AtomicBoolean ready;
    public final ArrayList cache;
    public final com.xingin.xhssharesdk.b.r source;
    public final ExecutorService executor;

    public TrackerEventCache() {
        com.xingin.xhssharesdk.b.r biz = com.xingin.xhssharesdk.b.r.BIZ;
        this.ready = new AtomicBoolean(false);
        this.cache = new ArrayList();
        this.source = biz;
        // With a single worker thread, submitted events are sent one at a time in submission
        // order.
        this.executor = Executors.newSingleThreadExecutor(new NamedThreadFactory(this.source));
    }

    public final void handleCache() {
        ArgChecks.log("%s ,handleCache() cache size=%s", this.source, Integer.valueOf(this.cache.size()));
        synchronized (this.cache) {
            Iterator it = this.cache.iterator();
            while (it.hasNext()) {
                report((TrackerEventDetail) it.next());
            }
        }
    }

    public final synchronized void track(TrackerEventDetail.Builder builder) {
        // The builder itself is also set to type 1, not just the new detail.
        builder.type = 1;
        TrackerEventDetail detail = new TrackerEventDetail();
        detail.type = builder.type;
        detail.action = builder.action;
        detail.page = builder.page;
        detail.params = builder.params;
        report(detail);
    }

    public final void report(TrackerEventDetail detail) {
        // Events are kept in the cache until the tracker is ready.
        if (!this.ready.get()) {
            ArgChecks.log("%s ,addToCache() TrackerEventDetail=%s", this.source, detail);
            synchronized (this.cache) {
                this.cache.add(detail);
                return;
            }
        }
        TrackerManager manager = TrackerManager.getInstance();
        this.executor.execute(new TrackerSendTask(this, 2, detail, manager));
    }
}
