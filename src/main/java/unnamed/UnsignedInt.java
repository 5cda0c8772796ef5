/*
 * Wraps an int whose 32 bits are read as an unsigned value for ordering and display, while
 * equality and hashing use the raw int.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;

public final class UnsignedInt implements Comparable {

    @NotNull
    public static final Companion Companion = new Companion();
    public final int value;

    public static final class Companion {
    }

    public UnsignedInt(int value) {
        this.value = value;
    }

    @Override
    public final int compareTo(Object obj) {
        // For example, -1 (0xFFFFFFFF) becomes 0x7FFFFFFF and 1 becomes 0x80000001, so -1 ranks
        // above 1, as unsigned 4294967295 should.
        int other = ((UnsignedInt) obj).value;
        int current = this.value;
        // Flipping the sign bit makes a signed comparison order the values as unsigned.
        return kotlin.jvm.internal.Intrinsics.compare(current ^ 0x80000000, other ^ 0x80000000);
    }

    @Override
    public final boolean equals(Object obj) {
        if ((obj instanceof UnsignedInt) && this.value == ((UnsignedInt) obj).value) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(this.value);
    }

    @Override
    @NotNull
    public final String toString() {
        // Widening to long and masking keeps only the low 32 bits, so a value of -1 prints as
        // 4294967295.
        return String.valueOf(((long) this.value) & 4294967295L);
    }
}
