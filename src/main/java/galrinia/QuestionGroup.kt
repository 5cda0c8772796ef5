package galrinia

/** Questions of a quiz shown together on one page, by their indexes in the quiz. */
class QuestionGroup {
    var questionIndexes: List<Int>? = null
}
