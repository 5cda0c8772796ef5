package rentedor.data

/** The answers the child has already handed in for an exam, restored when the exam opens again. */
class UnitExamAnswer {
    var answerQuestionInfos: List<UnitExamAnswerInfo>? = null
}
