package unnamed;

import android.net.Uri;

import androidx.core.util.Predicate;

/**
 * Accepts no Uri: every argument gives false, as the library lambda it stood for does.
 */
public final class UriPredicate implements Predicate {
    @Override
    public final boolean test(Object uri) {
        return false;
    }
}
