package newchapter

/** The pages of a chapter page that the manager shows, in order: the chapter's cover, then its result. */
enum class ChapterPageType {
    Cover,
    Result
}
