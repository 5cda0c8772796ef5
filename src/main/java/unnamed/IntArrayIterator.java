/*
 * Steps through an int array in order without boxing. The next position is kept in index, which
 * starts at zero and only grows by one per successful nextInt.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import java.util.NoSuchElementException;

import org.jetbrains.annotations.NotNull;

public final class IntArrayIterator extends kotlin.collections.IntIterator {
    @NotNull
    public final int[] array;
    public int index;

    public IntArrayIterator(@NotNull int[] iArr) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(iArr, "array");
        this.array = iArr;
    }

    @Override
    public final boolean hasNext() {
        return this.index < this.array.length;
    }

    @Override
    public final int nextInt() {
        try {
            int[] iArr = this.array;
            int i = this.index;
            this.index = i + 1;
            return iArr[i];
        } catch (ArrayIndexOutOfBoundsException e) {
            // Undoes the increment so index stays at array.length after a failed call. The overrun
            // is rethrown as NoSuchElementException, as the Iterator contract requires, keeping
            // the original message.
            this.index--;
            throw new NoSuchElementException(e.getMessage());
        }
    }
}
