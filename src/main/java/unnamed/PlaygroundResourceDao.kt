/*
 * Room DAO for playground_resource_table that reads all rows once or as LiveData, inserts rows,
 * and deletes them one URL at a time or all at once.
 */
package unnamed

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

@Dao
interface PlaygroundResourceDao {

    @Query("SELECT * from playground_resource_table")
    fun getAll(): ArrayList<PlaygroundResource>


    @Query("SELECT * from playground_resource_table")
    fun getResources(): LiveData<List<PlaygroundResource>>

    /**
     * REPLACE overwrites a row whose key already exists instead of failing.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(resource: PlaygroundResource)

    @Query("DELETE from playground_resource_table WHERE url = :url")
    suspend fun deleteByUrl(url: String)


    /**
     * Returns how many rows were removed, 0 on an empty table.
     */
    @Query("DELETE from playground_resource_table")
    suspend fun deleteAll(): Int
}
