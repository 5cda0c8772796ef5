/*
 * Room migration that rebuilds common_log_entry with a cascading foreign key to common_log_header.
 * It creates a new table, copies every row, drops the old table, renames the new one and recreates
 * the header index.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteDatabase;

public final class CommonLogEntryMigration extends Migration {
    public CommonLogEntryMigration(int startVersion, int endVersion) {
        super(startVersion, endVersion);
    }

    @Override // androidx.room.migration.Migration
    public final void migrate(@NonNull SupportSQLiteDatabase db) {
        db.execSQL("CREATE TABLE IF NOT EXISTS `_new_common_log_entry` (`data` BLOB NOT NULL, `header_id` INTEGER NOT NULL, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `timestamp` INTEGER NOT NULL, FOREIGN KEY(`header_id`) REFERENCES `common_log_header`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        // Rows keep their original ids, so existing references to entry ids stay valid.
        db.execSQL("INSERT INTO `_new_common_log_entry` (`data`,`header_id`,`id`,`timestamp`) SELECT `data`,`header_id`,`id`,`timestamp` FROM `common_log_entry`");
        db.execSQL("DROP TABLE `common_log_entry`");
        db.execSQL("ALTER TABLE `_new_common_log_entry` RENAME TO `common_log_entry`");
        // The index is recreated after the rename because dropping the old table also dropped its
        // indexes.
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_common_log_entry_header_id` ON `common_log_entry` (`header_id`)");
        // Checks that each copied header_id still refers to an existing header; Room's check
        // throws if any row violates the foreign key.
        DBUtil.foreignKeyCheck(db, "common_log_entry");
    }
}
