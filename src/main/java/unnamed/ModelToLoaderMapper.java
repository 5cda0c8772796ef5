/*
 * Factory contract producing a non-null ModelDataLoader for a given ModelSource.
 */
package unnamed;

import androidx.annotation.NonNull;

public interface ModelToLoaderMapper<T, Y> {
    @NonNull
    ModelDataLoader<T, Y> createLoader(@NonNull ModelSource modelSource);
}
