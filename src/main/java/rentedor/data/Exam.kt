package rentedor.data

import com.yuantiku.android.common.data.BaseData

/** A stage (unit) exam as the exam service sends it: its stage, time window and questions. */
class Exam : BaseData() {
    var examId: Long = 0L
    var subject: Int = 0
    var stageName: String? = null
    var startTime: Long = 0L
    var endTime: Long = 0L
    /** Whether the child already handed the exam in. */
    var finished: Boolean = false
    var resourceVO: ExamResource? = null
}
