/*
 * Loader that maps a name to a list of items; the nested shared instance ignores the name and
 * always returns Kotlin's empty list.
 */
package unnamed;

import kotlin.collections.EmptyList;

import org.jetbrains.annotations.NotNull;

public interface ItemLoader {

    public static final class EmptyItemLoader implements ItemLoader {

        @NotNull
        public static final EmptyItemLoader EMPTY_LOADER = new EmptyItemLoader();

        @Override
        @NotNull
        public final EmptyList loadItems(@NotNull String name) {
            return EmptyList.INSTANCE;
        }
    }

    @NotNull
    EmptyList loadItems(@NotNull String name);
}
