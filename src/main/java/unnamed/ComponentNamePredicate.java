package unnamed;

import android.content.ComponentName;

import androidx.core.util.Predicate;

/**
 * Each tested object is cast to ComponentName; any other type throws ClassCastException.
 */
public final class ComponentNamePredicate implements Predicate {
    @Override
    public final boolean test(Object obj) {
        // The body of IntentSanitizer.Builder's default (private) component predicate: none is allowed.
        ComponentName componentName = (ComponentName) obj;
        return false;
    }
}
