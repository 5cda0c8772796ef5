package unnamed;

import android.net.Uri;

import androidx.core.util.Predicate;

public final class SchemePredicate implements Predicate {
    public final String scheme;

    public SchemePredicate(String scheme) {
        this.scheme = scheme;
    }

    @Override
    public final boolean test(Object uri) {
        // uri must be a Uri; any other type throws ClassCastException.
        return scheme.equals(((Uri) uri).getScheme());
    }
}
