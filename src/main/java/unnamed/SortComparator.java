package unnamed;

import androidx.compose.ui.text.android.LayoutIntrinsics_androidKt;

import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.trackselection.BaseTrackSelection;

import java.io.File;
import java.util.Comparator;

import kotlin.Pair;

/**
 * Kind 0 compares Formats and kind 1 compares Pairs. Any other kind compares Files by
 * last-modified time, oldest first.
 */
public final class SortComparator implements Comparator {
    public final int kind;

    @Override
    public final int compare(Object left, Object right) {
        int n = this.kind;
        switch (n) {
            case 0: {
                return BaseTrackSelection.a((Format)left, (Format)right);
            }
            case 1: {
                return LayoutIntrinsics_androidKt.a((Pair)left, (Pair)right);
            }
        }
        File first = (File)left;
        File second = (File)right;
        // Long.compare avoids the overflow a subtraction of timestamps could cause. Equal times
        // give 0.
        return Long.compare(first.lastModified(), second.lastModified());
    }

    public SortComparator(int n) {
        this.kind = n;
    }
}
