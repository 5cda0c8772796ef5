/*
 * Android Handler that, for every message it handles, runs the base handling and then invokes the
 * stored callback. The message content is not read, and the callback must be assigned before any
 * message arrives.
 */
package unnamed;

import kotlin.Unit;

import kotlin.jvm.internal.Intrinsics;
import android.os.Handler;
import android.os.Message;

import kotlin.jvm.functions.Function0;

import org.jetbrains.annotations.NotNull;

public final class CallbackHandler extends Handler {
    @NotNull
    public Function0<Unit> callback;
    public long delayMillis;

    @Override // android.os.Handler
    public final void handleMessage(@NotNull Message message) {
        Intrinsics.checkNotNullParameter(message, "msg");
        super.handleMessage(message);
        this.callback.invoke();
    }
}
