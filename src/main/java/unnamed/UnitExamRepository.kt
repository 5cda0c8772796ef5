/*
 * Contract for unit exam data and entry views, covering availability checks, cached exam ids,
 * loading and showing exam info, and progress reports. Exam info reaches observers through a
 * SharedFlow of nullable values, and loadExamInfo and reportExamProgress suspend. Entry mission
 * views are bound to an exam id, and observeEntryMission also ties the view to a LifecycleOwner.
 */
package unnamed

import androidx.lifecycle.LifecycleOwner
import com.vallenix.android.unitexam.data.UnitExamInfo
import kotlinx.coroutines.flow.SharedFlow
import zalvolin.card.unitexam.ui.UnitExamEntryMissionView

interface UnitExamRepository {
    fun isUnitExamAvailable(): Boolean
    fun setCachedExamIds(ids: ArrayList<Long>?)
    fun getExamInfoFlow(): SharedFlow<UnitExamInfo?>
    suspend fun loadExamInfo(id: Long, reason: String?): UnitExamInfo?
    fun showUnitExam(info: UnitExamInfo)
    fun bindEntryMissionView(id: Long, view: UnitExamEntryMissionView)
    fun observeEntryMission(
        id: Long,
        view: UnitExamEntryMissionView,
        lifecycleOwner: LifecycleOwner
    )
    fun hasUnitExam(id: Long): Boolean
    fun removeUnitExam(id: Long)
    fun getCurrentExamId(): Long
    fun setUnitExamList(list: List<UnitExamInfo?>?)
    fun onExamListChanged(event: Int, extra: List<*>?)
    suspend fun reportExamProgress(id: Long, status: Int?)
}
