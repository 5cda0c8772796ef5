/*
 * Wraps a sequence with a predicate and a sendWhen flag, and filters nothing until iterated. Each
 * iterator() call starts a new FilteringIterator over a fresh source iterator, so repeated
 * iteration works only if the source allows it.
 */
package unnamed;

import kotlin.sequences.Sequence;

import kotlin.jvm.internal.Intrinsics;
import java.util.Iterator;

import kotlin.jvm.functions.Function1;

import org.jetbrains.annotations.NotNull;

public final class FilteringSequence<T> implements Sequence<T> {
    @NotNull
    public final Function1<T, Boolean> predicate;
    /**
     * Items are kept when the predicate returns this value.
     */
    public final boolean sendWhen;
    @NotNull
    public final Sequence<T> sequence;

    public FilteringSequence(@NotNull Sequence<? extends T> sequence, boolean sendWhen, @NotNull Function1<? super T, Boolean> predicate) {
        Intrinsics.checkNotNullParameter(sequence, "sequence");
        Intrinsics.checkNotNullParameter(predicate, "predicate");
        this.sequence = (Sequence<T>) sequence;
        this.sendWhen = sendWhen;
        this.predicate = (Function1<T, Boolean>) predicate;
    }

    @Override
    @NotNull
    public final Iterator<T> iterator() {
        return new FilteringIterator(this);
    }
}
