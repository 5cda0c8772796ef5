/*
 * A Comparator with three modes chosen by kind. Kind 0 sorts Formats by bitrate, highest first.
 * Kind 1 sorts Pairs by second minus first, smallest first. Any other kind sorts Files by
 * modification time, oldest first.
 */
package unnamed;

import com.google.android.exoplayer2.Format;

import java.io.File;
import java.util.Comparator;

import kotlin.Pair;

public final class SortComparator implements Comparator {
    public final int kind;

    @Override
    public final int compare(Object left, Object right) {
        int n = this.kind;
        switch (n) {
            case 0: {
                // Right minus left gives descending order: bitrates 500 (left) and 300 (right)
                // return -200, so 500 sorts first.
                return ((Format)right).bitrate - ((Format)left).bitrate;
            }
            case 1: {
                Pair l = (Pair)left, r = (Pair)right;
                // For example, (2,10) has span 8 and (5,8) has span 3, so the result is 5 and the
                // narrower pair sorts first.
                return ((Number)l.getSecond()).intValue() - ((Number)l.getFirst()).intValue() - (((Number)r.getSecond()).intValue() - ((Number)r.getFirst()).intValue());
            }
        }
        File first = (File)left;
        File second = (File)right;
        return Long.compare(first.lastModified(), second.lastModified());
    }

    public SortComparator(int n) {
        this.kind = n;
    }
}
