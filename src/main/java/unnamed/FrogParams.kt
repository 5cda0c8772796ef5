package unnamed

/**
 * The course fields a mission card logs with each of its events: where the mission sits in the
 * plan (stage, week, day) and which course it is.
 */
class FrogParams(
    val stageId: Int?,
    val weekIdx: Int?,
    val dayIdx: Int?,
    val courseType: Int?,
    val courseId: Int?,
) {
    fun toFrogArgs(): Array<Pair<String, Any?>> = arrayOf(
        "stageid" to stageId,
        "weekidx" to weekIdx,
        "dayidx" to dayIdx,
        "coursetype" to courseType,
        "courseid" to courseId,
    )
}
