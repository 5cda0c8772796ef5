/*
 * Lazy Sequence of two-item windows over another sequence, each window starting step items after
 * the previous one; partialWindows decides whether a shorter trailing window is emitted.
 */
package unnamed;

import java.util.Iterator;
import java.util.List;

import kotlin.collections.SlidingWindowKt;
import kotlin.sequences.Sequence;

import org.jetbrains.annotations.NotNull;

public final class SlidingWindowIterable implements Sequence<List<Object>> {
    public final int step;
    public final boolean partialWindows;
    public final Sequence<Object> sequence;

    public SlidingWindowIterable(Sequence<Object> sequence, int step, boolean partialWindows) {
        this.sequence = sequence;
        this.step = step;
        this.partialWindows = partialWindows;
    }

    @Override
    @NotNull
    public final Iterator<List<Object>> iterator() {
        // Windows of two items.
        return SlidingWindowKt.windowedIterator(this.sequence.iterator(), 2, this.step, this.partialWindows, false);
    }
}
