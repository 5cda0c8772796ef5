package unnamed;

/**
 * Glide's size rules under a decompiler name.
 */
public final class GlideThreads {
    /** Integer.MIN_VALUE asks for the source's own size (Glide's Target.SIZE_ORIGINAL). */
    public static final int SIZE_ORIGINAL = Integer.MIN_VALUE;

    private GlideThreads() {
    }

    /** A dimension is valid when it is positive or SIZE_ORIGINAL; 0 and other negatives are not. */
    public static boolean isValidDimension(int dimension) {
        return dimension > 0 || dimension == SIZE_ORIGINAL;
    }

    /** Folds value into a running hash (accumulator * 31 + value), as Glide's Util.hashCode does. */
    public static int combineHash(int value, int accumulator) {
        return accumulator * 31 + value;
    }
}
