/*
 * Wraps the playground resource DAO: it exposes the resource list as LiveData and deletes entries
 * by URL.
 */
package unnamed

import androidx.lifecycle.LiveData

class PlaygroundResourceRepository(val playgroundResDao: PlaygroundResourceDao) {

    val resources: LiveData<List<PlaygroundResource>> = playgroundResDao.getResources()

    suspend fun deleteByUrl(url: String) {
        playgroundResDao.deleteByUrl(url)
    }
}
