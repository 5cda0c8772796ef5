package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import org.jetbrains.annotations.NotNull;

public final class ExceptionCallbackAdapter implements ErrorListener {
    public final Function2<Integer, Exception, Unit> callback;

    public ExceptionCallbackAdapter(Function2<? super Integer, ? super Exception, Unit> function2) {
        // This unchecked cast works because callback only ever receives an Integer and an
        // Exception, which the wider function accepts.
        this.callback = (Function2<Integer, Exception, Unit>) function2;
    }

    @Override
    public void onError(int i, @NotNull Exception exc) {
        this.callback.invoke(Integer.valueOf(i), exc);
    }
}
