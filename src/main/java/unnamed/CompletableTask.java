/*
 * Task result holder whose state is read and written under one shared lock. Listeners registered
 * before completion are queued, while those added afterwards run at once on the caller's thread.
 * notifyListeners runs the queued listeners once and then drops the queue. complete must already
 * be true before that call so later registrations take the immediate branch.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;

public final class CompletableTask<TResult> extends Task<TResult> {

    /**
     * Guards complete, result, exception and listeners.
     */
    public final Object lock = new Object();
    public boolean complete;
    public TResult result;
    public Exception exception;
    public ArrayList listeners = new ArrayList();

    @Override
    public final Exception getException() {
        Exception exc;
        synchronized (this.lock) {
            exc = this.exception;
        }
        return exc;
    }

    /**
     * Throws a RuntimeException wrapping the stored exception when one is set; otherwise returns
     * result, which is still null before completion.
     */
    @Override
    public final TResult getResult() {
        TResult tresult;
        synchronized (this.lock) {
            if (this.exception == null) {
                tresult = this.result;
            } else {
                throw new RuntimeException(this.exception);
            }
        }
        return tresult;
    }

    @Override
    public final boolean isSuccessful() {
        boolean successful;
        synchronized (this.lock) {
            if (this.complete && this.exception == null) {
                successful = true;
            } else {
                successful = false;
            }
        }
        return successful;
    }

    public final void addOnCompleteListener(OnCompleteListener onCompleteListener) {
        boolean completed;
        // Checking complete and queuing under the same lock means a listener is either queued
        // before completion or sees complete as true.
        synchronized (this.lock) {
            synchronized (this.lock) {
                completed = this.complete;
            }
            if (!completed) {
                this.listeners.add(onCompleteListener);
            }
        }
        // The callback is invoked after the lock has been released.
        if (completed) {
            onCompleteListener.onComplete(this);
        }
    }

    public final void notifyListeners() {
        synchronized (this.lock) {
            Iterator it = this.listeners.iterator();
            while (it.hasNext()) {
                OnCompleteListener onCompleteListener = (OnCompleteListener) it.next();
                try {
                    onCompleteListener.onComplete(this);
                } catch (RuntimeException e2) {
                    // Runtime exceptions propagate unchanged and checked ones are wrapped; either
                    // ends the loop, so later listeners are skipped and the list is kept.
                    throw e2;
                } catch (Exception e3) {
                    throw new RuntimeException(e3);
                }
            }
            // From here listeners is null, so any later addOnCompleteListener call depends on
            // complete being true.
            this.listeners = null;
        }
    }
}
