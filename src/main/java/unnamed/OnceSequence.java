/*
 * Wraps a sequence so that it can be iterated only once, even across threads. iterator()
 * atomically takes the source and clears it, so the first caller gets its iterator and every later
 * call throws IllegalStateException.
 */
package unnamed;

import kotlin.sequences.Sequence;

import java.util.Iterator;
import java.util.concurrent.atomic.AtomicReference;

import org.jetbrains.annotations.NotNull;

public final class OnceSequence<T> implements Sequence<T> {

    @NotNull
    public final AtomicReference<Sequence<T>> sourceRef;

    public OnceSequence(@NotNull Sequence<? extends T> sequence) {
        this.sourceRef = new AtomicReference<>((Sequence<T>)sequence);
    }

    @Override
    @NotNull
    public final Iterator<T> iterator() {
        Sequence<T> andSet = this.sourceRef.getAndSet(null);
        if (andSet != null) {
            return andSet.iterator();
        } else {
            throw new IllegalStateException("This sequence can be consumed only once.");
        }
    }
}
