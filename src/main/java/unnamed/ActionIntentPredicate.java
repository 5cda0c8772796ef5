package unnamed;

import androidx.core.content.IntentSanitizer;
import androidx.core.util.Predicate;

/**
 * Passes each string unchanged to IntentSanitizer.Builder.b.
 */
public final class ActionIntentPredicate implements Predicate<String> {
    @Override
    public final boolean test(String str) {
        return IntentSanitizer.Builder.b(str);
    }
}
