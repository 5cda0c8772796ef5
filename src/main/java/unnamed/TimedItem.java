/*
 * Orders items by getTime, earliest first, and from that derives the later of two times and their
 * difference.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public abstract class TimedItem
implements Comparable<TimedItem> {
    @Override
    public int compareTo(@NotNull TimedItem timedItem) {
        return Long.valueOf(this.getTime()).compareTo(Long.valueOf(timedItem.getTime()));
    }

    public abstract long getTime();

    public long latestTime(@Nullable TimedItem timedItem) {
        if (timedItem == null) return this.getTime();
        // Ties and a null argument both return this item's time; times 500 and 200 give 500.
        if (this.compareTo(timedItem) >= 0) return this.getTime();
        return timedItem.getTime();
    }

    public long timeDifference(@NotNull TimedItem timedItem) {
        // Positive when this item is later, e.g. 500 - 200 = 300; long subtraction wraps on
        // overflow.
        return this.getTime() - timedItem.getTime();
    }
}
