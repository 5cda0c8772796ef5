package unnamed

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LiveData

/**
 * Whether the home page shows its empty view: from whether the user is logged in, whether the app
 * is too old for the data, and whether there is nothing to study; [result] is the decision.
 */
interface IHomeHDEmptyViewUseCase : DefaultLifecycleObserver {
    val loggedInLiveData: LiveData<Boolean>
    val needUpgradeLiveData: LiveData<Boolean>
    val noMissionLiveData: LiveData<Boolean?>
    val result: LiveData<Boolean>
}
