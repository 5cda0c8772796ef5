/*
 * Deletes the rows matching one key, using the DAO's shared Room delete statement inside a
 * transaction. It returns the affected row count as an Integer and is meant to be run as a
 * Callable.
 */
package unnamed;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.concurrent.Callable;

public final class DeleteByKeyCallable implements Callable {
    public final KeyValueDao dao;
    public final String key;

    public DeleteByKeyCallable(KeyValueDao keyValueDao, String str) {
        this.dao = keyValueDao;
        this.key = str;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() throws Exception {
        SharedSQLiteStatement sharedSQLiteStatement = this.dao.deleteStatement;
        SupportSQLiteStatement statementAcquire = sharedSQLiteStatement.acquire();
        String str = this.key;
        // A null key is bound as SQL NULL to the first placeholder rather than as a string.
        if (str == null) {
            statementAcquire.bindNull(1);
        } else {
            statementAcquire.bindString(1, str);
        }
        RoomDatabase roomDatabase = this.dao.database;
        roomDatabase.beginTransaction();
        try {
            // Row count from the delete; for example, 0 when no row has the key.
            Integer numValueOf = Integer.valueOf(statementAcquire.executeUpdateDelete());
            roomDatabase.setTransactionSuccessful();
            return numValueOf;
        } finally {
            // Ending without setTransactionSuccessful rolls the transaction back, and the
            // statement goes back to the shared holder for reuse even on failure.
            roomDatabase.endTransaction();
            sharedSQLiteStatement.release(statementAcquire);
        }
    }
}
