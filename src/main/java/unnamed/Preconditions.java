/*
 * Provides static argument checks that throw on null or non-positive values, a null-tolerant
 * equality test, and a shared identity function for RxJava operators.
 */
package unnamed;

import io.reactivex.functions.Function;

public final class Preconditions {
    public static final IdentityFunction IDENTITY = new IdentityFunction();

    public static boolean areEqual(Object first, Object second) {
        // The same reference, or both null, gives true. Otherwise equals decides, so a null first
        // argument with a non-null second gives false.
        return first == second || (first != null && first.equals(second));
    }

    public static void checkNotNull(Object value, String message) {
        if (value == null) {
            throw new NullPointerException(message);
        }
    }

    public static void checkPositive(int value, String name) {
        if (value <= 0) {
            // Zero is rejected too. For value 0 and name "count", the message reads: count > 0
            // required but it was 0.
            throw new IllegalArgumentException(name + " > 0 required but it was " + value);
        }
    }

    public static void checkPositiveLong(long value, String name) {
        if (value <= 0) {
            throw new IllegalArgumentException(name + " > 0 required but it was " + value);
        }
    }

    public static final class IdentityFunction implements Function<Object, Object> {
        @Override
        public Object apply(Object value) {
            return value;
        }
    }
}
