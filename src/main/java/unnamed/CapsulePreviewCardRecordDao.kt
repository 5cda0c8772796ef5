/*
 * Reads and writes records of when a capsule preview card was last shown, per user and outline
 * key, through Room on the capsule database. Reads build a pooled SQL query, bind its arguments
 * and hand a Callable to CoroutinesRoom, which runs it off the caller's thread. The Callable maps
 * at most one cursor row to a record. Writes pass this DAO and the record to InsertRecordCallable.
 */
package unnamed

import android.database.Cursor
import android.os.CancellationSignal
import androidx.room.CoroutinesRoom
import androidx.room.RoomSQLiteQuery
import androidx.room.util.CursorUtil
import androidx.room.util.DBUtil
import com.vallenix.android.zebraenglish.capsule.previewcard.CapsulePreviewCardRecord
import com.vallenix.android.zebraenglish.capsule.v2.CapsuleDataBase_Impl
import java.util.concurrent.Callable

class CapsulePreviewCardRecordDao(@JvmField val db: CapsuleDataBase_Impl) : CapsulePreviewCardDao {
    @JvmField
    val insertionAdapter = CapsulePreviewCardRecordInsertAdapter(db)

    override suspend fun findLatestRecord(userId: Long, outlineUniqKey: String?): CapsulePreviewCardRecord? {
        // The newest show wins: rows are sorted by lastShowTime descending and only the first is
        // kept, so rows with times 100 and 200 yield the one at 200.
        val query = RoomSQLiteQuery.acquire(
            "SELECT * FROM capsule_preview_card_show_record_table \n                WHERE userId = ? AND outlineUniqKey = ? \n                ORDER BY lastShowTime DESC LIMIT 1",
            2,
        )
        query.bindLong(1, userId)
        if (outlineUniqKey == null) {
            query.bindNull(2)
        } else {
            query.bindString(2, outlineUniqKey)
        }
        val signal: CancellationSignal? = DBUtil.createCancellationSignal()
        val callable = Callable<CapsulePreviewCardRecord?> {
            var record: CapsulePreviewCardRecord? = null
            val cursor: Cursor = DBUtil.query(db, query, false, null)
            try {
                val idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id")
                val userIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "userId")
                val outlineUniqKeyIndex = CursorUtil.getColumnIndexOrThrow(cursor, "outlineUniqKey")
                val lastShowTimeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "lastShowTime")
                // When no row matches, record stays null, and that null is what the function
                // returns.
                if (cursor.moveToFirst()) {
                    val id = cursor.getLong(idIndex)
                    val recordUserId = cursor.getLong(userIdIndex)
                    val recordKey = if (cursor.isNull(outlineUniqKeyIndex)) null else cursor.getString(outlineUniqKeyIndex)
                    val lastShowTime = cursor.getLong(lastShowTimeIndex)
                    record = CapsulePreviewCardRecord(id, recordUserId, recordKey, lastShowTime)
                }
            } finally {
                cursor.close()
                query.release()
            }
            record
        }
        return CoroutinesRoom.execute(db, false, signal, callable)
    }

    override suspend fun insertRecord(record: CapsulePreviewCardRecord) {
        // Passing true asks Room to run the callable inside a transaction.
        CoroutinesRoom.execute(db, true, InsertRecordCallable(this, record))
    }
}
