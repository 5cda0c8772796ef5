package unnamed;

import kotlin.jvm.internal.Intrinsics;
import java.util.Iterator;
import java.util.NoSuchElementException;

import kotlin.jvm.functions.Function1;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * An Iterator that flattens multiple iterators produced by transforming each element of an outer sequence.
 * 模拟 Kotlin 的 Sequence<T>.flatMap
 */
public final class FlatteningIterator implements Iterator, kotlin.jvm.internal.markers.KMappedMarker {

    @NotNull
    public final Iterator outerIterator;

    @Nullable
    public Iterator currentIterator;
    public final FlatMappingSequence flatMappingSequence;

    public FlatteningIterator(FlatMappingSequence flatMappingSequence) {
        this.flatMappingSequence = flatMappingSequence;
        // 取得底层序列的 iterator
        this.outerIterator = flatMappingSequence.sequence.iterator();
    }

    /**
     * Leaves currentIterator on an inner iterator that still has an element, skipping empty ones.
     * Returns false only when the outer iterator and every inner iterator are exhausted.
     */
    public final boolean advance() {
        // If currentIterator exists but is exhausted, clear it
        if (currentIterator != null && !currentIterator.hasNext()) {
            currentIterator = null;
        }
        // Advance to the next non-empty inner iterator
        while (currentIterator == null) {
            if (!outerIterator.hasNext()) {
                return false;
            }
            // 通过 transformer 获取转型后的对象
            Object next;
            Object transformed;
            // Transform the next outer element to an Iterator
            next = outerIterator.next();
            transformed = flatMappingSequence.transformer.invoke(next);
            // Both functions run once per outer element, and lazily: only when hasNext or next
            // needs more elements.
            Iterator newIterator = (Iterator) ((Function1) flatMappingSequence.iterator).invoke(transformed);
            // Use it if it has elements; otherwise continue to the next outer element
            if (newIterator.hasNext()) {
                currentIterator = newIterator;
                break;
            }
        }
        return true;
    }

    @Override
    public boolean hasNext() {
        // May pull outer elements and run the transformer. Once positioned, repeated calls change
        // nothing and keep returning true.
        return advance();
    }

    @Override
    public Object next() {
        if (!advance()) {
            throw new NoSuchElementException();
        }
        // The outer advance() call guarantees currentIterator is non-null and non-empty
        Iterator current = currentIterator;
        kotlin.jvm.internal.Intrinsics.checkNotNull(current);
        return current.next();
    }

    @Override
    public void remove() {
        // Removal is never supported, even when an inner iterator would allow it.
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }
}
