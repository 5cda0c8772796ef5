/*
 * Room data access for repeatable MQTT messages: it deletes old rows, finds one row by uniqId and
 * inserts a row, each as a suspend call run by CoroutinesRoom. Writes run inside a database
 * transaction that is ended in finally, so a thrown error rolls the write back. The insert adapter
 * and the delete statement are built once from the same database and reused across calls.
 */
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

public final class RepeatableMqttMessageDaoImpl implements RepeatableMqttMessageDao {
    public final RoomDatabase database;
    public final MqttMessageDeleteStatement deleteStatement;
    public final RepeatableMessageInsertAdapter insertAdapter;

    public RepeatableMqttMessageDaoImpl(RoomDatabase database) {
        this.database = database;
        this.insertAdapter = new RepeatableMessageInsertAdapter(database);
        this.deleteStatement = new MqttMessageDeleteStatement(database);
    }

    @Override
    public Object deleteExpiredMessages(final long timestampBeforeXDays, Continuation<? super Unit> continuation) {
        // The true flag marks this as running in a transaction, so Room runs it on its transaction
        // executor.
        return CoroutinesRoom.execute(this.database, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                // The statement is pooled: it is acquired here and must be released in finally.
                // The cutoff is bound to its first parameter.
                SupportSQLiteStatement statement = RepeatableMqttMessageDaoImpl.this.deleteStatement.acquire();
                statement.bindLong(1, timestampBeforeXDays);
                RepeatableMqttMessageDaoImpl.this.database.beginTransaction();
                try {
                    statement.executeUpdateDelete();
                    // Marked successful only after the delete returns. An exception skips this,
                    // and endTransaction then rolls back.
                    RepeatableMqttMessageDaoImpl.this.database.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    RepeatableMqttMessageDaoImpl.this.database.endTransaction();
                    RepeatableMqttMessageDaoImpl.this.deleteStatement.release(statement);
                }
            }
        }, continuation);
    }

    @Override
    public Object findByUniqId(String id, Continuation<? super RepeatableMqttMessage> continuation) {
        // The query is built and bound on the caller's thread. It is released only inside the
        // callable's finally, once the cursor is closed.
        final RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * from mqtt_repeatable_messages where uniqId = ?", 1);
        query.bindString(1, id);
        // The cancellation signal lets a cancelled coroutine abort the running query.
        return CoroutinesRoom.execute(this.database, false, DBUtil.createCancellationSignal(), new Callable<RepeatableMqttMessage>() {
            @Override
            public RepeatableMqttMessage call() throws Exception {
                RepeatableMqttMessage repeatableMqttMessage;
                Cursor cursor = DBUtil.query(RepeatableMqttMessageDaoImpl.this.database, query, false, null);
                try {
                    // A missing column throws instead of returning -1.
                    int uniqIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "uniqId");
                    int updateTimeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "updateTime");
                    // Only the first row is read, and no match yields null.
                    if (cursor.moveToFirst()) {
                        // A null uniqId column maps to a null id.
                        repeatableMqttMessage = new RepeatableMqttMessage(cursor.isNull(uniqIdIndex) ? null : cursor.getString(uniqIdIndex), cursor.getLong(updateTimeIndex));
                    } else {
                        repeatableMqttMessage = null;
                    }
                    return repeatableMqttMessage;
                } finally {
                    cursor.close();
                    query.release();
                }
            }
        }, continuation);
    }

    @Override
    public Object insertMessage(final RepeatableMqttMessage repeatableMqttMessage, Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(this.database, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                RepeatableMqttMessageDaoImpl.this.database.beginTransaction();
                try {
                    // Runs in its own transaction, which is rolled back if the insert throws.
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
