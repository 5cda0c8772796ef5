/*
 * When run, puts one Volley request into the dispatcher's b_3 queue.
 */
package unnamed;

import com.android.volley.Request;

public final class RequestEnqueuer implements Runnable {
    public final yd0 dispatcher;
    public final Request request;

    public RequestEnqueuer(yd0 dispatcher, Request request) {
        this.dispatcher = dispatcher;
        this.request = request;
    }

    @Override
    public final void run() {
        try {
            this.dispatcher.b_3.put(this.request);
        } catch (InterruptedException e) {
            // If the thread is interrupted while waiting, the request is not queued, and the
            // interrupt flag is restored so the thread's owner still sees it.
            Thread.currentThread().interrupt();
        }
    }
}
