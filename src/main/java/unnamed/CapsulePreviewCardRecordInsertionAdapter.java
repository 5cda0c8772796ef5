/*
 * Room insertion adapter that writes CapsulePreviewCardRecord rows into
 * capsule_preview_card_show_record_table. Room takes the SQL from createQuery and fills its four
 * placeholders through bind, and INSERT OR REPLACE overwrites a row that clashes on a unique key.
 */
package unnamed;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.vallenix.android.zebraenglish.capsule.previewcard.CapsulePreviewCardRecord;

public final class CapsulePreviewCardRecordInsertionAdapter extends EntityInsertionAdapter<CapsulePreviewCardRecord> {
    public CapsulePreviewCardRecordInsertionAdapter(RoomDatabase roomDatabase) {
        super(roomDatabase);
    }

    @Override // androidx.room.EntityInsertionAdapter
    public void bind(SupportSQLiteStatement statement, CapsulePreviewCardRecord entity) {
        // The query wraps this placeholder in nullif(?, 0), so an id of 0 reaches the table as
        // NULL, while any other id is stored as given.
        statement.bindLong(1, entity.getId());
        statement.bindLong(2, entity.getUserId());
        // Placeholder 3 gets an explicit SQL NULL when the key is absent, because bindString is
        // for non-null text.
        if (entity.getOutlineUniqKey() == null) {
            statement.bindNull(3);
        } else {
            statement.bindString(3, entity.getOutlineUniqKey());
        }
        statement.bindLong(4, entity.getLastShowTime());
    }

    @Override // androidx.room.SharedSQLiteStatement
    public String createQuery() {
        return "INSERT OR REPLACE INTO `capsule_preview_card_show_record_table` (`id`,`userId`,`outlineUniqKey`,`lastShowTime`) VALUES (nullif(?, 0),?,?,?)";
    }
}
