package unnamed;

/**
 * Places an item of a given size centred in a span that starts at a given position.
 */
public final class IntCenterMath {
    private IntCenterMath() {
    }

    /** (total - size) / divisor + start: with divisor 2, the offset that centres size in total. */
    public static int center(int total, int size, int divisor, int start) {
        return (total - size) / divisor + start;
    }
}
