/*
 * Combines the playground info from the subject stream and the playground locked mission from user
 * missions into missionPairLiveData. A one-second CountDownTimer runs while playground info is
 * non-null. It clears that info once it stops being valid and no locked mission is present, and
 * the null then flows into the pair. Both upstream LiveData are observed forever from init, and in
 * onCleared they are unregistered and the timer is cancelled.
 */
package zalvolin.viewmodel

import android.os.CountDownTimer

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel

import com.vallenix.android.zebra.viewmodel.IViewModel
import com.vallenix.android.zebraenglish.lesson.data.LockedMission
import com.vallenix.android.zebraenglish.playground.data.PlaygroundInfo

import unnamed.MissionDataSource
import unnamed.SubjectMissionUseCase

import zalvolin.data.MissionSubjectBean

class PlaygroundMissionTabViewModel(
    val lockedMissionUseCase: MissionDataSource,
    val subjectMissionUseCase: SubjectMissionUseCase,
) : ViewModel(), IViewModel {

    // Keeps the tick timer running only while playground info is present
    val playgroundInfoLiveData = object : MutableLiveData<PlaygroundInfo?>() {
        override fun setValue(value: PlaygroundInfo?) {
            super.setValue(value)
            value?.let {
                tickTimer.start()
            } ?: run {
                tickTimer.cancel()
            }
        }

        override fun postValue(value: PlaygroundInfo?) {
            super.postValue(value)
            value?.let {
                tickTimer.start()
            } ?: run {
                tickTimer.cancel()
            }
        }
    }

    val lockedMissionLiveData = MutableLiveData<LockedMission?>()

    val missionPairLiveData = MediatorLiveData<Pair<PlaygroundInfo?, LockedMission?>>()

    private val tickTimer = object : CountDownTimer(
        Long.MAX_VALUE,
        1000L
    ) {
        // Clears the playground info once it is no longer valid and no locked mission is shown
        override fun onTick(millisUntilFinished: Long) {
            // For example, with info present, no locked mission and isValidTime false, the info
            // becomes null. That setValue cancels this timer, and the mediator emits null paired
            // with the current mission.
            playgroundInfoLiveData.value?.let { info ->
                if (lockedMissionLiveData.value == null && !info.isValidTime()) {
                    playgroundInfoLiveData.setValue(null)
                }
            }
        }

        override fun onFinish() {
        }
    }

    private val subjectMissionObserver =
        Observer<Pair<MissionSubjectBean?, MissionSubject?>> { (playgroundInfo, subject) ->
            playgroundInfoLiveData.setValue(playgroundInfo as? PlaygroundInfo)
        }

    private val lockedPlaygroundObserver =
        Observer<UserMissions?> { userMissions ->
            lockedMissionLiveData.setValue(userMissions?.playgroundUserMission?.mission as? LockedMission)
        }

    init {
        // Each source replaces only its own half of the pair and keeps the other half from the
        // mediator's last value. Both halves start null.
        missionPairLiveData.addSource(playgroundInfoLiveData) { playgroundInfo ->
            val lockedMission = missionPairLiveData.value?.second
            missionPairLiveData.value = playgroundInfo to lockedMission
        }
        missionPairLiveData.addSource(lockedMissionLiveData) { lockedMission ->
            val playgroundInfo = missionPairLiveData.value?.first
            missionPairLiveData.value = playgroundInfo to lockedMission
        }
        // observeForever has no lifecycle owner, so these must be removed in onCleared.
        subjectMissionUseCase.subjectMissions.observeForever(subjectMissionObserver)
        lockedMissionUseCase.userMissions().observeForever(lockedPlaygroundObserver)
    }

    override fun onCleared() {
        super.onCleared()
        // Cancelling the timer keeps ticks from writing LiveData after the ViewModel is cleared.
        tickTimer.cancel()
        subjectMissionUseCase.subjectMissions.removeObserver(subjectMissionObserver)
        lockedMissionUseCase.userMissions().removeObserver(lockedPlaygroundObserver)
    }
}
