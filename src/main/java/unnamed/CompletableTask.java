package unnamed;

import java.util.ArrayList;
import java.util.Iterator;

/**
 * Task whose state is guarded by lock. Listeners added before completion are queued, while later
 * ones run at once.
 */
public final class CompletableTask<TResult> extends Task<TResult> {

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
     * Throws a RuntimeException wrapping the stored exception. With no exception it returns the
     * result, even before completion.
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
        boolean z;
        synchronized (this.lock) {
            if (this.complete && this.exception == null) {
                z = true;
            } else {
                z = false;
            }
        }
        return z;
    }

    /**
     * The inner lock on the same monitor is reentrant. A listener added after completion runs
     * outside the lock on the calling thread.
     */
    public final void addOnCompleteListener(OnCompleteListener onCompleteListener) {
        boolean z;
        synchronized (this.lock) {
            synchronized (this.lock) {
                z = this.complete;
            }
            if (!z) {
                this.listeners.add(onCompleteListener);
            }
        }
        if (z) {
            onCompleteListener.onComplete(this);
        }
    }

    /**
     * Runs queued listeners under the lock, then drops the list. A checked exception from a
     * listener is wrapped and stops the remaining listeners.
     */
    public final void notifyListeners() {
        synchronized (this.lock) {
            ArrayList arrayList = this.listeners;
            Iterator it = arrayList.iterator();
            while (it.hasNext()) {
                OnCompleteListener onCompleteListener = (OnCompleteListener) it.next();
                try {
                    onCompleteListener.onComplete(this);
                } catch (RuntimeException e2) {
                    throw e2;
                } catch (Exception e3) {
                    throw new RuntimeException(e3);
                }
            }
            this.listeners = null;
        }
    }
}
