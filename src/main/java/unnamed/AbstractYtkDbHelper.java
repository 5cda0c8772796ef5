/*
 * Base SQLite open helper that forwards its constructor arguments to the platform helper and seals
 * onCreate as an empty final method.
 */
package unnamed;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public abstract class AbstractYtkDbHelper extends SQLiteOpenHelper {

    public AbstractYtkDbHelper(Context context, String name, SQLiteDatabase.CursorFactory cursorFactory, int version) {
        super(context, name, cursorFactory, version);
    }

    /**
     * Returns null rather than an empty array when ArrayUtils.isEmpty reports no values; otherwise
     * each element goes through String.valueOf, so 5 becomes "5" and null becomes "null".
     */
    public static String[] toStringArray(Object... values) {
        if (ArrayUtils.isEmpty(values)) {
            return null;
        }
        String[] strings = new String[values.length];
        for (int i = 0; i < values.length; i++) {
            strings[i] = String.valueOf(values[i]);
        }
        return strings;
    }

    public String getDbName() {
        return "YtkDbHelper";
    }

    @Override
    public final void onCreate(SQLiteDatabase db) {
    }
}
