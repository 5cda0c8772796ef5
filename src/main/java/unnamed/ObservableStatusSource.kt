/*
 * Data source contract: a LiveData enabled flag plus a suspending status load.
 */
package unnamed

import androidx.lifecycle.LiveData

interface ObservableStatusSource : BaseDataSource {
    val enabledLiveData: LiveData<Boolean>
    suspend fun loadStatus(): Any?
}
