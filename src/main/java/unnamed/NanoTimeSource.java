/*
 * Records System.nanoTime() once, at class load, in zeroDuration; toString names it as a
 * nanoTime-based time source.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;

public final class NanoTimeSource {

    public static final int zeroValue;

    public static final long zeroDuration;

    static {
        zeroValue = 0;
        zeroDuration = System.nanoTime();
    }

    @Override
    @NotNull
    public final String toString() {
        return "TimeSource(System.nanoTime())";
    }
}
