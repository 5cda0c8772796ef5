/*
 * Configures the PrefManager database ytk_db_lesson with a single common-id preference table;
 * clearUser does nothing, so no per-user data is removed.
 */
package unnamed;

public final class LessonDatabase extends PrefManager {
    public static LessonDatabase instance;
    public static final TableInfo commonIdPref = PrefManager.createCommonIdPref("table_pref_common", 1);

    @Override
    public final TableInfo[] getTableInfos() {
        return new TableInfo[]{commonIdPref};
    }

    @Override
    public final void clearUser(int userId) {
    }

    @Override
    public final String dbName() {
        return "ytk_db_lesson";
    }
}
