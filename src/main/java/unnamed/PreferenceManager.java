package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

/** The app's default preferences file. */
public final class PreferenceManager {
    private static final PreferenceManager INSTANCE = new PreferenceManager();

    public static PreferenceManager getInstance() {
        return INSTANCE;
    }

    private static KeyValueTable defaultTable;

    /** A new table over the default preferences file. */
    public static KeyValueTable createDefaultTable() {
        return new KeyValueTable(INSTANCE.getPreferenceStore());
    }

    /** The shared table over the default preferences file, made on first use. */
    public static synchronized KeyValueTable getDefaultTable() {
        if (defaultTable == null) {
            defaultTable = createDefaultTable();
        }
        return defaultTable;
    }

    public SharedPreferences getPreferenceStore() {
        return AppContextHolder.getContext().getSharedPreferences("preference_store", Context.MODE_PRIVATE);
    }
}
