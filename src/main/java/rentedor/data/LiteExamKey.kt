package rentedor.data

/** Which lite exam (学习测评) a result is for: the exam mission and its exam resource. */
data class LiteExamKey(val missionId: Int, val resourceId: Long)
