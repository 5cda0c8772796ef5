/*
 * Declares a connection status source with both an observable LiveData stream and a one-shot
 * suspending fetch.
 */
package unnamed

import androidx.lifecycle.LiveData

interface ConnectionStatusSource : BaseSource {
     fun observeStatus(): LiveData<Boolean>
     suspend fun fetchStatus(): Boolean?
}
