package unnamed;

/**
 * Integer arithmetic shared by the date helpers.
 */
public final class IntMath {
    private IntMath() {
    }

    /** a * b + c + d; DateUtils packs a date as month * 100 + year * 10000 + day. */
    public static int multiplyAdd(int a, int b, int c, int d) {
        return a * b + c + d;
    }
}
