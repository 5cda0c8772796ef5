/*
 * Room DAO for the mqtt_repeatable_messages table, with suspending lookup by uniqId, deletion by
 * age and inserts that overwrite.
 */
package unnamed;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.vallenix.android.zebraenglish.mqtt.data.RepeatableMqttMessage;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@Dao
public interface RepeatableMqttMessageDao {

    @Query("SELECT * from mqtt_repeatable_messages where uniqId = :id")
    @Nullable
    Object findByUniqId(@NotNull String id, @NotNull Continuation<? super RepeatableMqttMessage> continuation);

    /**
     * Deletes every row whose updateTime is at or before the given timestamp, so the caller
     * chooses the cutoff.
     */
    @Query("DELETE from mqtt_repeatable_messages where updateTime <= :timestampBeforeXDays")
    @Nullable
    Object deleteExpiredMessages(long timestampBeforeXDays, @NotNull Continuation<? super Unit> continuation);

    /**
     * With REPLACE, a message whose key clashes with a stored row overwrites that row instead of
     * failing.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    @Nullable
    Object insertMessage(@NotNull RepeatableMqttMessage repeatableMqttMessage, @NotNull Continuation<? super Unit> continuation);
}
