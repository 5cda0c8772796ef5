/*
 * Runs a Callable that yields a TaskResult, either at once on the caller's thread or on a shared
 * cached pool, and stores the result at most once. setResult fixes the volatile result and posts a
 * PostedAction to the main looper. Success and failure listeners sit in insertion-ordered sets,
 * and one added after the result exists is also called immediately with the value or exception.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

import androidx.annotation.Nullable;
import androidx.annotation.RestrictTo;

import com.yuanfudao.lottie.LottieListener;

import java.util.LinkedHashSet;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.FutureTask;

public final class LottieTask<T> {
    /**
     * One pool serves every LottieTask; cached threads are created on demand and reused, with no
     * bound on their number.
     */
    public static final ExecutorService EXECUTOR = Executors.newCachedThreadPool();
    public final LinkedHashSet failureListeners;
    public final Handler handler;
    @Nullable
    public volatile TaskResult<T> result;
    public final LinkedHashSet successListeners;

    @RestrictTo(RestrictTo.Scope.LIBRARY)
    public LottieTask(Callable<TaskResult<T>> callable, boolean runNow) {
        this.successListeners = new LinkedHashSet<>(1);
        this.failureListeners = new LinkedHashSet<>(1);
        this.handler = new Handler(Looper.getMainLooper());
        this.result = null;
        // With runNow the callable runs on the caller's thread, any Throwable, Errors included,
        // becomes a failed TaskResult, and nothing is submitted to EXECUTOR.
        if (runNow) {
            try {
                this.setResult(callable.call());
                return;
            }
            catch (Throwable throwable) {
                this.setResult(new TaskResult<>(throwable));
                return;
            }
        }
        EXECUTOR.execute(this.new LottieFutureTask(callable));
    }

    public final synchronized void addFailureListener(LottieListener listener) {
        // Synchronized like addSuccessListener. A listener added after a failed result is called
        // at once on the caller's thread and also stored; adding the same listener twice calls it
        // again but stores it once.
        if (this.result != null && this.result.exception != null) {
            listener.onResult(this.result.exception);
        }
        this.failureListeners.add(listener);
    }

    public final synchronized void addSuccessListener(LottieListener listener) {
        if (this.result != null && this.result.value != null) {
            listener.onResult(this.result.value);
        }
        this.successListeners.add(listener);
    }

    public final void setResult(@Nullable TaskResult<T> result) {
        // A second call throws IllegalStateException. A null result leaves the field null, so a
        // later call would not throw.
        if (this.result != null) throw new IllegalStateException("A task may only be set once.");
        this.result = result;
        PostedAction postedAction = new PostedAction(this, 1);
        this.handler.post(postedAction);
    }

    @RestrictTo(RestrictTo.Scope.LIBRARY)
    public LottieTask() {
        // throw null throws NullPointerException, so this constructor never yields an instance.
        throw null;
    }

    public final class LottieFutureTask
    extends FutureTask<TaskResult<T>> {
        public LottieFutureTask(Callable<TaskResult<T>> callable) {
            super(callable);
        }

        @Override
        public final void done() {
            LottieTask<T> lottieTask = LottieTask.this;
            // A cancelled future sets no result and posts nothing.
            if (this.isCancelled()) return;
            try {
                lottieTask.setResult((TaskResult) this.get());
                return;
            }
            catch (InterruptedException | ExecutionException executionException) {
                // The ExecutionException itself is wrapped, not its cause; an exception thrown by
                // the callable arrives nested inside it.
                lottieTask.setResult(new TaskResult<>(executionException));
                return;
            }
        }
    }

}
