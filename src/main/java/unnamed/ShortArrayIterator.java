/*
 * Iterates a short array from index 0, boxing each value; removal is rejected because the view is
 * read-only.
 */
package unnamed;

import java.util.Iterator;
import java.util.NoSuchElementException;

import org.jetbrains.annotations.NotNull;

public final class ShortArrayIterator implements Iterator<Short>, kotlin.jvm.internal.markers.KMappedMarker {
    public int index;

    @NotNull
    public final short[] array;

    public ShortArrayIterator(@NotNull short[] array) {
        this.array = array;
    }

    @Override
    public final boolean hasNext() {
        return this.index < this.array.length;
    }

    @Override
    public final Short next() {
        try {
            short[] values = this.array;
            int i = this.index;
            // The index advances before the read. When the read runs past the end, the catch
            // undoes the increment: with length 2, index 2 goes to 3 and back to 2. After
            // exhaustion every next call therefore throws NoSuchElementException.
            this.index = i + 1;
            return Short.valueOf(values[i]);
        } catch (ArrayIndexOutOfBoundsException e) {
            this.index--;
            throw new NoSuchElementException(e.getMessage());
        }
    }

    @Override
    public final void remove() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }
}
