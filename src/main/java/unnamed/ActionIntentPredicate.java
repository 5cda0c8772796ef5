package unnamed;

import androidx.core.util.Predicate;

/**
 * The body of IntentSanitizer.Builder's default (private) action predicate: no action is allowed.
 */
public final class ActionIntentPredicate implements Predicate<String> {
    @Override
    public final boolean test(String action) {
        return false;
    }
}
