package unnamed;

/** Small numeric helpers. */
public final class MathUtils {
    private MathUtils() {
    }

    /** Rounds half up to the nearest int, as Kotlin's roundToInt does. */
    public static int roundToInt(float value) {
        if (Float.isNaN(value)) {
            throw new IllegalArgumentException("Cannot round NaN value.");
        }
        return Math.round(value);
    }

    /** The value at [fraction] of the way from [start] to [end]. */
    public static float lerp(float start, float end, float fraction) {
        return start + (end - start) * fraction;
    }
}
