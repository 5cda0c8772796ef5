package unnamed;

/** Reads and writes single values of a KeyValueTable. */
public class PreferenceStore {

    public static boolean getBoolean(KeyValueTable table, String key, boolean defaultValue) {
        return table.prefs.getBoolean(key, defaultValue);
    }

    public static void putBoolean(KeyValueTable table, String key, boolean value) {
        table.prefs.edit().putBoolean(key, value).apply();
    }
}
