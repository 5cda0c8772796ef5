/*
 * Reads a boolean preference from a key-value table through PreferenceStore, using tableName as
 * the key and passing ascending along. The KProperty argument is only null-checked, so the result
 * is the same whatever property is passed.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;

public final class TableProperty {

    @NotNull
    public final KeyValueTable table;

    @NotNull
    public final String tableName;
    public final boolean ascending;

    public TableProperty(@NotNull KeyValueTable table, @NotNull String tableName, boolean ascending) {
        Intrinsics.checkNotNullParameter(table, "table");
        this.table = table;
        this.tableName = tableName;
        this.ascending = ascending;
    }

    public final boolean check(@NotNull kotlin.reflect.KProperty<?> property) {
        Intrinsics.checkNotNullParameter(property, "property");
        return PreferenceStore.getBoolean(this.table, this.tableName, this.ascending);
    }
}
