/*
 * Exposes every LockedMissionContract member by delegating to lockedMissionUseCase, which defaults
 * to a LockedMissionUseCase for subject. It keeps missionObserver subscribed to the mission
 * LiveData of subjectMissionUseCase from construction until onCleared.
 */
package unnamed

import androidx.lifecycle.ViewModel
import com.vallenix.android.zebra.viewmodel.IViewModel
import zalvolin.usecase.LockedMissionUseCase

class SubjectMissionViewModel @JvmOverloads constructor(
    subject: Int,
    private val subjectMissionUseCase: SubjectMissionUseCase,
    private val lockedMissionUseCase: LockedMissionContract = LockedMissionUseCase(subject)
) : ViewModel(), IViewModel, LockedMissionContract by lockedMissionUseCase {

    private val missionObserver = SwitchObserver(this, 1)

    init {
        // observeForever is tied to no lifecycle, so the removal in onCleared is the only thing
        // that ends this subscription.
        subjectMissionUseCase.missionLiveData().observeForever(missionObserver)
    }

    override fun onCleared() {
        super.onCleared()
        subjectMissionUseCase.missionLiveData().removeObserver(missionObserver)
    }
}
