/*
 * Property delegate that keeps a JSON-serializable value under a fixed key in a key-value table.
 * The setter writes the value's JSON string, or removes the key when given null.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import com.yuantiku.android.common.data.BaseData;
import com.yuantiku.android.common.json.IJsonable;

import kotlin.reflect.KProperty;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class JsonPropertyDelegate<T extends IJsonable> {
    @NotNull
    public final KeyValueTable table;
    @NotNull
    public final Class<T> type;
    @NotNull
    public final String key;

    public JsonPropertyDelegate(@NotNull KeyValueTable keyValueTable, @NotNull String key, @NotNull Class<T> type) {
        Intrinsics.checkNotNullParameter(keyValueTable, "table");
        this.table = keyValueTable;
        this.key = key;
        this.type = type;
    }

    public final void setValue(@NotNull KProperty<?> property, @Nullable BaseData baseData) {
        Intrinsics.checkNotNullParameter(property, "property");
        String key = this.key;
        KeyValueTable keyValueTable = this.table;
        // Null deletes the entry instead of storing anything under the key.
        if (baseData != null) {
            PreferenceStore.putString(keyValueTable, key, baseData.writeJson());
        } else {
            PreferenceStore.remove(keyValueTable, key);
        }
    }
}
