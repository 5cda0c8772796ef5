package unnamed

/**
 * The chapter types that the next-chapter jump opens directly, without the chapter cover (phonics,
 * make-sentence, oral Cocos, phonics drag and the writing camera); entering one is logged by the
 * jump itself. The set is this port's reading of ChapterJumpUtils' branches: no file lists it.
 */
object ContinueChapterTypes {
    @JvmField
    val types: Set<Int> = setOf(16, 17, 22, 28, 503)
}
