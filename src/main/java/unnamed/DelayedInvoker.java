/*
 * Holds what is needed to run onTimeout later on the main thread: a main-looper Handler, an
 * ActionRunnable2 built from this instance and 1, and the fields lastTriggerTime and
 * intervalMillis.
 */
package unnamed;

import kotlin.Unit;

import android.os.Handler;
import android.os.Looper;

import kotlin.jvm.functions.Function0;

import org.jetbrains.annotations.NotNull;

public final class DelayedInvoker {

    @NotNull
    public final Handler handler;

    @NotNull
    public final Function0<Unit> onTimeout;

    @NotNull
    public final ActionRunnable2 runnable;
    public long lastTriggerTime;
    public long intervalMillis;

    public DelayedInvoker(@NotNull Function0<Unit> onTimeout) {
        this.onTimeout = onTimeout;
        // The handler is bound to the main looper, so anything posted to it runs on the UI thread,
        // whichever thread built this object.
        this.handler = new Handler(Looper.getMainLooper());
        this.runnable = new ActionRunnable2(this, 1);
    }
}
