/*
 * Each create call returns a new, empty ArrayList, so callers never share a list.
 */
package unnamed;

import androidx.annotation.NonNull;

import java.util.ArrayList;

public final class ArrayListFactory implements di2.b {
    @Override
    @NonNull
    public final Object create() {
        return new ArrayList<>();
    }
}
