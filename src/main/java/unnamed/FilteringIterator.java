/*
 * Lazily walks the owner's source sequence and yields only items whose predicate result equals the
 * owner's sendWhen flag. It looks ahead by one item: hasNext or next runs computeNext once, and
 * next then resets the state so the following call advances again.
 */
package unnamed;

import kotlin.jvm.internal.markers.KMappedMarker;

import java.util.Iterator;
import java.util.NoSuchElementException;


import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class FilteringIterator implements Iterator, KMappedMarker {

    public final FilteringSequence owner;
    @NotNull
    public final Iterator iterator;
    @Nullable
    public Object nextItem;
    // -1: not computed yet, 0: no more items, 1: nextItem holds the next match
    public int state = -1;

    public FilteringIterator(FilteringSequence filteringSequence) {
        this.owner = filteringSequence;
        this.iterator = filteringSequence.sequence.iterator();
    }

    /**
     * Consumes source items until one matches, so skipped items are never seen again. Reaching the
     * end sets state 0, which stays set.
     */
    public final void computeNext() {
        while (true) {
            if (!this.iterator.hasNext()) {
                break;
            }
            Object next = this.iterator.next();
            FilteringSequence filteringSequence = this.owner;
            // With predicate isEven over 1,2,3,4, sendWhen true yields 2 and 4, and sendWhen false
            // yields 1 and 3.
            if (((Boolean) filteringSequence.predicate.invoke(next)).booleanValue() == filteringSequence.sendWhen) {
                this.nextItem = next;
                this.state = 1;
                return;
            }
        }
        this.state = 0;
    }

    @Override
    public final boolean hasNext() {
        if (this.state == -1) {
            computeNext();
        }
        return this.state == 1;
    }

    @Override
    public final Object next() {
        if (this.state == -1) {
            computeNext();
        }
        if (this.state == 0) {
            throw new NoSuchElementException();
        }
        Object item = this.nextItem;
        // Clearing nextItem drops the iterator's hold on the item being returned.
        this.nextItem = null;
        this.state = -1;
        return item;
    }

    @Override
    public final void remove() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }
}
