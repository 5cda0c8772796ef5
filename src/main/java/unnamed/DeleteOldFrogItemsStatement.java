/*
 * Room reusable statement that deletes every frog_item row older than a bound timestamp.
 */
package unnamed;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class DeleteOldFrogItemsStatement extends SharedSQLiteStatement {
    @Override
    public final String createQuery() {
        // The single ? is bound by the caller before executing; rows whose timestamp equals the
        // bound are kept.
        return "DELETE FROM frog_item WHERE timestamp < ?";
    }

    public DeleteOldFrogItemsStatement(RoomDatabase roomDatabase) {
        super(roomDatabase);
    }
}
