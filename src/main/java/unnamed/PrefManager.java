package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.HashMap;

/**
 * A small database of key-value tables kept in SharedPreferences files named after the database
 * and the table. init() opens the tables that getTableInfos lists; a table whose stored version
 * differs from its TableInfo's is emptied first.
 */
public abstract class PrefManager {
    private final HashMap<String, KeyValueTable> tables = new HashMap<>();

    public abstract String dbName();

    public abstract TableInfo[] getTableInfos();

    public abstract void clearUser(int userId);

    public static TableInfo createCommonPref(String name, int version) {
        return new TableInfo(KeyValueTable.class, 0, name, version);
    }

    public static TableInfo createCommonIdPref(String name, int version) {
        return new TableInfo(PrefIdTable.class, 1, name, version);
    }

    public final void init() {
        Context context = AppContextHolder.getContext();
        SharedPreferences versions = context.getSharedPreferences(dbName() + ".versions", Context.MODE_PRIVATE);
        for (TableInfo info : getTableInfos()) {
            SharedPreferences prefs = context.getSharedPreferences(dbName() + "." + info.name, Context.MODE_PRIVATE);
            if (versions.getInt(info.name, info.version) != info.version) {
                prefs.edit().clear().apply();
            }
            versions.edit().putInt(info.name, info.version).apply();
            tables.put(info.name, info.tableClass == PrefIdTable.class ? new PrefIdTable(prefs) : new KeyValueTable(prefs));
        }
    }

    public final KeyValueTable getTable(String name) {
        return tables.get(name);
    }

    public final PrefIdTable getPrefIdTable(String name) {
        return (PrefIdTable) tables.get(name);
    }
}
