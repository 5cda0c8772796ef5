/*
 * Holds a value and a list of callbacks: setting a value pushes it to every callback in
 * registration order, and a new observer immediately receives the current value.
 */
package unnamed;

import kotlin.Unit;

import java.util.ArrayList;

import kotlin.jvm.functions.Function1;

import org.jetbrains.annotations.NotNull;

public final class ObservableValue<T> {
    public T value;
    public final ArrayList listeners;

    public ObservableValue(T value) {
        this.value = value;
        this.listeners = new ArrayList();
    }

    /**
     * Shares its lock with observe, so a registration cannot interleave with a notification;
     * callbacks run while the lock is held.
     */
    public final synchronized void setValue(T t) {
        this.value = t;
        for (Function1 listener : (ArrayList<Function1>) this.listeners) {
            listener.invoke(t);
        }
    }

    public final synchronized void observe(@NotNull Function1<? super T, Unit> function1) {
        this.listeners.add(function1);
        // Invoked after the callback is added, so the observer sees the current value first and
        // then every later set.
        function1.invoke(this.value);
    }
}
