/*
 * Describes int arrays to an array pool: its tag, a pool size of 4, how to read a length and how
 * to allocate one.
 */
package unnamed;

public final class IntegerArrayAdapter implements ArrayPoolAdapter<int[]> {
    @Override
    public final String getTag() {
        return "IntegerArrayPool";
    }

    @Override
    public final int getPoolSize() {
        return 4;
    }

    @Override
    public final int getLength(Object array) {
        int[] ints = (int[]) array;
        return ints.length;
    }

    @Override
    public final Object newArray(int length) {
        return new int[length];
    }
}
