/*
 * Static helpers that work on a table's SharedPreferences directly; each write opens its own
 * editor and applies asynchronously, though reads in the same process see the value at once.
 */
package unnamed;

/** Reads and writes single values of a KeyValueTable. */
public class PreferenceStore {

    /**
     * Returns defaultValue when the key is absent.
     */
    public static boolean getBoolean(KeyValueTable table, String key, boolean defaultValue) {
        return table.prefs.getBoolean(key, defaultValue);
    }

    public static void putBoolean(KeyValueTable table, String key, boolean value) {
        table.prefs.edit().putBoolean(key, value).apply();
    }

    public static void putString(KeyValueTable table, String key, String value) {
        table.prefs.edit().putString(key, value).apply();
    }

    public static void remove(KeyValueTable table, String key) {
        table.prefs.edit().remove(key).apply();
    }
}
