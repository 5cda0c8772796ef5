package unnamed;

import android.content.ComponentName;

import androidx.core.content.IntentSanitizer;
import androidx.core.util.Predicate;

/**
 * Each tested object is cast to ComponentName; any other type throws ClassCastException.
 */
public final class ComponentNamePredicate implements Predicate {
    @Override
    public final boolean test(Object obj) {
        return IntentSanitizer.Builder.a((ComponentName) obj);
    }
}
