/*
 * Mutable two-receiver property whose setter is a three-argument function taking both receivers
 * and the new value.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

import org.jetbrains.annotations.NotNull;

public interface TripleArgAccessor<D, E, V> extends kotlin.reflect.KProperty2<D, E, V>, kotlin.reflect.KMutableProperty<V> {
    @NotNull
    Setter<D, E, V> getSetter();

    interface Setter<D, E, V> extends kotlin.reflect.KMutableProperty.Setter<V>, Function3<D, E, V, Unit> {
    }
}
