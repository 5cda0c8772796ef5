package unnamed;

import android.util.Pair;

/**
 * One name=value pair of a URL query.
 */
public final class QueryParam extends Pair<String, String> {
    public QueryParam(String name, String value) {
        super(name, value);
    }
}
