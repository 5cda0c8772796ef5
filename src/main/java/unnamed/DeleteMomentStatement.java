/*
 * Room shared statement that deletes every row of the moment table; the database reuses its
 * compiled statement across executions.
 */
package unnamed;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class DeleteMomentStatement
extends SharedSQLiteStatement {
    public DeleteMomentStatement(RoomDatabase roomDatabase) {
        super(roomDatabase);
    }

    @Override
    public String createQuery() {
        return "DELETE from zebra_moment_table";
    }
}
