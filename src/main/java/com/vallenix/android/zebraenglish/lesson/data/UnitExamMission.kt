package com.vallenix.android.zebraenglish.lesson.data

import com.vallenix.android.unitexam.data.UnitExamInfo

/** The exam that ends a unit; [unitExam] is the exam as the server sends it with the mission. */
open class UnitExamMission : Mission() {
    var unitExam: UnitExamInfo? = null
}
