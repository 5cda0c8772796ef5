package unnamed;

/**
 * Places an item of a given size centred in a span that starts at a given position.
 */
public final class FloatCenterMath {
    private FloatCenterMath() {
    }

    /** (total - size) / divisor + start: with divisor 2, the position that centres size in total. */
    public static float center(int total, float size, int divisor, float start) {
        return (total - size) / divisor + start;
    }
}
