package newchapter

/**
 * The pages of a chapter page that the manager shows, in order: the chapter's cover (or, for a
 * step-group chapter, its content: the step-group pager), then its result.
 */
enum class ChapterPageType {
    Cover,
    Content,
    Result
}
