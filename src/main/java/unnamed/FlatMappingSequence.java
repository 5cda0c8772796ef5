/*
 * Lazily flat-maps a Kotlin sequence. Each element goes through transformer, and the result goes
 * through the iterator function. FlatteningIterator then chains the iterators this produces,
 * skipping empty ones.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import java.util.Iterator;

import kotlin.jvm.functions.Function1;

import org.jetbrains.annotations.NotNull;

/**
 * A sequence that transforms each element of the underlying [sequence] with [transformer]
 * and flattens the iterators that [iterator] produces from the results.
 */
public final class FlatMappingSequence<T, R, E> implements kotlin.sequences.Sequence<E> {

    @NotNull
    public final Function1<T, R> transformer;

    /**
     * Stored as Object; FlatteningIterator casts it back to Function1 before invoking it on each
     * transformed element.
     */
    @NotNull
    public final Object iterator;

    @NotNull
    public final kotlin.sequences.Sequence<T> sequence;

    public FlatMappingSequence(@NotNull kotlin.sequences.Sequence<? extends T> sequence, @NotNull Function1<? super T, ? extends R> transformer, @NotNull Function1<? super R, ? extends Iterator<? extends E>> iterator) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(sequence, "sequence");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(transformer, "transformer");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(iterator, "iterator");
        this.sequence = (kotlin.sequences.Sequence<T>) sequence;
        this.transformer = (Function1<T, R>) transformer;
        this.iterator = iterator;
    }

    @NotNull
    @Override
    public Iterator<E> iterator() {
        // Each call starts a fresh pass, because the new FlatteningIterator asks the sequence for
        // a new iterator.
        return new FlatteningIterator(this);
    }
}
