package zbasequestion

import com.vallenix.android.unitexam.data.UnitExamInfo
import com.zebra.android.network.retrofit.flow.FlowExtension
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import rentedor.api.UnitExamApi
import zbasequestion.api.BaseQuestionServiceApi
import java.util.concurrent.ConcurrentHashMap

/**
 * The unit exams of the mission list: an exam's state and the page that opens it come from the exam
 * service; a load of an exam the list shows is sent on as its new state, with the list's mission,
 * subject and cover kept.
 */
object UnitExamInfoManagerImpl : BaseQuestionServiceApi.UnitExamInfoManager {

    private val shownExams = ConcurrentHashMap<Long, UnitExamInfo>()
    private val examInfos = MutableSharedFlow<UnitExamInfo>(extraBufferCapacity = 16)

    override suspend fun loadExamInfo(examId: Long, from: String): UnitExamInfo? {
        val loaded = FlowExtension.awaitResult(UnitExamApi.service.getExamInfo(examId)) ?: return null
        val shown = shownExams[examId] ?: return loaded
        val info = shown.copy(status = loaded.status, completed = loaded.completed, routerInfo = loaded.routerInfo)
        shownExams[examId] = info
        examInfos.emit(info)
        return info
    }

    override fun showUnitExam(info: UnitExamInfo) {
        shownExams[info.examId] = info
    }

    override fun getExamInfoFlow(): Flow<UnitExamInfo> = examInfos
}
