/*
 * Runs on the callback executor to deliver a finished response to the wrapped callback, checking
 * for cancellation at the moment of delivery.
 */
package unnamed;

import java.io.IOException;

import retrofit2.Response;

public final class ResponseRunnable<T> implements Runnable {
    public final CallbackDelegate<T> delegate;
    public final Response<T> response;

    public ResponseRunnable(CallbackDelegate<T> delegate, Response<T> response) {
        this.delegate = delegate;
        this.response = response;
    }

    @Override
    public void run() {
        // Cancellation is read from the underlying call only when this runs, so a cancel between
        // arrival and delivery still turns the response into a failure.
        if (delegate.call.delegate.isCanceled()) {
            // A canceled call is reported as a failure.
            delegate.callback.onFailure(delegate.call, new IOException("Canceled"));
        } else {
            delegate.callback.onResponse(delegate.call, response);
        }
    }
}
