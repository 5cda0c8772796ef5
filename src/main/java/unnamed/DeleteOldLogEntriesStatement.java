/*
 * Room shared statement that deletes every common_log_entry row whose timestamp is strictly less
 * than the single bound argument; rows equal to it remain.
 */
package unnamed;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class DeleteOldLogEntriesStatement extends SharedSQLiteStatement {

    public DeleteOldLogEntriesStatement(RoomDatabase roomDatabase) {
        super(roomDatabase);
    }

    @Override
    public final String createQuery() {
        return "DELETE FROM common_log_entry WHERE timestamp < ?";
    }
}
