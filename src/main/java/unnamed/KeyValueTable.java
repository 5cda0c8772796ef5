package unnamed;

import android.content.SharedPreferences;

/** A key-value table, kept in one SharedPreferences file. */
public class KeyValueTable {
    public final SharedPreferences prefs;

    public KeyValueTable(SharedPreferences prefs) {
        this.prefs = prefs;
    }
}
