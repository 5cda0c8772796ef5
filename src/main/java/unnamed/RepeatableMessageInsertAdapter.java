/*
 * Room insertion adapter that writes RepeatableMqttMessage rows into mqtt_repeatable_messages. A
 * row that breaks a uniqueness constraint is replaced instead of failing. bind fills the two
 * placeholders in column-list order: uniqId, then updateTime.
 */
package unnamed;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.vallenix.android.zebraenglish.mqtt.data.RepeatableMqttMessage;

public final class RepeatableMessageInsertAdapter extends EntityInsertionAdapter<RepeatableMqttMessage> {
    public RepeatableMessageInsertAdapter(RoomDatabase database) {
        super(database);
    }

    @Override
    public final String createQuery() {
        return "INSERT OR REPLACE INTO `mqtt_repeatable_messages` (`uniqId`,`updateTime`) VALUES (?,?)";
    }

    /**
     * Binds the entity values into the statement.
     *
     * @param stmt   SQLite statement
     * @param value The entity value
     */
    public final void bind(SupportSQLiteStatement stmt, RepeatableMqttMessage value) {
        // Statement indexes are 1-based; a null uniqId is bound explicitly as SQL NULL rather than
        // passed to bindString.
        if (value.getUniqId() == null) {
            stmt.bindNull(1);
        } else {
            stmt.bindString(1, value.getUniqId());
        }
        stmt.bindLong(2, value.getUpdateTime());
    }
}
