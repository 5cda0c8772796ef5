/*
 * Immutable value holding a total and a count remaining for today, compared field by field.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class MedalCountMessage {
    public final long total;
    public final long remainToday;

    public MedalCountMessage(long total, long remainToday) {
        this.total = total;
        this.remainToday = remainToday;
    }

    @Override
    public final boolean equals(@Nullable Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MedalCountMessage)) {
            return false;
        }
        MedalCountMessage medalCountMessage = (MedalCountMessage) obj;
        if (this.total != medalCountMessage.total) {
            return false;
        }
        return this.remainToday == medalCountMessage.remainToday;
    }

    @Override
    public final int hashCode() {
        // Uses the common 31-multiplier combination. For total 2 and remainToday 1 the hash is 1 +
        // 2*31 = 63, since Long.hashCode of a small non-negative long equals the value itself.
        return Long.hashCode(this.remainToday) + (Long.hashCode(this.total) * 31);
    }

    @Override
    @NotNull
    public final String toString() {
        StringBuilder sb = new StringBuilder("MedalCountMessage(total=");
        sb.append(this.total);
        sb.append(", remainToday=");
        // Yields text such as "MedalCountMessage(total=5, remainToday=2)".
        return sb.append(this.remainToday).append(')').toString();
    }
}
