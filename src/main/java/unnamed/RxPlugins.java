/*
 * Provides two RxJava helpers. One obtains a Scheduler from a Callable and rejects a null result.
 * The other prints an error's stack trace and hands the error to the current thread's uncaught
 * exception handler.
 */
package unnamed;

import io.reactivex.Scheduler;
import io.reactivex.internal.functions.ObjectHelper;

import io.reactivex.exceptions.CompositeException;
import io.reactivex.exceptions.MissingBackpressureException;
import io.reactivex.exceptions.OnErrorNotImplementedException;
import io.reactivex.exceptions.UndeliverableException;
import io.reactivex.internal.util.ExceptionHelper;

import java.util.concurrent.Callable;

public final class RxPlugins {
    /**
     * Any throwable from the call or the null check is passed to ExceptionHelper.wrapOrThrow and
     * rethrown.
     */
    public static Scheduler createScheduler(Callable<Scheduler> callable) {
        try {
            Scheduler call = callable.call();
            ObjectHelper.requireNonNull(call, "Scheduler Callable result can't be null");
            return call;
        } catch (Throwable error) {
            // Errors are rethrown as they are, and checked exceptions come back wrapped in a
            // RuntimeException.
            throw ExceptionHelper.wrapOrThrow(error);
        }
    }

    public static void reportUncaughtError(Throwable error) {
        // A null error becomes a NullPointerException with an explanatory message.
        if (error == null) {
            error = new NullPointerException("onError called with null. Null values are generally not allowed in 2.x operators and sources.");
        } else if (!(error instanceof OnErrorNotImplementedException) && !(error instanceof MissingBackpressureException) && !(error instanceof IllegalStateException) && !(error instanceof NullPointerException) && !(error instanceof IllegalArgumentException) && !(error instanceof CompositeException)) {
            error = new UndeliverableException(error);
        }
        error.printStackTrace();
        Thread currentThread = Thread.currentThread();
        // The handler is called directly rather than the error being thrown, so control returns
        // here afterwards unless the handler ends the thread or process.
        currentThread.getUncaughtExceptionHandler().uncaughtException(currentThread, error);
    }
}
