/*
 * Singleton preference database named reading_db with four tables (picbook, level, user_picbook
 * and audio). Each table is created once at class load through PrefManager factories, and
 * user_picbook uses the createCommonIdPref variant. getTableInfos returns all four in that fixed
 * order.
 */
package unnamed;

public final class ReadingDatabase extends PrefManager {
    public static final TableInfo picbookPref;
    public static final TableInfo levelPref;
    public static final TableInfo userPicbookPref;
    public static final TableInfo audioPref;
    /**
     * volatile lets the double-checked creation in getInstance publish a fully constructed object
     * to other threads.
     */
    public static volatile ReadingDatabase instance;

    static {
        picbookPref = PrefManager.createCommonPref("picbook", 1);
        levelPref = PrefManager.createCommonPref("level", 1);
        userPicbookPref = PrefManager.createCommonIdPref("user_picbook", 1);
        audioPref = PrefManager.createCommonPref("audio", 1);
    }

    public static ReadingDatabase getInstance() {
        if (instance == null) {
            synchronized (ReadingDatabase.class) {
                if (instance == null) {
                    instance = new ReadingDatabase();
                }
            }
        }
        return instance;
    }

    @Override
    public final String dbName() {
        return "reading_db";
    }

    @Override
    public final TableInfo[] getTableInfos() {
        return new TableInfo[]{picbookPref, levelPref, userPicbookPref, audioPref};
    }

    /**
     * Left empty, so clearing a user removes nothing from these tables.
     */
    @Override
    public final void clearUser(int userId) {
    }

    /**
     * Calls PrefManager's init during construction, so getInstance returns an object that has
     * already run it.
     */
    public ReadingDatabase() {
        init();
    }
}
