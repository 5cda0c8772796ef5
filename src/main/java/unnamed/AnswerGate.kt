package unnamed

/**
 * Decides whether a question's answer audio may be played: [canPlay] says the question at an index
 * has one, [hasPlayed] that it has already been played.
 */
interface AnswerGate {
    fun canPlay(index: Int): Boolean
    fun hasPlayed(index: Int): Boolean
}
