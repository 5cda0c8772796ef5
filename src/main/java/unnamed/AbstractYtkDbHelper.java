package unnamed;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public abstract class AbstractYtkDbHelper extends SQLiteOpenHelper {

    public AbstractYtkDbHelper(Context context, String str, SQLiteDatabase.CursorFactory cursorFactory, int i) {
        super(context, str, cursorFactory, i);
    }

    public static String[] toStringArray(Object... objArr) {
        // Empty input gives null rather than an empty array.
        if (ArrayUtils.isEmpty((Object[]) objArr)) {
            return null;
        }
        String[] strArr = new String[objArr.length];
        for (int i = 0; i < objArr.length; i++) {
            // String.valueOf turns a null element into "null", so (1, null) gives ["1", "null"].
            strArr[i] = String.valueOf(objArr[i]);
        }
        return strArr;
    }

    public String getDbName() {
        return "YtkDbHelper";
    }

    /**
     * This is final and empty, so no tables are created when the database file is first made.
     */
    @Override
    public final void onCreate(SQLiteDatabase sQLiteDatabase) {
    }
}
