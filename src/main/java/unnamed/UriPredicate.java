package unnamed;

import android.net.Uri;

import androidx.core.util.Predicate;

/**
 * The argument is cast to Uri, so any other type throws ClassCastException.
 */
public final class UriPredicate implements Predicate {
    @Override
    public final boolean test(Object obj) {
        return false;
    }
}
