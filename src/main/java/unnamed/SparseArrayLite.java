/*
 * Holds parallel int keys and Object values plus a size, with value-based equality and hashing.
 * Both arrays are compared in full, including slots at or beyond size.
 */
package unnamed;

import java.util.Arrays;

public final class SparseArrayLite {
    public static final SparseArrayLite EMPTY = new SparseArrayLite(new int[0], new Object[0], 0);
    public final int size;
    public final int[] keys;
    public final Object[] values;

    public SparseArrayLite() {
        // The default instance has capacity 8 and size 0.
        this(new int[8], new Object[8], 0);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null) {
            return false;
        }
        if (!(obj instanceof SparseArrayLite)) {
            return false;
        }
        SparseArrayLite sparseArrayLite = (SparseArrayLite) obj;
        // deepEquals also compares any nested arrays among the values by content.
        return this.size == sparseArrayLite.size && Arrays.equals(this.keys, sparseArrayLite.keys) && Arrays.deepEquals(this.values, sparseArrayLite.values);
    }

    @Override
    public final int hashCode() {
        // This is the usual 31-based fold seeded at 17, since 527 = 17*31:
        // ((17*31+size)*31+keysHash)*31+valuesHash.
        return Arrays.deepHashCode(this.values) + ((Arrays.hashCode(this.keys) + ((this.size + 527) * 31)) * 31);
    }

    public SparseArrayLite(int[] keys, Object[] values, int size) {
        this.size = size;
        this.keys = keys;
        this.values = values;
    }
}
