package unnamed

import androidx.room.Entity
import androidx.room.PrimaryKey

/** A downloaded playground resource, one row of playground_resource_table, keyed by its url. */
@Entity(tableName = "playground_resource_table")
data class PlaygroundResource(
    @PrimaryKey val url: String,
)
