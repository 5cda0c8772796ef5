package unnamed;

import kotlin.comparisons.ComparisonsKt;

/**
 * The featured course detail list's native route key, and the comparison of two values where null
 * comes first that comparators use.
 */
public final class ComparableUtil {
    /** ServiceRegistry's key for the featured course detail list ("native://featuredCourseDetailList"). */
    public static final String[] nativePatterns = {"featuredCourseDetailList"};

    private ComparableUtil() {
    }

    public static int compare(Comparable a, Comparable b) {
        return ComparisonsKt.compareValues(a, b);
    }
}
