package unnamed;

import android.content.ClipData;

import androidx.core.util.Predicate;

public final class ClipDataFilter implements Predicate {
    @Override
    public final boolean test(Object obj) {
        // The argument must be a ClipData; the body of IntentSanitizer.Builder's default (private)
        // clip-data predicate: no clip data is allowed.
        ClipData clipData = (ClipData) obj;
        return false;
    }
}
