package unnamed;

import android.database.Cursor;

import androidx.room.CoroutinesRoom;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import androidx.room.RoomDatabase;
import com.vallenix.android.zebraenglish.mqtt.data.RepeatableMqttMessage;

import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * DAO for the mqtt_repeatable_messages table. Every method runs its work through
 * CoroutinesRoom.execute and hands the result back through the continuation.
 */
public final class RepeatableMqttMessageDaoImpl implements RepeatableMqttMessageDao {
    public final RoomDatabase database;
    public final MqttMessageDeleteStatement deleteStatement;
    public final RepeatableMessageInsertAdapter insertAdapter;

    public RepeatableMqttMessageDaoImpl(RoomDatabase mqttDatabase_Impl) {
        this.database = mqttDatabase_Impl;
        this.insertAdapter = new RepeatableMessageInsertAdapter(mqttDatabase_Impl);
        this.deleteStatement = new MqttMessageDeleteStatement(mqttDatabase_Impl);
    }

    @Override
    public Object deleteExpiredMessages(final long j, Continuation<? super Unit> continuation) {
        // The second argument is true, so Room runs this work as a write inside a transaction.
        return CoroutinesRoom.execute(this.database, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                // The delete statement is shared, so it is acquired for each call. It must be
                // released in the finally block so the next call can reuse it.
                SupportSQLiteStatement acquire = RepeatableMqttMessageDaoImpl.this.deleteStatement.acquire();
                acquire.bindLong(1, j);
                RepeatableMqttMessageDaoImpl.this.database.beginTransaction();
                try {
                    acquire.executeUpdateDelete();
                    RepeatableMqttMessageDaoImpl.this.database.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    // The transaction ends before the statement is released. If the update threw,
                    // setTransactionSuccessful was never reached and the delete is rolled back.
                    RepeatableMqttMessageDaoImpl.this.database.endTransaction();
                    RepeatableMqttMessageDaoImpl.this.deleteStatement.release(acquire);
                }
            }
        }, continuation);
    }

    @Override
    public Object findByUniqId(String str, Continuation<? super RepeatableMqttMessage> continuation) {
        // The query object is acquired on the calling thread. It is released only in the
        // callable's finally block, after the cursor is closed.
        final RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire("SELECT * from mqtt_repeatable_messages where uniqId = ?", 1);
        acquire.bindString(1, str);
        return CoroutinesRoom.execute(this.database, false, DBUtil.createCancellationSignal(), new Callable<RepeatableMqttMessage>() {
            @Override
            public RepeatableMqttMessage call() throws Exception {
                RepeatableMqttMessage repeatableMqttMessage;
                Cursor query = DBUtil.query(RepeatableMqttMessageDaoImpl.this.database, acquire, false, null);
                try {
                    int columnIndexOrThrow = CursorUtil.getColumnIndexOrThrow(query, "uniqId");
                    int columnIndexOrThrow2 = CursorUtil.getColumnIndexOrThrow(query, "updateTime");
                    // Only the first row is read, and no match returns null. A null uniqId column
                    // stays null, and updateTime is always read as a long.
                    if (query.moveToFirst()) {
                        repeatableMqttMessage = new RepeatableMqttMessage(query.isNull(columnIndexOrThrow) ? null : query.getString(columnIndexOrThrow), query.getLong(columnIndexOrThrow2));
                    } else {
                        repeatableMqttMessage = null;
                    }
                    return repeatableMqttMessage;
                } finally {
                    query.close();
                    acquire.release();
                }
            }
        }, continuation);
    }

    @Override
    public Object insertMessage(final RepeatableMqttMessage repeatableMqttMessage, Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(this.database, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                // The single insert is wrapped in a transaction, so an exception from the adapter
                // leaves nothing committed.
                RepeatableMqttMessageDaoImpl.this.database.beginTransaction();
                try {
                    RepeatableMqttMessageDaoImpl.this.insertAdapter.insert(repeatableMqttMessage);
                    RepeatableMqttMessageDaoImpl.this.database.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    RepeatableMqttMessageDaoImpl.this.database.endTransaction();
                }
            }
        }, continuation);
    }
}
