package unnamed;

import android.content.ClipData;

import androidx.core.content.IntentSanitizer;
import androidx.core.util.Predicate;

public final class ClipDataFilter implements Predicate {
    @Override
    public final boolean test(Object obj) {
        // The argument must be a ClipData; the result comes from the sanitizer's helper.
        return IntentSanitizer.Builder.q((ClipData) obj);
    }
}
