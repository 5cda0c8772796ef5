/*
 * Lazily created, process-wide PrefManager for the database named ytk_db_frog, which holds one
 * key-value table, table_frog. getInstance uses double-checked locking on the volatile field, so
 * only one instance is built even when several threads call it. The constructor calls init before
 * the instance is assigned.
 */
package unnamed;

public final class FrogDatabase extends PrefManager {
    public static volatile FrogDatabase instance;
    public static final TableInfo frogTable = new TableInfo(KeyValueTable.class, 0, "table_frog", 2);

    @Override
    public final void clearUser(int userId) {
    }

    @Override
    public final String dbName() {
        return "ytk_db_frog";
    }

    @Override
    public final TableInfo[] getTableInfos() {
        return new TableInfo[]{frogTable};
    }

    public FrogDatabase() {
        init();
    }

    public static FrogDatabase getInstance() {
        if (instance == null) {
            synchronized (FrogDatabase.class) {
                if (instance == null) {
                    instance = new FrogDatabase();
                }
            }
        }
        return instance;
    }
}
