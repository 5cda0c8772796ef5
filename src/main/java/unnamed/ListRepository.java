/*
 * Repository contract combining ListProvider and Selectable. It exposes a source plus full and
 * filtered item lists, both typed as EmptyList.
 */
package unnamed;

import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function1;

import org.jetbrains.annotations.NotNull;

public interface ListRepository extends ListProvider, Selectable{
    @NotNull
    ItemSource getSource();

    @NotNull
    EmptyList filterItems(@NotNull final Function1 function1);

    @NotNull
    EmptyList getItems();

}
