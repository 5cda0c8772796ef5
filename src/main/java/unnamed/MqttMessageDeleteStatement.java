package unnamed;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

/** RepeatableMqttMessageDao.deleteExpiredMessages: drops rows seen at or before the bound time. */
public final class MqttMessageDeleteStatement extends SharedSQLiteStatement {

    public MqttMessageDeleteStatement(RoomDatabase roomDatabase) {
        super(roomDatabase);
    }

    @Override
    public final String createQuery() {
        return "DELETE from mqtt_repeatable_messages where updateTime <= ?";
    }
}
