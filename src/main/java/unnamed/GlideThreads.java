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
}
