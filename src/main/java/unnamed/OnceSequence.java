package unnamed;

import java.util.Iterator;
import java.util.concurrent.atomic.AtomicReference;

import org.jetbrains.annotations.NotNull;

/**
 * Lets the wrapped sequence be iterated at most once.
 */
public final class OnceSequence<T> implements LazySequence<T> {

    @NotNull
    public final AtomicReference<LazySequence<T>> sourceRef;

    public OnceSequence(@NotNull LazySequence<? extends T> sequence) {
        this.sourceRef = new AtomicReference<>((LazySequence<T>)sequence);
    }

    @Override
    @NotNull
    public final Iterator<T> iterator() {
        // getAndSet clears the source atomically, so among concurrent callers only one gets the
        // iterator.
        LazySequence<T> andSet = this.sourceRef.getAndSet(null);
        if (andSet != null) {
            return andSet.iterator();
        } else {
            // Every call after the first lands here.
            throw new IllegalStateException("This sequence can be consumed only once.");
        }
    }
}
