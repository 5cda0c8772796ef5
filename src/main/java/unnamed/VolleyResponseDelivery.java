/*
 * Hands network results back to the thread behind a Handler. postResponse marks the request and
 * queues a ResponseDeliveryRunnable on the HandlerExecutor. That runnable later delivers the
 * result or error, finishes the request unless the response is intermediate, and then runs the
 * optional callback.
 */
package unnamed;

import android.os.Handler;

import com.android.volley.Request;
import com.android.volley.Response;

public final class VolleyResponseDelivery {
    public final HandlerExecutor executor;

    public VolleyResponseDelivery(Handler handler) {
        this.executor = new HandlerExecutor(handler);
    }

    public static final class ResponseDeliveryRunnable implements Runnable {
        public final Request request;
        public final Response response;
        public final RequestEnqueuer finishedCallback;

        public ResponseDeliveryRunnable(Request request, Response response, RequestEnqueuer finishedCallback) {
            this.request = request;
            this.response = response;
            this.finishedCallback = finishedCallback;
        }

        @Override
        public final void run() {
            Request request = this.request;
            // A request cancelled while waiting in the queue is finished without delivery, and the
            // callback is not run.
            if (request.isCanceled()) {
                request.finish("canceled-at-delivery");
                return;
            }
            Response response = this.response;
            if (response.error == null) {
                request.deliverResponse(response.result);
            } else {
                request.deliverError(response.error);
            }
            // An intermediate response leaves the request open; only a non-intermediate response
            // finishes it with "done".
            if (response.intermediate) {
                request.addMarker("intermediate-response");
            } else {
                request.finish("done");
            }
            // Runs after delivery and finishing, and only on the non-cancelled path; a null
            // callback is skipped.
            RequestEnqueuer runnable = this.finishedCallback;
            if (runnable != null) {
                runnable.run();
            }
        }
    }

    public final void postResponse(Request request, Response response, RequestEnqueuer runnable) {
        // The request is marked before posting, so it already counts as delivered while the
        // runnable waits in the handler queue.
        request.markDelivered();
        request.addMarker("post-response");
        this.executor.execute(new ResponseDeliveryRunnable(request, response, runnable));
    }
}
