package unnamed;

import kotlin.sequences.Sequence;

import java.util.Iterator;

import org.jetbrains.annotations.NotNull;

/**
 * An Iterable seen as a Sequence; each iterator() call starts a new pass over the iterable.
 */
public final class IterableSequence<T> implements Sequence<T> {

    @NotNull
    public final Iterable<T> iterable;

    public IterableSequence(@NotNull Iterable<T> iterable) {
        this.iterable = iterable;
    }

    @Override
    @NotNull
    public Iterator<T> iterator() {
        return this.iterable.iterator();
    }
}
