/*
 * Room data access for zebra_moment_table. Writes acquire a shared precompiled statement, bind
 * arguments, run it inside a transaction, and release it in finally. Reads acquire a
 * RoomSQLiteQuery, bind arguments, map cursor rows to ZebraMoment by column name, and release the
 * query and close the cursor in finally. Each method asserts it is not inside a suspending
 * transaction before touching the database. The statement holders built in the constructor are
 * reused across calls, so every acquire is paired with a release.
 */
package unnamed;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.vallenix.android.zebraenglish.momentplay.momentdb.ZebraMomentDatabase_Impl;

import java.util.ArrayList;

public final class ZebraMomentDao_Impl implements ZebraMomentDao {
    public final ZebraMomentDatabase_Impl database;
    public final MomentInsertionAdapter insertAdapter;
    public final UpdateMomentStatement updateAdapter;
    public final DeleteMomentKeyStatement deleteByKeyStatement;
    public final DeleteMomentStatement deleteAllStatement;

    public ZebraMomentDao_Impl(ZebraMomentDatabase_Impl database) {
        this.database = database;
        this.insertAdapter = new MomentInsertionAdapter(database);
        this.updateAdapter = new UpdateMomentStatement(database);
        new MomentDeletionAdapter(database);
        this.deleteByKeyStatement = new DeleteMomentKeyStatement(database);
        this.deleteAllStatement = new DeleteMomentStatement(database);
    }

    @Override
    public final void insertMoments(ArrayList list) {
        // All rows go into one transaction: if insert throws, setTransactionSuccessful is skipped
        // and endTransaction rolls the whole list back.
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();
        try {
            this.insertAdapter.insert(list);
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
    }

    @Override
    public final int deleteMomentsForKey(String keyString) {
        this.database.assertNotSuspendingTransaction();
        SupportSQLiteStatement supportSQLiteStatementAcquire = this.deleteByKeyStatement.acquire();
        // A null key is bound as SQL NULL rather than passed to bindString.
        if (keyString == null) {
            supportSQLiteStatementAcquire.bindNull(1);
        } else {
            supportSQLiteStatementAcquire.bindString(1, keyString);
        }
        this.database.beginTransaction();
        try {
            // Returns the number of rows deleted.
            int iExecuteUpdateDelete = supportSQLiteStatementAcquire.executeUpdateDelete();
            this.database.setTransactionSuccessful();
            return iExecuteUpdateDelete;
        } finally {
            this.database.endTransaction();
            // Released in finally so the statement goes back for reuse even when execution throws.
            this.deleteByKeyStatement.release(supportSQLiteStatementAcquire);
        }
    }

    @Override
    public final int deleteAllMoments() {
        this.database.assertNotSuspendingTransaction();
        SupportSQLiteStatement supportSQLiteStatementAcquire = this.deleteAllStatement.acquire();
        this.database.beginTransaction();
        try {
            // Returns how many rows were removed, which is 0 for an empty table.
            int iExecuteUpdateDelete = supportSQLiteStatementAcquire.executeUpdateDelete();
            this.database.setTransactionSuccessful();
            return iExecuteUpdateDelete;
        } finally {
            this.database.endTransaction();
            this.deleteAllStatement.release(supportSQLiteStatementAcquire);
        }
    }

    @Override
    public final void updateMoment(long id, String keyString, String moment) {
        this.database.assertNotSuspendingTransaction();
        SupportSQLiteStatement supportSQLiteStatementAcquire = this.updateAdapter.acquire();
        // The index order must match the placeholders of the statement UpdateMomentStatement
        // supplies. Both text values go through bindString, so moment and keyString must be
        // non-null.
        supportSQLiteStatementAcquire.bindString(1, moment);
        supportSQLiteStatementAcquire.bindString(2, keyString);
        supportSQLiteStatementAcquire.bindLong(3, id);
        this.database.beginTransaction();
        try {
            // The affected-row count is discarded, so updating an absent id has no visible effect.
            supportSQLiteStatementAcquire.executeUpdateDelete();
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
            this.updateAdapter.release(supportSQLiteStatementAcquire);
        }
    }

    @Override
    public final ArrayList findMoments(int limit, int limit2, String keyString) {
        // SQLite reads LIMIT a,b as offset a and count b, so findMoments(20, 10, "k") returns up
        // to 10 rows after skipping 20. The 3 is the number of bound arguments.
        RoomSQLiteQuery roomSQLiteQueryAcquire = RoomSQLiteQuery.acquire("SELECT * from zebra_moment_table WHERE keyString =? LIMIT ?,?", 3);
        // keyString = NULL is never true in SQL, so a null key yields an empty list.
        if (keyString == null) {
            roomSQLiteQueryAcquire.bindNull(1);
        } else {
            roomSQLiteQueryAcquire.bindString(1, keyString);
        }
        roomSQLiteQueryAcquire.bindLong(2, limit);
        roomSQLiteQueryAcquire.bindLong(3, limit2);
        this.database.assertNotSuspendingTransaction();
        Cursor cursorQuery = DBUtil.query(this.database, roomSQLiteQueryAcquire, false, null);
        try {
            // Columns are located by name and throw if absent, so the column order of SELECT *
            // does not matter.
            int columnIndexOrThrow = CursorUtil.getColumnIndexOrThrow(cursorQuery, "keyString");
            int columnIndexOrThrow2 = CursorUtil.getColumnIndexOrThrow(cursorQuery, "momentId");
            int columnIndexOrThrow3 = CursorUtil.getColumnIndexOrThrow(cursorQuery, "moment");
            int columnIndexOrThrow4 = CursorUtil.getColumnIndexOrThrow(cursorQuery, "id");
            ArrayList arrayList = new ArrayList(cursorQuery.getCount());
            while (cursorQuery.moveToNext()) {
                // The text columns may be NULL and map to null; momentId and id are read as longs.
                String string = cursorQuery.isNull(columnIndexOrThrow) ? null : cursorQuery.getString(columnIndexOrThrow);
                long j = cursorQuery.getLong(columnIndexOrThrow2);
                String string2 = cursorQuery.isNull(columnIndexOrThrow3) ? null : cursorQuery.getString(columnIndexOrThrow3);
                ZebraMoment moment = new ZebraMoment(string, j, string2);
                // id is assigned after construction because the constructor takes only the other
                // three columns.
                moment.id = cursorQuery.getLong(columnIndexOrThrow4);
                arrayList.add(moment);
            }
            // Returns an empty list when nothing matches, never null.
            return arrayList;
        } finally {
            cursorQuery.close();
            roomSQLiteQueryAcquire.release();
        }
    }

    @Override
    public final ZebraMoment findMoment(long id, String keyString) {
        RoomSQLiteQuery roomSQLiteQueryAcquire = RoomSQLiteQuery.acquire("SELECT * from zebra_moment_table WHERE keyString =? AND momentId =?", 2);
        // The key goes through bindString here, so callers must pass a non-null keyString.
        roomSQLiteQueryAcquire.bindString(1, keyString);
        roomSQLiteQueryAcquire.bindLong(2, id);
        this.database.assertNotSuspendingTransaction();
        ZebraMoment result = null;
        Cursor cursorQuery = DBUtil.query(this.database, roomSQLiteQueryAcquire, false, null);
        try {
            int columnIndexOrThrow = CursorUtil.getColumnIndexOrThrow(cursorQuery, "keyString");
            int columnIndexOrThrow2 = CursorUtil.getColumnIndexOrThrow(cursorQuery, "momentId");
            int columnIndexOrThrow3 = CursorUtil.getColumnIndexOrThrow(cursorQuery, "moment");
            int columnIndexOrThrow4 = CursorUtil.getColumnIndexOrThrow(cursorQuery, "id");
            // Only the first matching row is read; null is returned when none match.
            if (cursorQuery.moveToFirst()) {
                ZebraMoment moment = new ZebraMoment(cursorQuery.isNull(columnIndexOrThrow) ? null : cursorQuery.getString(columnIndexOrThrow), cursorQuery.getLong(columnIndexOrThrow2), cursorQuery.isNull(columnIndexOrThrow3) ? null : cursorQuery.getString(columnIndexOrThrow3));
                moment.id = cursorQuery.getLong(columnIndexOrThrow4);
                result = moment;
            }
            return result;
        } finally {
            cursorQuery.close();
            roomSQLiteQueryAcquire.release();
        }
    }
}
