/*
 * Lazy sequence that pairs the elements of two iterables by position and combines each pair with a
 * transform. Each call to iterator starts fresh iterators over both sources, so the sequence can
 * be walked more than once, and output stops at the end of the shorter source.
 */
package unnamed;

import kotlin.sequences.Sequence;

import java.util.Iterator;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.markers.KMappedMarker;

import org.jetbrains.annotations.NotNull;

public final class ZippingIterable<T1, T2, V>
        implements Sequence<V> {

    @NotNull
    public final IterableSequence first;
    @NotNull
    public final IterableSequence second;
    @NotNull
    public final Function2<T1, T2, V> transform;

    public ZippingIterable(@NotNull IterableSequence first, @NotNull IterableSequence second, @NotNull Function2 transform) {
        this.first = first;
        this.second = second;
        this.transform = transform;
    }

    @Override
    @NotNull
    public Iterator<V> iterator() {
        final class ZipIterator implements Iterator<V>, KMappedMarker {
            @NotNull
            private final Iterator<T1> firstIterator = ZippingIterable.this.first.iterable.iterator();
            @NotNull
            private final Iterator<T2> secondIterator = ZippingIterable.this.second.iterable.iterator();

            @Override
            public boolean hasNext() {
                // Both sources must have more elements; for example, sources of 3 and 5 items
                // yield 3 results, and the last 2 items of the longer source are never read.
                return this.firstIterator.hasNext() && this.secondIterator.hasNext();
            }

            @Override
            public V next() {
                // The first source is advanced before the second, matching the transform's
                // argument order.
                return ZippingIterable.this.transform.invoke(this.firstIterator.next(), this.secondIterator.next());
            }

            @Override
            public void remove() {
                // Removal is refused, so the sources are never changed through this iterator.
                throw new UnsupportedOperationException("Operation is not supported for read-only collection");
            }
        }
        return new ZipIterator();
    }
}
