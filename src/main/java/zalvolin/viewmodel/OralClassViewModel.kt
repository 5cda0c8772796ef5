/*
 * Bridges two LiveData streams into one setView callback. Subject changes and the oral-reading
 * user mission are observed forever from init until onCleared. currentLockedMission is the state
 * both observers share: lockedObserver writes it, and subjectMissionObserver resends it alongside
 * new subject ids.
 */
package zalvolin.viewmodel

import androidx.lifecycle.ViewModel

import com.vallenix.android.zebraenglish.lesson.data.LockedMission

import unnamed.MissionDataSource
import unnamed.SubjectMissionUseCase

import zalvolin.data.MissionSubjectBean

class OralClassViewModel(
    val subjectMissionUseCase: SubjectMissionUseCase,
    val lockedMissionUseCase: MissionDataSource,
) : ViewModel() {

    fun interface OralClassListener {
        fun setView(subjectId: Long, lessonPackageId: Long, lockedMission: LockedMission?)

    }

    val lockedMissionListener = OralClassListener { _, _, _ -> }

    private val subjectMissionObserver =
        androidx.lifecycle.Observer<Pair<MissionSubjectBean?, MissionSubject?>> { (subject, _) ->
            if (subject == null) return@Observer
            // A null subject is ignored. A non-null one is paired with the last locked mission
            // recorded by lockedObserver.
            lockedMissionListener.setView(subject.subjectId, subject.lessonPackageId, currentLockedMission)
        }

    private val lockedObserver =
        androidx.lifecycle.Observer<UserMissions?> { userMissions ->
            val newMission: LockedMission? =
                userMissions?.oralReadNowUserMission?.mission as? LockedMission
            val subjectMission = subjectMissionUseCase.subjectMissions.value
            // Without a current subject, both ids fall back to 0.
            val subjectId = subjectMission?.first?.subjectId ?: 0L
            val lessonPackageId = subjectMission?.first?.lessonPackageId ?: 0L
            // Notify when a locked mission appears or a previous one goes away
            if (newMission != null || (currentLockedMission != null && newMission == null)) {
                lockedMissionListener.setView(subjectId, lessonPackageId, newMission)
            }
            // Stored after notifying so the next emission can detect a disappearance. For example,
            // mission then null notifies once with null, and a later null stays silent.
            currentLockedMission = newMission
        }

    /**
     * Initialised before init runs, because observeForever can deliver an existing value at once,
     * which reads and writes this field.
     */
    private var currentLockedMission: LockedMission? = null

    init {
        subjectMissionUseCase.subjectMissions.observeForever(subjectMissionObserver)
        lockedMissionUseCase.userMissions().observeForever(lockedObserver)
    }

    override fun onCleared() {
        super.onCleared()
        subjectMissionUseCase.subjectMissions.removeObserver(subjectMissionObserver)
        lockedMissionUseCase.userMissions().removeObserver(lockedObserver)
    }
}
