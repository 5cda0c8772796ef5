package newquiz

/** The kind of a quiz page that a PageWrapper holds; no file names one of its values. */
enum class PageType
