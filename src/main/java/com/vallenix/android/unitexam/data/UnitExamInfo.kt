package com.vallenix.android.unitexam.data

import com.vallenix.android.zebraenglish.lesson.data.UnitExamMission
import com.vallenix.android.zebraenglish.lesson.data.UserMission

/**
 * A unit exam as its mission card shows it: when it runs, where the child stands in it ([status],
 * one of [Status]'s values; any other value is an exam not yet over, shown by its start time) and,
 * once loaded from the exam service, the page that opens it ([routerInfo]).
 */
data class UnitExamInfo(
    val examId: Long = 0,
    val missionId: Long = 0,
    val subject: Int = 0,
    val status: Int = Status.UNDEFINED.value,
    val startTime: Long = 0,
    val endTime: Long = 0,
    val imageUrl: String? = null,
    /** 2 marks a supplementary exam (补测), any other value a periodical one. */
    val examType: Int = 0,
    /** Whether the child finished (handed in) the exam. */
    val completed: Boolean = false,
    val routerInfo: RouterInfo? = null,
    /** The exam service could not give the exam's state this time; it is asked again later. */
    val needsRefresh: Boolean = false,
) {
    data class RouterInfo(val url: String? = null)

    enum class Status(val value: Int) {
        UNDEFINED(0),
        CAN_ENTER_MAKE_UP_EXAM(3),
        TO_MAKE_UP_EXAM(4),
        WAITING_FOR_REPORT(5),
        TURN_AROUND_FOR_REPORT(6),
        WAITING_REPORT_AFTER_SUBMIT(7),
        REPORT_READY(8),
    }

    companion object {
        /**
         * The exam of a unit-exam mission, with the mission's id, subject and cover; null for any
         * other mission or one the server sent without its exam. No file shows what the flag
         * (true at every call) changes.
         */
        @JvmStatic
        fun fromUserMission(userMission: UserMission?, fromMissionList: Boolean): UnitExamInfo? {
            val mission = userMission?.mission as? UnitExamMission ?: return null
            val exam = mission.unitExam ?: return null
            return exam.copy(
                missionId = mission.id.toLong(),
                subject = userMission.subject,
                imageUrl = exam.imageUrl ?: mission.hdImageUrl ?: mission.imageUrl,
            )
        }

        /** The exam's time is over: it was handed in, missed or is being marked, or its report is out. */
        @JvmStatic
        fun isEnded(status: Int): Boolean = status != Status.UNDEFINED.value && Status.values().any { it.value == status }
    }
}

val UnitExamInfo.isSupplementary: Boolean
    get() = examType == 2

val UnitExamInfo.isNotCompletedExam: Boolean
    get() = !completed

object UnitExamUtils {
    @JvmStatic
    fun isCompleted(info: UnitExamInfo): Boolean = info.completed
}
