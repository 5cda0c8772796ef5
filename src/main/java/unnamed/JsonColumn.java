package unnamed;

import com.yuantiku.android.common.data.BaseData;
import com.yuantiku.android.common.json.IJsonable;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * 用来自定义表中的单个 json 字段。
 */
public final class JsonColumn<T extends IJsonable> {
    @NotNull
    public final DataTable table;
    @NotNull
    public final Class<T> dataClass;
    @NotNull
    public final String columnName;

    public JsonColumn(@NotNull DataTable table, @NotNull String columnName, @NotNull Class<T> dataClass) {
        this.table = table;
        this.columnName = columnName;
        this.dataClass = dataClass;
    }

    /**
     * Stores the data as json under this column, or removes the column when the data is null.
     */
    public final void setValue(@NotNull PropertyRef property, @Nullable BaseData data) {
        // The property argument is not read; the column name fixed at construction picks the table
        // entry, so one instance always writes the same column.
        if (data != null) {
            DataTableExt.putValue(table, columnName, data.writeJson());
        } else {
            DataTableExt.removeValue(table, columnName);
        }
    }
}
