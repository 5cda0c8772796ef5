/*
 * Declares what a unit exam presenter offers its views: list replacement and change notifications,
 * suspend calls to fetch exam info and submit a score, mission binding and observing tied to a
 * LifecycleOwner, lock checks, and a SharedFlow of single-exam updates.
 */
package unnamed

import androidx.lifecycle.LifecycleOwner
import com.vallenix.android.unitexam.data.UnitExamInfo
import kotlinx.coroutines.flow.SharedFlow
import zalvolin.card.unitexam.ui.UnitExamEntryMissionView

interface UnitExamPresenterContract {
    val unitId: Long
    fun isActive(): Boolean
    fun notifyListChanged(position: Int, exams: List<UnitExamInfo>?)
    /**
     * The suspend calls return Any?, so callers must cast the result before using it.
     */
    suspend fun fetchExamInfo(examId: Long, topicIds: String?): Any?
    fun updateExamInfo(exam: UnitExamInfo)
    fun setUnitExamList(exams: List<UnitExamInfo>?)
    fun setUnitExams(exams: ArrayList<UnitExamInfo>?)
    fun bindMission(missionId: Long, view: UnitExamEntryMissionView)
    fun observeMission(missionId: Long, view: UnitExamEntryMissionView, owner: LifecycleOwner)
    val unitExamFlow: SharedFlow<UnitExamInfo>
    fun removeMission(missionId: Long)
    suspend fun submitResult(examId: Long, score: Int?): Any?
    fun isMissionLocked(missionId: Long): Boolean
}
