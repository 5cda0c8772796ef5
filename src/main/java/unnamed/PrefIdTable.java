package unnamed;

import android.content.SharedPreferences;

/** A table whose entries are kept apart per user id: each key is stored under the id it belongs to. */
public class PrefIdTable extends KeyValueTable {

    public PrefIdTable(SharedPreferences prefs) {
        super(prefs);
    }

    private static String idKey(int id, String key) {
        return id + "." + key;
    }

    public String getString(int id, String key) {
        return prefs.getString(idKey(id, key), null);
    }

    public void putString(int id, String key, String value) {
        prefs.edit().putString(idKey(id, key), value).apply();
    }
}
