package unnamed;

import kotlin.jvm.internal.Intrinsics;
import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

import org.jetbrains.annotations.NotNull;

@Entity(tableName = "frog_item")
public final class FrogItem {
	/**
	 * typeAffinity 5 is Room's BLOB affinity, so the bytes go into a blob column.
	 */
	@ColumnInfo(name = "data", typeAffinity = 5)
	@NotNull
	public final byte[] data;
	@ColumnInfo(name = "timestamp")
	public final long timestamp;
	/**
	 * With autoGenerate, an id of 0 on insert lets Room assign the key.
	 */
	@PrimaryKey(autoGenerate = true)
	public final long id;

	public FrogItem(long timestamp, long id, @NotNull byte[] data) {
		kotlin.jvm.internal.Intrinsics.checkNotNullParameter(data, "data");
		this.data = data;
		this.timestamp = timestamp;
		this.id = id;
	}
}
