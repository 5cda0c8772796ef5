/*
 * Adapts a Kotlin two-argument function to ErrorListener, forwarding each error code boxed as an
 * Integer together with its exception.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import org.jetbrains.annotations.NotNull;

public final class ExceptionCallbackAdapter implements ErrorListener {
    public final Function2<Integer, Exception, Unit> callback;

    public ExceptionCallbackAdapter(Function2<? super Integer, ? super Exception, Unit> callback) {
        this.callback = (Function2<Integer, Exception, Unit>) callback;
    }

    @Override
    public void onError(int what, @NotNull Exception exception) {
        this.callback.invoke(Integer.valueOf(what), exception);
    }
}
