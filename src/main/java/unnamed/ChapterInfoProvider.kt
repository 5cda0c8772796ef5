package unnamed

/** What the chapter's event reporting reads of a chapter page's chapter: the learning session it belongs to. */
interface ChapterInfoProvider {
    val surId: String?
}
