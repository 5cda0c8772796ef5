/*
 * Parses a JSON string read from a PrefIdTable into a map typed by the TypeToken, with the read
 * scoped by the subclass's getId and the key.
 */
package unnamed;

import com.google.gson.reflect.TypeToken;

import java.util.Map;

@Deprecated
public abstract class BaseJsonMapParser extends PreferenceStore {
    public abstract int getId();

    public final <KEY, VALUE> Map<KEY, VALUE> parseMap(PrefIdTable storage, String key, TypeToken<Map<KEY, VALUE>> typeToken) {
        return JsonUtil.fromJson(storage.getString(getId(), key), typeToken);
    }
}
