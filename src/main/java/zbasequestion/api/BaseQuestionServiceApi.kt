package zbasequestion.api

import com.alibaba.android.arouter.facade.template.IProvider
import com.vallenix.android.unitexam.data.UnitExamInfo
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import rentedor.data.LiteExamKey
import unnamed.LiteExamProgressSource
import unnamed.Router

/**
 * The question (exam) module's face to the home cards, found through the router: the unit exams'
 * state and pages, and the results of lite exams. Without the module there is no unit exam manager
 * and no lite exam result ever comes.
 */
object BaseQuestionServiceApi {

    /** Keeps the unit exams of the mission list and their state. */
    interface UnitExamInfoManager {
        /**
         * Asks the exam service for the exam's current state and the page that opens it ([from]
         * names the caller); null when it cannot be had.
         */
        suspend fun loadExamInfo(examId: Long, from: String): UnitExamInfo?

        /** Takes an exam the mission list shows, so its state is kept and sent on. */
        fun showUnitExam(info: UnitExamInfo)

        /** Each new state of a kept exam. */
        fun getExamInfoFlow(): Flow<UnitExamInfo>
    }

    interface BaseQuestionService : IProvider {
        val unitExamInfoManager: UnitExamInfoManager?
        val liteExamInfoManager: LiteExamProgressSource?
    }

    // ARouter lists a nested interface's provider under its dotted name, which a lookup by class
    // misses: the provider is found by its path (BaseQuestionServiceImpl).
    private val service: BaseQuestionService? by lazy {
        Router.getServiceByPath("/baseQuestion/BaseQuestionService") as? BaseQuestionService
    }

    val unitExamInfoManager: UnitExamInfoManager?
        get() = service?.unitExamInfoManager

    val liteExamInfoManager: LiteExamProgressSource
        get() = service?.liteExamInfoManager ?: NoLiteExamResults

    private object NoLiteExamResults : LiteExamProgressSource {
        private val results = MutableSharedFlow<Pair<LiteExamKey, Int>>()

        override fun getProgressFlow(): SharedFlow<Pair<LiteExamKey, Int>> = results
    }
}
