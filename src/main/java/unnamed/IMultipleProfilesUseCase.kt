package unnamed

import com.zebra.android.common.model.MultipleProfilesVO
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow

/** Loads all children of the account, for the switch-child dialog. */
interface IMultipleProfilesUseCase {
    /** The loaded children; null when loading failed. */
    fun getProfilesFlow(): SharedFlow<MultipleProfilesVO?>

    suspend fun <T> emit(sharedFlow: SharedFlow<out T>, value: T)

    /** true while a slow load runs. */
    fun getLoadingState(): StateFlow<Boolean>

    fun loadAllProfiles(scope: CoroutineScope)
}
