/*
 * Room shared statement deleting rows of zebra_moment_table that match both a keyString and a
 * momentId, bound in that order.
 */
package unnamed;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class DeleteZebraMomentStatement extends SharedSQLiteStatement {
    @Override
    public final String createQuery() {
        return "DELETE from zebra_moment_table WHERE keyString =? AND momentId=?";
    }

    public DeleteZebraMomentStatement(RoomDatabase roomDatabase) {
        super(roomDatabase);
    }
}
