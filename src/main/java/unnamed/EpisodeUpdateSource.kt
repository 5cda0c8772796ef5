/*
 * Declares an episode update source with suspend request, prepare and commit steps, cancellation
 * with a reason, a loading status and a shared flow of events.
 */
package unnamed

import kotlinx.coroutines.flow.MutableSharedFlow
import dravebex.viewmodel.usecase.CancelUpdateEpisodeReason

interface EpisodeUpdateSource<T : EpisodeEvent> {
    suspend fun requestUpdate()

    suspend fun prepareUpdate()

    suspend fun commitUpdate()

    fun isCancelable(): Boolean

    fun cancelUpdate(reason: CancelUpdateEpisodeReason)

    fun getUpdateFlow(): MutableSharedFlow<T>

    fun isLoading(): Boolean
}
