/*
 * Range of comparable values with an inclusive start and end, offering membership and emptiness
 * checks.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;

public interface ComparableClosedRange<T extends Comparable<? super T>> {
    @NotNull
    T getEndInclusive();

    @NotNull
    T getStart();

    boolean contains(@NotNull T value);

    boolean isEmpty();
}
