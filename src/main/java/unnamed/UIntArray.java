/*
 * Presents an int array as a read-only Collection of UnsignedInt, where each element wraps one raw
 * int. Queries read the array directly: size and isEmpty use its length, contains compares raw
 * values, and equals and hashCode go by array content. Iteration builds a fresh UnsignedInt for
 * each element, and every mutating method throws UnsupportedOperationException.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;
import java.util.NoSuchElementException;

import org.jetbrains.annotations.NotNull;

public final class UIntArray implements Collection, KMarkers {
    @NotNull
    public final int[] storage;

    public UIntArray(@NotNull int[] storage) {
        // The array is kept by reference, not copied, so later writes by the caller show up in
        // every query and iterator.
        this.storage = storage;
    }

    @Override
    public final boolean add(Object o) {
        // Every mutator here throws the same way, so the contents change only through writes to
        // the shared array.
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public final boolean addAll(Collection collection) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public final void clear() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public final boolean contains(Object obj) {
        // Only an UnsignedInt can match; an Integer 5 is not found even when storage holds 5.
        if (obj instanceof UnsignedInt) {
            return kotlin.collections.ArraysKt.contains(this.storage, ((UnsignedInt) obj).value);
        }
        return false;
    }

    @Override
    public final boolean containsAll(@NotNull Collection elements) {
        Intrinsics.checkNotNullParameter(elements, "elements");
        // An empty argument counts as contained, even in an empty array.
        if (elements.isEmpty()) {
            return true;
        }
        Iterator iterator = elements.iterator();
        while (iterator.hasNext()) {
            Object element = iterator.next();
            // A single element that is not an UnsignedInt, or whose value is absent, makes the
            // whole check false.
            if (!(element instanceof UnsignedInt) || !kotlin.collections.ArraysKt.contains(this.storage, ((UnsignedInt) element).value)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final boolean equals(Object obj) {
        // This is equal only to another UIntArray with the same values in the same order, as
        // Arrays.equals compares them.
        if (!(obj instanceof UIntArray)) {
            return false;
        }
        ((UIntArray) obj).getClass();
        return Arrays.equals(this.storage, ((UIntArray) obj).storage);
    }

    @Override
    public final int hashCode() {
        // The hash is content-based and consistent with equals.
        return Arrays.hashCode(this.storage);
    }

    @Override
    public final boolean isEmpty() {
        return this.storage.length == 0;
    }

    @Override
    @NotNull
    public final Iterator<UnsignedInt> iterator() {
        // Each call returns an independent iterator that starts at index 0.
        return new UIntArrayIterator(this.storage);
    }

    @Override
    public final boolean remove(Object o) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public final boolean removeAll(Collection collection) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public final boolean retainAll(Collection collection) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public final int size() {
        return this.storage.length;
    }

    @Override
    public final Object[] toArray() {
        return ArraysJVM.toObjectArray(this);
    }

    @Override
    public final String toString() {
        return "UIntArray(storage=" + Arrays.toString(this.storage) + ")";
    }

    @Override
    public final Object[] toArray(Object[] array) {
        Intrinsics.checkNotNullParameter(array, "array");
        return ArraysJVM.toTypedArray(this, array);
    }

    public static final class UIntArrayIterator implements Iterator, KMarkers {
        public int index;
        @NotNull
        public final int[] storage;

        public UIntArrayIterator(@NotNull int[] array) {
            Intrinsics.checkNotNullParameter(array, "array");
            this.storage = array;
        }

        @Override
        public final boolean hasNext() {
            return this.index < this.storage.length;
        }

        @Override
        public final Object next() {
            int i = this.index;
            int[] iArr = this.storage;
            if (i >= iArr.length) {
                // Past the end, the message is the index, for example "3" for a three-element
                // array.
                throw new NoSuchElementException(String.valueOf(this.index));
            }
            this.index = i + 1;
            // The index advances before the value is wrapped, and each call yields a new
            // UnsignedInt.
            return new UnsignedInt(iArr[i]);
        }

        @Override
        public final void remove() {
            throw new UnsupportedOperationException("Operation is not supported for read-only collection");
        }
    }
}
