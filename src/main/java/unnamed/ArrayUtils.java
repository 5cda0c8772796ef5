package unnamed;

import java.util.ArrayList;
import java.util.Collections;

/**
 * Small array helpers.
 */
public final class ArrayUtils {
    private ArrayUtils() {
    }

    /** True for a null or empty array. */
    public static boolean isEmpty(Object[] array) {
        return array == null || array.length == 0;
    }

    /** A new ArrayList holding the elements in order. */
    @SafeVarargs
    public static <T> ArrayList<T> arrayListOf(T... elements) {
        ArrayList<T> list = new ArrayList<>(elements.length);
        Collections.addAll(list, elements);
        return list;
    }
}
