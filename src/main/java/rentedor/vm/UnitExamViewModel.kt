package rentedor.vm

import android.content.Intent
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.vallenix.android.network.storage.NetworkStore
import com.zebra.android.network.retrofit.flow.FlowExtension
import rentedor.api.UnitExamApi
import rentedor.data.Exam
import rentedor.data.UnitExamAnswer
import rentedor.data.UnitExamAnswerInfo
import unnamed.BizLogger

/**
 * The exam a unit-exam screen shows: what its intent names (the lite-exam route's extras), the exam
 * and the child's earlier answers from the exam service, and the answers waiting to be uploaded.
 */
class UnitExamViewModel : ViewModel() {
    private val logger = BizLogger.create("UnitExamViewModel")

    var examId = 0L
        private set
    var missionId = -1
        private set
    private var subject = -1
    var isLiteExam = false
        private set
    var weekIndex: Int? = null
        private set
    private var stageId: Int? = null
    private var testType: Int? = null
    /** The exam report's session the screen was opened from. */
    var reportSessionId: String? = null
        private set
    /** Where the exam was entered from (the route's "source"). */
    var sourceInfo = -1
        private set
    /** Opened from the exam report to go over the wrong answers: only answered questions are shown. */
    var fromErrorReport = false
        private set
    /** The question the report asked for. */
    var targetQuestionId = 0L
        private set

    /** 1002 goes over a handed-in exam (every page open, no hand-in page); 1001 sits it. */
    val tikuType: Int
        get() = if (fromErrorReport) 1002 else 1001

    var exam: Exam? = null
        private set
    var restoreAnswer: UnitExamAnswer? = null
        private set

    /** The restored answers by question id. */
    val answerInfoMap: Map<Long, UnitExamAnswerInfo>
        get() = restoreAnswer?.answerQuestionInfos.orEmpty().filter { it.questionId != null }.associateBy { it.questionId!! }

    /** Whether the exam had been handed in when it was opened. */
    val finishState: Boolean
        get() = exam?.finished == true

    val answerFinished = MutableLiveData(false)
    val analysisVideoUrl = MutableLiveData("")
    var firstPageIndex: Int? = null

    /** Answers not yet accepted by the exam service, oldest first. */
    val pendingAnswerInfos = ArrayList<UnitExamAnswerInfo>()

    fun subject(): Int = subject
    fun stageId(): Int? = stageId
    fun testType(): Int? = testType

    /** The server's time now, which answers are stamped with. */
    fun actionTime(): Long = NetworkStore.getInstance().getServerTime()

    fun init(intent: Intent) {
        examId = intent.getLongExtra("exam_id", 0L)
        missionId = intent.getIntExtra("mission_id", -1)
        subject = intent.getIntExtra("subject", -1)
        isLiteExam = intent.getBooleanExtra("is_lite_exam", false)
        fromErrorReport = intent.getBooleanExtra("onlyShowWrongQuestions", false)
        targetQuestionId = intent.getLongExtra("question_id", 0L)
        reportSessionId = intent.getStringExtra("sessionId")
        sourceInfo = intent.getIntExtra("source", -1)
        weekIndex = intent.takeIf { it.hasExtra("week_idx") }?.getIntExtra("week_idx", 0)
        stageId = intent.takeIf { it.hasExtra("stage_id") }?.getIntExtra("stage_id", 0)
        testType = intent.takeIf { it.hasExtra("exam_type") }?.getIntExtra("exam_type", 0)
    }

    /** Loads the exam and the answers already given; false when the exam cannot be had. */
    suspend fun load(): Boolean {
        val loaded = FlowExtension.awaitResult(UnitExamApi.service.getExam(examId)) ?: return false
        restoreAnswer = FlowExtension.awaitResult(UnitExamApi.service.getAnswers(examId))
        exam = loaded
        return true
    }

    fun addAnswerInfo(info: UnitExamAnswerInfo) {
        pendingAnswerInfos.removeAll { it.questionId == info.questionId }
        pendingAnswerInfos.add(info)
    }

    /**
     * Sends [infos] to the exam service, trying up to [attempts] times; the ones accepted leave the
     * pending list. [submitType] goes with them.
     */
    suspend fun uploadAnswerInfos(infos: List<UnitExamAnswerInfo>, attempts: Int, submitType: Int) {
        if (infos.isEmpty()) return
        repeat(attempts) {
            if (FlowExtension.awaitResult(UnitExamApi.service.uploadAnswers(examId, submitType, infos)) != null) {
                pendingAnswerInfos.removeAll(infos.toSet())
                return
            }
        }
        logger.error("upload of ${infos.size} answers of exam $examId failed")
    }
}
