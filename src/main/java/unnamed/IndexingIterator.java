/*
 * Adapts an iterator so each element comes back as an IndexedValue paired with its zero-based
 * position; remove is not supported.
 */
package unnamed;

import java.util.Iterator;

import kotlin.collections.IndexedValue;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class IndexingIterator<T> implements Iterator, kotlin.jvm.internal.markers.KMappedMarker {
    public int index;

    @NotNull
    public final Iterator<T> iterator;

    public IndexingIterator(@NotNull Iterator<? extends T> iterator) {
        Intrinsics.checkNotNullParameter(iterator, "iterator");
        this.iterator = (Iterator<T>) iterator;
    }

    @Override // java.util.Iterator
    public final boolean hasNext() {
        return this.iterator.hasNext();
    }

    @Override // java.util.Iterator
    public final Object next() {
        // The index advances before the wrapped next() runs, so it still counts when that call
        // throws. After Integer.MAX_VALUE elements the counter wraps negative, and the overflow
        // error is thrown instead.
        int index = this.index;
        this.index = index + 1;
        if (index >= 0) {
            return new IndexedValue<>(index, this.iterator.next());
        }
        kotlin.collections.CollectionsKt.throwIndexOverflow();
        throw null;
    }

    @Override // java.util.Iterator
    public final void remove() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }
}
