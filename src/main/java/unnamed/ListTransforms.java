package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import kotlin.jvm.functions.Function1;

/** List helpers of the line pages. */
public final class ListTransforms {
    private ListTransforms() {
    }

    /** Each item through transform, in order; a null list gives an empty one. */
    public static <T, R> List<R> mapItems(List<? extends T> items, Function1<? super T, ? extends R> transform) {
        if (items == null) return Collections.emptyList();
        List<R> result = new ArrayList<>(items.size());
        for (T item : items) result.add(transform.invoke(item));
        return result;
    }
}
